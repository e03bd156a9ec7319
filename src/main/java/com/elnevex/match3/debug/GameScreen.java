/*
 * Runs one match-3 level on a scene2d stage. onCreate reads the level data for startLevel, builds
 * a fresh CurrentState and slides the top panel, board and item panel into place, and
 * bindListeners then wires the menu and settings controls it created. The board calls back through
 * the GameContext methods: checkPassCondition offers an extra-moves or extra-time booster, and
 * notifyResult builds the win or loss dialog, scores stars and stores a new best. pauseState and
 * levelTimer are shared by the pause, rate-prompt and result paths; pausing stops the countdown
 * and hidePauseDialog restarts it. update advances tweens and motions each frame before the base
 * update.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Timer;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.uiediter.ActorBuilder;
import com.lorrolix.common.uiediter.UIFactory;
import com.lorrolix.common.uiediter.ActionLoader;
import com.lorrolix.common.utils.AnimationManager;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.MotionManager;
import com.lorrolix.common.utils.PrefsStore;
import com.lorrolix.common.utils.UiFactory;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.primitives.MutableFloat;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.GameContext;
import com.elnevex.match3.core.entity.CurrentState;
import com.elnevex.match3.core.entity.LevelData;
import com.elnevex.match3.core.entity.PassCondition;
import com.elnevex.match3.core.enums.BoosterType;
import com.elnevex.match3.core.tween.TweenSetup;
import com.elnevex.match3.core.dialog.ItemPanel;
import com.elnevex.match3.core.dialog.LevelStartDialog;
import com.elnevex.match3.core.dialog.NoMoreMovesDialog;
import com.elnevex.match3.core.dialog.TargetProgress;
import com.elnevex.match3.core.dialog.TopBag;
import com.elnevex.match3.core.dialog.TopPanel;
import com.elnevex.match3.core.promo.RateDialog;
import com.elnevex.match3.core.utils.GameProgress;
import com.elnevex.match3.core.utils.LevelDataReader;
import com.elnevex.match3.core.utils.LevelScore;
import com.elnevex.match3.core.utils.UiEffects;
import com.elnevex.socialize.SocialHub;

import java.util.Map;

/**
 * 游戏界面
 */
public final class GameScreen extends BaseUiGroup implements GameContext {

	/**
	 * Level to play, defaulting to 1. onCreate reads it, so setStartLevel must run before the
	 * screen is created for a new level. It also keys the rate prompt, the best-score lookup, the
	 * upload and analytics.
	 */
	int startLevel = 1;

	/** 0: 游戏中, 1: 暂停 */
	int pauseState;
	/**目标管理器*/
	TopPanel topPanel;

	Board board;

	ItemPanel itemPanel;


	/**
	 * All three are rebuilt in onCreate for startLevel: levelData is read from the level file,
	 * passCondition is taken from it, and levelState starts with a zero score and the full move
	 * and time allowance.
	 */
	PassCondition passCondition;
	LevelData levelData;
	CurrentState levelState;


	/**
	 * The win and loss dialogs are loaded fresh each time notifyResult runs. The pause dialog is
	 * built once in onCreate and parked off-screen at x = -stage width.
	 */
	Group successDialog, failureDialog, pauseDialog;

	ImageButton pauseButton;

	/**
	 * Created only on a win. It starts at the top edge and drops by its own height.
	 */
	TopBag summaryPanel;
	/**
	 * The game layout's menu actor. The local of the same name in onCreate refers to the pause
	 * dialog's menu and leaves this field unchanged.
	 */
	Actor menuActor;
	Actor grayBackground;
	/**
	 * Settings popup from the factory, added hidden to the layout's settingGroup. Its buttons are
	 * cached in the fields below for bindListeners.
	 */
	Group settingGroup;
	Button soundOnButton, soundOffButton, musicOnButton, musicOffButton;
	Button exitButton;
	Actor settingBg;
	
	/**
	 * Null until startLevelTimer creates it. The pause, rate-prompt, result and reset code all
	 * check it for null before stopping or starting it.
	 */
	Timer levelTimer;
	
	TweenManager tweenManager = TweenSetup.getTweenManager();
	
	/**
	 * The onCreate timeline animates this from 1 up to 100 over 3 seconds and back over 3 seconds,
	 * repeating without end.
	 */
	MutableFloat timeScale = new MutableFloat(1);
	int stepCounter = 0;

	/**
	 * A new Timer is created on every call. The countdown task is scheduled only for timed levels;
	 * it runs at once and then every second with no repeat limit. A level with a time limit of 0
	 * gets an empty timer, which pause and resume still stop and start.
	 */
	void startLevelTimer() {
		levelTimer = new Timer();
		if(passCondition.getTimeLimitSeconds() > 0){
			levelTimer.scheduleTask(new CountdownTask(this), 0, 1);
		}
	}
	
	/**
	 * Music stops whenever playSound is true, even if the game is already paused, but the state
	 * change and timer stop happen only from the playing state. With playSound false the game
	 * pauses silently and the dialog stays hidden. With true, the dialog slides right by one stage
	 * width, from its rest at -width to 0.
	 */
	void showPauseDialog(boolean playSound) {
		if(playSound){
			AudioManager.stopMusic("music.game.bg");
		}
		if(pauseState == 0){
			pauseState = 1;
			if(levelTimer != null){
				levelTimer.stop();
			}
			if(playSound){
				pauseDialog.setVisible(true);
				pauseDialog.addAction(Actions.moveBy(stage.getWidth(), 0, 0.2f, Interpolation.swingOut));
			}
		}
	}

	//每5关邀请一次评论（尚未评论时）
	void showCommentDialog() {
		// Fires only on levels 5, 10, 15 and so on, and only while the stored comment flag is 0;
		// level 12 or level 0 never qualifies. It pauses the game and stops the countdown, and the
		// rate and close callbacks decide what happens next.
		if(startLevel >= 5 && startLevel % 5 == 0 && PrefsStore.getInstance().getInt("comment") == 0){
			pauseState = 1;
			if(levelTimer != null){
				levelTimer.stop();
			}
			RateDialog dialog = new RateDialog();
			// The dialog starts horizontally centred at y = 1000 and transparent. The sequence
			// moves it to the stage centre over 0.5s and only then fades it in over 0.5s.
			dialog.setPosition(stage.getWidth()/2f - dialog.getWidth()/2f, 1000);
			stage.addActor(dialog);
			dialog.addAction(Actions.sequence(
					Actions.alpha(0),
					Actions.moveTo(stage.getWidth()/2f - dialog.getWidth()/2f,
							stage.getHeight()/2f - dialog.getHeight()/2f, 0.5f, Interpolation.exp5),
					Actions.alpha(1, 0.5f, Interpolation.exp5)
			));
			dialog.setRateCallback(new RateRunnable(this));
			dialog.setCloseCallback(new ResetTimerRunnable(this));
		}
	}

	/**
	 * pauseState is cleared before the slide-out begins. The dialog slides back to its off-screen
	 * rest position at -width, wherever it is (the in-game settings pause never slid it in).
	 */
	final void hidePauseDialog() {
		pauseState = 0;
		if(levelTimer!=null){
			levelTimer.start();
		}
		// HidePanelRunnable runs after the 0.3s slide has finished, not when it starts.
		pauseDialog.addAction(Actions.sequence(
				Actions.moveTo(-stage.getWidth(), 0, 0.3f, Interpolation.swingIn),
				Actions.run(new HidePanelRunnable(this))
		));
	}
	
	@Override
	protected final void update(float delta) {
		// Tweens advance before MotionManager.tick and before the base class update runs in the
		// same frame.
		TweenSetup.getTweenManager().update(delta);
		MotionManager.tick();
		super.update(delta);
	}

	public final void setStartLevel(int level) {
		this.startLevel = level;
	}

	/**
	 * The level argument goes to the dialog and is also used to read that level's pass condition.
	 * runner becomes the dialog's close callback and is not run here.
	 */
	protected final void showLevelIntro(final int level, Runnable runner) {
		LevelData data = LevelDataReader.getLevelData(level);

		final LevelStartDialog panel = new LevelStartDialog(level, data.getPassCondition() );
		panel.setOnClose(runner);
		
		stage.addActor(panel);
	}


	@Override
	public final void checkPassCondition( PassCondition passCondition, final CurrentState levelState) {
		// The dialog is given the board and both callbacks before it is added to the stage.
		NoMoreMovesDialog dialog = new NoMoreMovesDialog( passCondition, levelState);
		dialog.setBoard( this.board );

		AudioManager.playSound("sound.nomore.moves");

		Runnable closeCallback = new NoMoreMovesRunnable(this, levelState);
		// A time limit wins over a move limit. Move limit 20 with time limit 0 gives the
		// extra-moves booster; time limit 60 gives the extra-time booster whatever the move limit;
		// both 0 leaves the confirm callback null.
		Runnable confirmCallback = (passCondition.getMoveLimitCount()>0) ? new AddMovesBoosterRunnable(this) : null;
		confirmCallback = (passCondition.getTimeLimitSeconds()>0) ? new AddTimesBoosterRunnable(this) : confirmCallback;
		
		dialog.setConfirmCallback(confirmCallback);
		dialog.setCloseCallback( closeCallback );

		stage.addActor( dialog );
	}

	/**
	 * runner is wrapped in RunThenCallbackRunnable, which UiEffects.showTargetDesc receives as its
	 * last argument after the pass condition and top panel.
	 */
	protected final void runBoosterAnimations(final Runnable runner) {
		//显示过关条件、运行逻辑
		Runnable displayTargetAction = new RunThenCallbackRunnable(this, runner);
		UiEffects.showTargetDesc( stage, passCondition, topPanel, displayTargetAction);
	}


	@Override
	public final void notifyResult(boolean success, final CurrentState levelState) {

		// Game music and the countdown stop first on either outcome, so no time ticks while a
		// result dialog is up.
		AudioManager.stopMusic("music.game.bg");
		if(levelTimer != null){
			levelTimer.stop();
		}

		if(success){//过关
			AudioManager.playSound("sound.game.success"); 
			
			// After a win, an ad can appear only above level 3, and then only when
			// MathUtils.randomBoolean returns true. A loss shows one every time the ad service
			// exists.
			if(levelState.getLevel() > 3){
				if( CommonServices.adService != null ){
					if( MathUtils.randomBoolean() ){
						CommonServices.adService.showAd();
					}
				}
			}

			// A win always adds one life before the dialog is built.
			GameProgress.addLives(1);
			successDialog = ActorBuilder.loadGroup("ui/component/success_dialog.xml");
			successDialog.setVisible( false );
			stage.addActor( successDialog );

			Label stateLabel = successDialog.findActor("levelLabel");
			Actor nextButton = successDialog.findActor("next");
			Actor closeButton = successDialog.findActor("close");
			Actor coinActor = successDialog.findActor("coin");
			Label rewardCoinsLabel = successDialog.findActor("myCoins");
			Label rewardScoreLabel = successDialog.findActor("myScore");
			Actor grayDialog = successDialog.findActor("grayBg");

			// The origin is set to the button's centre so any scale or rotation in the
			// buttonActive action pivots on its middle.
			nextButton.setOrigin( nextButton.getWidth()/2f, nextButton.getHeight()/2f);
			nextButton.addAction( ActionLoader.loadAction("buttonActive") );

			//更新金币和星级
			int score = board.getLevelProgress().getCurrScore();
			int[] starScores = levelData.getStarScores();

			// Stars use only the thresholds at indexes 2 and 1. With starScores {100, 500, 900}, a
			// score of 900 gives 3 stars, 600 gives 2, and anything under 500, even under 100,
			// gives 1, so a win never earns 0 stars.
			int starNum;
			if(score >= starScores[2]){
				starNum=3;
			}else if(score >= starScores[1]){
				starNum=2;
			}else{
				starNum=1;
			}
			// The coin reward equals the level's entry cost from GameProgress. It and the star
			// count are stored on levelState, and the upload below reads the star count back.
			int rewardCoins = GameProgress.getLevelEntryCost(levelState.getLevel());

			levelState.setStarNum(starNum);
			levelState.setRewardCoins(rewardCoins);

			stateLabel.setText("Level "+levelState.getLevel());
			// The label is centred from its preferred width, which reflects the text only after
			// setText has run.
			stateLabel.setX( stateLabel.getParent().getWidth()/2f - stateLabel.getPrefWidth()/2f);
			rewardScoreLabel.setText( ""+score );
			rewardCoinsLabel.setText( ""+rewardCoins );

			// Integer division: a reward of 50 gives 2, and any reward under 20 gives 0. The
			// result goes to the coin runnable at the end of the coin animation.
			int coinsPerImage = rewardCoins / 20;
			
			summaryPanel = new TopBag();
			summaryPanel.setPosition(0, stage.getHeight() );
			stage.addActor(summaryPanel);
			
			summaryPanel.addAction(Actions.moveBy(0, -summaryPanel.getHeight(), 0.2f, Interpolation.exp5));
			
			// While the summary panel drops in, the goal panel moves up over 0.8s until its bottom
			// sits at the top edge.
			topPanel.addAction(Actions.sequence(
					Actions.moveTo( (stage.getWidth() - topPanel.getWidth())/2f , stage.getHeight(), 0.8f, Interpolation.exp5)
			));
			Group stars = successDialog.findActor("stars");
			final Image star1 = successDialog.findActor("star1");
			final Image star2 = successDialog.findActor("star2");
			final Image star3 = successDialog.findActor("star3");

			if(starNum == 1){
				star1.setVisible(true);
				AudioManager.playSound("sound.star.1");
			}else if(starNum == 2){
				star1.setVisible(true);
				star2.setVisible(true);
				AudioManager.playSound("sound.star.2");
			}else{ 
				star1.setVisible(true);
				star2.setVisible(true);
				star3.setVisible(true);
				AudioManager.playSound("sound.star.3");
			}
			
			// Three separate effect actors, one per star slot, each sized 300 by 300.
			final Actor starAnimation1 = AnimationManager.createNonLoopingActor("starLightingAnimation");
			final Actor starAnimation2 = AnimationManager.createNonLoopingActor("starLightingAnimation");
			final Actor starAnimation3 = AnimationManager.createNonLoopingActor("starLightingAnimation");
			
			starAnimation1.setSize(300, 300);
			starAnimation2.setSize(300, 300);
			starAnimation3.setSize(300, 300);
			
			// The star lighting runs one slot at a time, 0.25s apart. The first always starts; the
			// second and third runnables also receive starNum along with their effect, star image
			// and star group.
			successDialog.addAction(Actions.sequence(
					Actions.run(new CenterActorRunnable(this, starAnimation1, star1, stars)),
					Actions.delay(0.25f),
					Actions.run(new CenterActorMin2Runnable(this, starNum, starAnimation2, star2, stars)),
					Actions.delay(0.25f),
					Actions.run(new CenterActorMin3Runnable(this, starNum, starAnimation3, star3, stars))
			));
			
			// The coin grows to 1.5 and shrinks back, with 0.3s delays before each step. Only then
			// does the coin runnable start with the reward and the per-image amount.
			coinActor.addAction(Actions.sequence(
					Actions.delay(0.3f),
					Actions.scaleTo( 1.5f, 1.5f, 0.2f, Interpolation.exp5),
					Actions.delay(0.3f),
					Actions.scaleTo( 1f, 1f, 0.2f, Interpolation.exp5),
					Actions.run(new CoinRewardRunnable(this, coinActor, rewardCoins, coinsPerImage))
			));

			nextButton.addListener(new NextLevelClickListener(this));
			closeButton.addListener(new SuccessCloseClickListener(this, grayDialog));

			// The dialog is parked one stage width to the left and slid right by a fixed 720, so
			// it ends at x = 720 - stage width, which is 0 on a 720-wide stage. The gray backdrop
			// is shown once the slide ends.
			successDialog.setX( -stage.getWidth() );
			successDialog.addAction(Actions.sequence(
					Actions.moveBy( 720, 0, 0.2f, Interpolation.swingOut),
					Actions.run( new ShowActorRunnable(this, grayDialog) )
			));
			successDialog.setVisible( true );
			
			//排行榜
			int currScore = levelState.getCurrScore();
			// The stored best is read before anything is saved, so the comparison is against the
			// previous record. A new best is uploaded when the social service exists and is logged
			// in, and saved locally otherwise. Equal or lower scores are not stored.
			int best = GameProgress.getLevelBestScore(startLevel);
			if(currScore > best){
				if( ( SocialHub.socialService != null ) && SocialHub.socialService.isLoggedIn() ){
					com.elnevex.socialize.bmob.entity.LevelData data = new com.elnevex.socialize.bmob.entity.LevelData();
					data.setLevel(startLevel);
					data.setScore(levelState.getCurrScore());
					data.setStarNum(levelState.getStarNum());
					SocialHub.socialService.uploadLevelData(data, new LevelSubmitCallback(this));
				} else {
					GameProgress.saveLevelScore(new LevelScore(startLevel, currScore, levelState.getStarNum()));
				}
			}

			if(CommonServices.analytics != null){
				CommonServices.analytics.logLevelWin(""+startLevel);
			}
		}else{//失败
			// On a loss, the ad is shown every time the ad service exists, with no level or random
			// check.
			AudioManager.playSound("sound.game.failed");
			
			if( CommonServices.adService != null ){
				CommonServices.adService.showAd();
			}
			
			failureDialog = ActorBuilder.loadGroup("ui/component/failure_dialog.xml");
			failureDialog.setVisible(false);
			stage.addActor(failureDialog);
			// The loss dialog is built like the win dialog: loaded fresh, parked left and slid
			// right by 720, here over 0.3s, with its gray backdrop revealed at the end.
			Actor retryActor = failureDialog.findActor("retry");
			Actor closeActor = failureDialog.findActor("close");
			Label levelLabel = failureDialog.findActor("levelLabel");
			levelLabel.setText("Level "+levelState.getLevel() );
			Actor failureBg = failureDialog.findActor("grayBg");
			levelLabel.setX( levelLabel.getParent().getWidth()/2f - levelLabel.getPrefWidth()/2f );
			
			retryActor.addListener(new FailureRetryClickListener(this));
			closeActor.addListener(new FailureCloseClickListener(this, failureBg));

			Group targetDescGroup = failureDialog.findActor("targetDescGroup");
			// Progress against the pass condition is centred inside the dialog's target group.
			TargetProgress targetProgress = new TargetProgress(levelState, passCondition);
			targetProgress.setPosition( targetDescGroup.getWidth()/2f - targetProgress.getWidth()/2f, targetDescGroup.getHeight()/2f - targetProgress.getHeight()/2f );
			
			targetDescGroup.addActor(targetProgress);
			
			failureDialog.setX( -stage.getWidth() );
			failureDialog.addAction(Actions.sequence(
					Actions.moveBy( 720, 0, 0.3f, Interpolation.swingOut),
					Actions.run( new RevealActorRunnable(this, failureBg) )
			));
			failureDialog.setVisible( true );
			//统计
			if(CommonServices.analytics != null){
				CommonServices.analytics.logLevelLose(""+startLevel);
			}
		}
	}

	@Override
	protected final void onCreate() {
		// The two tweens move timeScale to 100 and back to 1, 3 seconds each with linear easing.
		// The timeline repeats them forever with no delay, and a new timeline is created and
		// started on tweenManager on every onCreate call.
		Tween speedUp = Tween.to(this.timeScale, 0, 3f).target(100f).ease(Linear.INOUT);
		Tween speedDown = Tween.to(this.timeScale, 0, 3f).target(1f).ease(Linear.INOUT);
		
		Timeline timeline = Timeline.createSequence()
				.push( speedUp )
				.push( speedDown )
				.repeat(Tween.INFINITY, 0f);
		timeline.start( tweenManager );
		
		//初始化各游戏组件
		pauseState = 0;
		board = null;
		topPanel = null; 
		// An existing timer is stopped before the reference is dropped, so a countdown from an
		// earlier run of this screen cannot keep ticking.
		if(levelTimer!=null){
			levelTimer.stop();
			levelTimer = null;
		}
		levelState = null;
		passCondition = null;
		levelData = null;

		//unlock boosters when level advances
		int passLevelCount = GameProgress.getPassedLevelCount();
		// Boosters are granted only when starting a level beyond the passed count, and each type
		// only once: the first time its unlock level is started, its init flag is stored and its
		// count rises by 2. With 4 levels passed and a booster that unlocks at 5, starting level 5
		// turns a count of 1 into 3, and starting level 5 again adds nothing.
		if( startLevel > passLevelCount ){
			for(BoosterType type : BoosterType.values()){
				int unlockLevel = type.getUnlockedLevel();
				if( !PrefsStore.getInstance().getBoolean("init_"+type.getCode(), false) ){
					if(startLevel == unlockLevel){
						PrefsStore.getInstance().putBoolean("init_"+type.getCode(), true, true);
						int oldCount = GameProgress.getBoosterCount(type);
						int newCount = oldCount + 2;
						GameProgress.setBoosterCount(type, newCount);
					}
				}
			}
		}


		Group group = ActorBuilder.loadGroup("ui/screen/game.xml");
		stage.addActor(group);
		menuActor = group.findActor("menu");
		grayBackground = group.findActor("grayBg");
		Group buttonGroup = group.findActor("settingGroup");
		settingGroup = (Group)UIFactory.createActorByName("menuSettingGroup");
		settingGroup.setPosition(0, 0);
		settingGroup.setVisible(false);
		settingGroup.setOrigin(0, 0);
		buttonGroup.addActor(settingGroup);
		soundOnButton = settingGroup.findActor("soundOn");
		soundOffButton = settingGroup.findActor("soundOff");
		musicOnButton = settingGroup.findActor("musicOn");
		musicOffButton = settingGroup.findActor("musicOff");
		exitButton = settingGroup.findActor("exit");
		settingBg = settingGroup.findActor("bg");
		// The settings background is stretched over the whole stage, so CloseSubPanelClickListener
		// receives taps anywhere on it.
		settingBg.setSize(stage.getWidth(), stage.getHeight());

		Group gameGroup = group.findActor("gameGroup");
		
		//创建关卡数据
		levelData = LevelDataReader.getLevelData(startLevel);
		passCondition = levelData.getPassCondition(); 

		// The fresh state stores the previous best score and copies the move and time limits as
		// the remaining allowance.
		levelState = new CurrentState();
		levelState.setLevel( startLevel );
		levelState.resetScore();
		
		int bestScore = GameProgress.getLevelBestScore(startLevel);
		levelState.setBestScore(bestScore);
		
		levelState.setLeftMoveCount(passCondition.getMoveLimitCount());
		levelState.setLeftTimeSeconds(passCondition.getTimeLimitSeconds());
		
		// Each collect goal gets a zero count under the same key; the goal amounts are not copied.
		// A null goal map leaves the collected map as levelState provides it.
		if( passCondition.getCollectElementMap() != null ){
			Map<String, Integer> goals = passCondition.getCollectElementMap();
			Map<String, Integer> collected = levelState.getCollectElementMap();
			for(String key: goals.keySet() ){
				collected.put(key, 0);
			}
		}
		topPanel = new TopPanel(levelData, levelState);
		// The panel is parked just above the top edge. After 1s it slides down over 0.5s until its
		// top is flush with the stage top.
		topPanel.setPosition( (stage.getWidth()-topPanel.getWidth())/2f, stage.getHeight() );
		
		topPanel.addAction(Actions.sequence(
				Actions.delay(1),
				Actions.moveTo( (stage.getWidth()-topPanel.getWidth())/2f, 
						stage.getHeight()-topPanel.getHeight(), 0.5f, Interpolation.exp5)
		));	
		// The board shares levelState as its progress, and gameView points back at this screen as
		// its GameContext.
		board = new Board(levelData);
		board.setLevelProgress(levelState);
		board.gameView = this;
		
		int[] emptyMargins = board.getEmptyMargins();
		
		// emptyMargins[0] * 86 / 2 is integer arithmetic, so a margin of 1 adds 43 and a margin of
		// 3 adds 129 to the centred x. destY treats the vertical margin the same way and adds 250.
		float destX = (stage.getWidth()/2f - board.getWidth()/2f)+ emptyMargins[0] * 86 / 2;
		float destY = emptyMargins[1] * 86 / 2 + 250f;
		// The board starts fully left of the stage and transparent. It moves in and fades in
		// together over 0.5s, waits 0.5s, then runs LoadTaskRunnable.
		board.setPosition(-board.getWidth(), destY);
		board.addAction(Actions.sequence(
				Actions.alpha(0),
				Actions.parallel(
						Actions.moveTo(destX, destY, 0.5f, Interpolation.swingOut ),
						Actions.alpha(1, 0.5f, Interpolation.exp5)
				),
				Actions.delay(0.5f),
				Actions.run(new LoadTaskRunnable(this))
		));
		// The board is the item panel's listener. The panel waits below the bottom edge and rises
		// to y = 0 after 1s.
		itemPanel = new ItemPanel(passCondition, levelState);
		itemPanel.setListener( board );
		itemPanel.setPosition( stage.getWidth()/2f - itemPanel.getWidth()/2f, 
				-itemPanel.getHeight() );
		itemPanel.addAction(Actions.sequence(
				Actions.delay(1),
				Actions.moveTo( stage.getWidth()/2f - itemPanel.getWidth()/2f, 0, 0.5f, Interpolation.exp5)
		));
		
		// Add order sets draw order: itemPanel draws over the board, which draws over topPanel.
		gameGroup.addActor(topPanel);
		gameGroup.addActor(board);
		gameGroup.addActor(itemPanel);

		//init popup：

		//(暂停游戏)Pause Button
		pauseButton = UiFactory.createButton( "game/pause" );
		// The pause button is a fixed 90 by 90 at (16, 10). It is added to the stage after the
		// layout group, so it draws on top of it.
		pauseButton.setSize(90, 90);
		pauseButton.setPosition(16, 10);
		
		stage.addActor(pauseButton);
		
		pauseDialog = ActorBuilder.loadGroup("ui/component/pause_dialog.xml");
		pauseDialog.setVisible(false);
		stage.addActor(pauseDialog);
		// This local shadows the menuActor field. Here it is the pause dialog's menu, while the
		// field keeps the layout's menu used in bindListeners.
		Actor menuActor = pauseDialog.findActor("menu");
		Actor restartActor = pauseDialog.findActor("restart");
		Actor pauseCloseActor = pauseDialog.findActor("close");
		Actor soundOnActor = pauseDialog.findActor("soundOn");
		Actor soundOffActor = pauseDialog.findActor("soundOff");
		Actor musicOnActor = pauseDialog.findActor("musicOn");
		Actor musicOffActor = pauseDialog.findActor("musicOff");
		Actor pauseBg = pauseDialog.findActor("grayBg");
		
		// Exactly one actor of each on/off pair is visible, matching the current AudioManager
		// flags. Each toggle listener receives both actors of its pair.
		if(AudioManager.musicEnabled){
			musicOnActor.setVisible(true);
			musicOffActor.setVisible(false);
		}else{
			musicOnActor.setVisible(false);
			musicOffActor.setVisible(true);
		}
		
		if(AudioManager.soundEnabled){
			soundOnActor.setVisible(true);
			soundOffActor.setVisible(false);
		}else{
			soundOnActor.setVisible(false);
			soundOffActor.setVisible(true);
		}
		
		musicOnActor.addListener(new PauseMusicOffClickListener(this, musicOnActor, musicOffActor));
		musicOffActor.addListener(new PauseMusicOnClickListener(this, musicOnActor, musicOffActor));
		soundOnActor.addListener(new PauseSoundOffClickListener(this, soundOnActor, soundOffActor));
		soundOffActor.addListener(new PauseSoundOnClickListener(this, soundOnActor, soundOffActor));
		
		pauseCloseActor.addListener( new ActorHideClickListener(this, pauseBg) );
		restartActor.addListener( new PauseRestartClickListener(this) );
		menuActor.addListener( new PauseMenuClickListener(this) );
		// This is the rest position one stage width to the left. showPauseDialog slides it in by
		// moveBy(stage width), and hidePauseDialog returns it here.
		pauseDialog.setPosition(-stage.getWidth(), 0);

		//记录玩家在第{level}关
		if(CommonServices.analytics != null){
			CommonServices.analytics.logLevelStart(""+startLevel);
		}
	}

	@Override
	protected final void bindListeners(){
		// Every actor used here is a field set in onCreate, so this must run after onCreate.
		pauseButton.addListener(new ToggleClickListener(this));
		menuActor.addListener(new TogglePanelClickListener(this));
		musicOnButton.addListener(new GameMusicOffClickListener(this));
		musicOffButton.addListener(new GameMusicOnClickListener(this));
		soundOnButton.addListener(new GameSoundOffClickListener(this));
		soundOffButton.addListener(new GameSoundOnClickListener(this));
		exitButton.addListener(new GameExitClickListener(this));
		settingBg.addListener(new CloseSubPanelClickListener(this));
	}

	@Override
	public final TopPanel getGoalManager() {
		return topPanel;
	}

	@Override
	public final ItemPanel getBoosterManager() {
		return itemPanel;
	}

	@Override
	public final void goBack() {
		// Back toggles the pause. From play it pauses with sound and shows the dialog. From any
		// paused state, including the rate prompt's pause, it slides the pause dialog out and
		// restarts the timer.
		if(pauseState == 0){
			showPauseDialog(true);
		}else{
			hidePauseDialog();
		}
	}
	
	@Override
	protected final void onResume() {
		// Level music is stopped before game music starts at 0.4 volume, and both happen before
		// the base resume.
		AudioManager.stopMusic("music.level.bg");
		AudioManager.playMusicWithVolume("music.game.bg", 0.4f);
		super.onResume();
	}
	
	@Override
	public final void pause() {
		super.pause();
	}
}
