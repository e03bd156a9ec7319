/*
 * Builds the level-select map screen. It stacks map images into a tall scrollable background and
 * places one button per level, showing that level's progress. A separate overlay group holds the
 * top bar, settings panel and dialogs, and it moves with the camera so it stays on screen.
 * bindListeners adds listeners to actors that onCreate looks up, so onCreate must run first.
 * LevelInputProcessor writes the scrolling fields on touch, and update() reads them each frame to
 * continue a fling.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lorrolix.common.GameConfig;
import com.lorrolix.common.uiediter.ActorBuilder;
import com.lorrolix.common.uiediter.UIFactory;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.GameHolder;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.FruitLineGame;
import com.elnevex.match3.GameConstants;
import com.elnevex.match3.core.dialog.LevelStartDialog;
import com.elnevex.match3.core.dialog.TopBag;
import com.elnevex.match3.core.dialog.BoosterShop;
import com.elnevex.match3.core.entity.PassCondition;
import com.elnevex.match3.core.enums.LevelState;
import com.elnevex.match3.core.promo.RecommendIcon;
import com.elnevex.match3.core.utils.ButtonPositions;
import com.elnevex.match3.core.utils.GameProgress;
import com.elnevex.match3.core.utils.LevelDataReader;
import com.elnevex.match3.core.utils.LevelScore;
import com.elnevex.match3.core.utils.UiEffects;
import com.elnevex.match3.core.widget.LevelHead;
import com.elnevex.match3.core.widget.MessageBadge;
import com.elnevex.socialize.SocialHub;
import com.elnevex.socialize.SocialUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LevelScreen extends BaseUiGroup {
    /**
     * Fling speed in touch pixels per millisecond; the sign gives the direction, and zero means
     * there is no fling.
     */
    float velocity;
    /**
     * Time of the last fling step in milliseconds; update() measures elapsed time from this value.
     */
    long lastFlingTime;
    /**
     * Velocity lost per millisecond; it has the same sign as velocity and is set to velocity / 400
     * when the touch is released.
     */
    float deceleration;
    /**
     * Number of passed levels, read at creation; the level after these is marked current.
     */
    private int unlockedLevel;
    /**
     * Level to scroll to at creation when positive; onCreate reads it, so it must be set before
     * that call.
     */
    private int selectedLevel;
    Actor messageLabel;
    Actor leaderboardActor;
    Actor shopActor;
    Actor menuActor;
    Group settingPanel;
    Button soundOnButton;
    Button soundOffButton;
    Button musicOnButton;
    Button musicOffButton;
    Button profileButton;
    Button exitButton;
    Actor settingBg;
    MessageBadge messageButton;
    TopBag topBar;
    List<Actor> levelItems;
    Map<Integer, Vector2> levelPositions;
    Camera camera;
    private Group mapGroup;
    private Group levelGroup;
    /**
     * Overlay group that moves together with the camera, so its actors keep the same place on
     * screen while the map scrolls.
     */
    Group buttonGroup;
    /**
     * Raw screen y values and System.currentTimeMillis timestamps, all written by
     * LevelInputProcessor.
     */
    float touchDownY;
    float touchCurrentY;
    float lastDragY;
    long touchDownTime;
    long touchUpTime;

    /**
     * Every scroll goes through this method so the camera and buttonGroup shift by the same
     * vector; moving only the camera would slide the overlay off screen.
     */
    void moveCamera(Vector3 translation) {
        this.camera.translate(translation);
        this.buttonGroup.moveBy(translation.x, translation.y);
    }

    protected static float identity(float value) {
        return value;
    }

    /**
     * Lays 18 stage-sized map images in one column, each placed on top of the one before it. map1
     * sits at y 0, then tiles cycle through map2, map3, map4, map5 and map1 by i % 5. Example:
     * with a stage 800 high, i = 1 (map2) sits at y 800 and i = 17 (map3) at y 13600.
     */
    private void buildMapTiles() {
        List<Actor> tiles = new ArrayList<>();
        Image baseMap = UiFactory.createImage("map/map1");
        baseMap.setPosition(0.0F, 0.0F);
        baseMap.setSize(this.stage.getWidth(), this.stage.getHeight());
        this.mapGroup.addActor(baseMap);
        tiles.add(baseMap);
        for (int i = 1; i <= 17; ++i) {
            // Each i % 5 value from 0 to 4 is covered, so mapImage is always assigned before it is
            // used.
            Image mapImage = null;
            if (i % 5 == 0) {
                mapImage = UiFactory.createImage("map/map1");
            } else if (i % 5 == 1) {
                mapImage = UiFactory.createImage("map/map2");
            } else if (i % 5 == 2) {
                mapImage = UiFactory.createImage("map/map3");
            } else if (i % 5 == 3) {
                mapImage = UiFactory.createImage("map/map4");
            } else if (i % 5 == 4) {
                mapImage = UiFactory.createImage("map/map5");
            }

            mapImage.setSize(this.stage.getWidth(), this.stage.getHeight());
            Image prevMap = (Image) tiles.get(tiles.size() - 1);
            float prevX = prevMap.getX();
            float prevY = prevMap.getY();

            mapImage.setPosition(prevX, prevMap.getHeight() + prevY);
            this.mapGroup.addActor(mapImage);
            tiles.add(mapImage);
        }
    }

    /**
     * Rebuilds the level buttons from scratch; it removes the old ones first so a repeated call
     * does not stack duplicates.
     */
    private void buildLevelButtons() {
        for (Actor levelItem : this.levelItems) {
            levelItem.remove();
        }
        this.levelItems.clear();
        // Levels are added from the last down to 1, so where buttons overlap, lower levels are
        // drawn above higher ones.
        for (int i = GameConstants.LEVEL_COUNT; i > 0; --i) {
            int stars;
            LevelState state;
            LevelScore score = GameProgress.getLevelScore(i);
            state = LevelState.unlock;
            // A level with a saved score becomes hasPass with its stars. Without a score it is
            // current only if it comes right after the last passed level; otherwise it is unlock
            // with no stars. Example: with 5 levels passed, level 6 is current.
            if (score == null) {
                if (i == this.unlockedLevel + 1) {
                    state = LevelState.current;
                    stars = 0;
                } else {
                    state = LevelState.unlock;
                    stars = 0;
                }
            } else {
                stars = score.getStarNum();
                state = LevelState.hasPass;
            }

            Vector2 pos = ButtonPositions.getButtonPosition(i);
            LevelHead levelHead = new LevelHead(i, stars, state);
            levelHead.setPosition(pos.x - 15.0F, pos.y - 5.0F);
            this.levelGroup.addActor(levelHead);
            this.levelItems.add(levelHead);
            boolean canClick;
            // Only passed levels and the current level get a click listener, unless
            // GameConfig.unlockAll makes every level clickable.
            if (GameConfig.unlockAll || state == LevelState.hasPass || state == LevelState.current) {
                canClick = true;
            } else {
                canClick = false;
            }
            if (canClick) {
                levelHead.addListener(new LevelClickListener(this, i));
            }
        }
    }

    /**
     * Keeps the camera's centre y between half the stage height and 21300. A downward step that
     * would pass the bottom becomes the exact step to reach it, and an upward step is cut at the
     * top in the same way. Example: stage height 800, cameraY 450 and delta -100 give -50.
     */
    public final float clampScroll(float delta, float cameraY) {
        if (delta < 0.0F && cameraY + delta <= this.stage.getHeight() / 2.0F) {
            delta = this.stage.getHeight() / 2.0F - cameraY;
        }
        return delta > 0.0F && cameraY + delta >= 21300.0F ?
                21300.0F - cameraY : delta;
    }

    @Override
    protected final void update() {
        // Continues a fling with constant deceleration: the step since the last frame is v*t -
        // a*t*t/2, and the velocity drops by a*t. The product test is positive only while velocity
        // keeps its sign after the step, so the fling stops before it would reverse; the test is
        // also false when velocity is 0. Example: v 2, a 0.005 and t 16 move 31.36 and leave v at
        // 1.92.
        long elapsedTime = System.currentTimeMillis() - this.lastFlingTime;
        if (this.velocity * (this.velocity - this.deceleration * elapsedTime) > 0.0F) {
            float deltaDistance = this.velocity * elapsedTime - this.deceleration * elapsedTime * elapsedTime / 2.0F;
            this.velocity -= elapsedTime * this.deceleration;
            // The timestamp is reset so the next frame measures only its own elapsed time.
            this.lastFlingTime = System.currentTimeMillis();
            float finalDelta = clampScroll(deltaDistance, this.camera.position.y);
            this.moveCamera(new Vector3(0.0F, finalDelta, 0.0F));
        }
    }

    protected final void showLevelInfo(int level) {
        // Reads the level's pass condition from the level data; the dialog goes into buttonGroup
        // so it stays on screen whatever the scroll.
        PassCondition passCondition = LevelDataReader.getLevelData(level).getPassCondition();
        LevelStartDialog startDialog = new LevelStartDialog(level, passCondition);
        this.buttonGroup.addActor(startDialog);
    }

    @Override
    public final void onCreate() {
        this.camera = this.stage.getCamera();
        this.levelItems = new ArrayList<>();
        this.unlockedLevel = GameProgress.getPassedLevelCount();
        this.levelPositions = new HashMap<>();
        Group root = ActorBuilder.loadGroup("ui/screen/level.xml");
        this.mapGroup = root.findActor("mapGroup");
        this.levelGroup = root.findActor("levelGroup");
        this.buttonGroup = root.findActor("buttonGroup");
        // At zero size the group's own bounds never register a hit, so touches that miss its
        // children pass through to the map and the input processor.
        this.buttonGroup.setSize(0, 0);
        this.menuActor = root.findActor("menu");
        this.leaderboardActor = root.findActor("leaderboard");
        this.messageLabel = root.findActor("message");
        this.shopActor = root.findActor("shop");
        Group messageGroup = root.findActor("messageGroup");
        // A message badge is always created; it gets the current user's object id only when a
        // logged-in user with an id is available, and null otherwise.
        if (SocialHub.socialService != null && SocialHub.socialService.isLoggedIn()) {
            SocialUser user = SocialHub.socialService.getCurrentUser();
            if (user != null && user.getObjectId() != null) {
                this.messageButton = new MessageBadge(user.getObjectId(), "map/message", "size48");
            } else {
                this.messageButton = new MessageBadge(null, "map/message", "size48");
            }
        } else {
            this.messageButton = new MessageBadge(null, "map/message", "size48");
        }
        messageGroup.addActor(this.messageButton);
        Group settingHolder = root.findActor("settingGroup");
        this.settingPanel = (Group) UIFactory.createActorByName("levelSettingGroup");
        this.settingPanel.setPosition(0.0F, 0.0F);
        // The panel starts hidden and scales from its bottom-left origin when
        // SettingToggleClickListener animates it.
        this.settingPanel.setVisible(false);
        this.settingPanel.setOrigin(0.0F, 0.0F);
        settingHolder.addActor(this.settingPanel);
        this.soundOnButton = this.settingPanel.findActor("soundOn");
        this.soundOffButton = this.settingPanel.findActor("soundOff");
        this.musicOnButton = this.settingPanel.findActor("musicOn");
        this.musicOffButton = this.settingPanel.findActor("musicOff");
        this.profileButton = this.settingPanel.findActor("profile");
        this.exitButton = this.settingPanel.findActor("exit");
        this.settingBg = this.settingPanel.findActor("bg");
        // The panel background is stretched over the whole stage, so a tap outside the panel lands
        // on it and reaches the listener added in bindListeners.
        this.settingBg.setSize(this.stage.getWidth(), this.stage.getHeight());
        this.topBar = new TopBag();
        // The top bar starts just above the visible area and slides down by its own height after
        // 0.1 s.
        this.topBar.setPosition(0.0F, this.stage.getHeight());
        this.buttonGroup.addActor(this.topBar);
        this.topBar.addAction(Actions.sequence(Actions.delay(0.1F), Actions.moveBy(0.0F, -this.topBar.getHeight(), 0.2F, Interpolation.exp5)));
        // The order of adding sets the drawing order: map first, then level buttons, with the
        // overlay on top.
        this.stage.addActor(this.mapGroup);
        this.stage.addActor(this.levelGroup);
        this.stage.addActor(this.buttonGroup);
        RecommendIcon recommendIcon = new RecommendIcon();
        this.buttonGroup.addActor(recommendIcon);
        this.buildMapTiles();
        this.buildLevelButtons();
        Vector2 pos;
        // Scroll target: the selected level if one is set, else the origin when no level is
        // passed, else the last passed level.
        if (this.selectedLevel > 0) {
            pos = ButtonPositions.getButtonPosition(this.selectedLevel);
        } else if (this.unlockedLevel == 0) {
            pos = new Vector2(0.0F, 0.0F);
        } else {
            pos = ButtonPositions.getButtonPosition(this.unlockedLevel);
        }

        float startY = this.camera.position.y;
        // The camera moves only when the target lies above half a screen; the move is capped so
        // the centre does not pass 21300. Example: stage height 800, target y 1500 and camera at
        // 400 give a diff of 1100, which moves the camera to 1500.
        if (pos.y - this.stage.getHeight() / 2.0F > 0.0F) {
            float diff = pos.y - this.stage.getHeight() / 2.0F;
            float cameraEnd = startY + diff;
            float finalDiff = cameraEnd >= 21300.0F ? 21300.0F - startY : diff;
            this.moveCamera(new Vector3(0.0F, finalDiff, 0.0F));
        }
    }

    /**
     * Stores the level that onCreate scrolls to; nothing else here reads it.
     */
    public final void setSelectedLevel(int level) {
        this.selectedLevel = level;
    }

    @Override
    protected final void bindListeners() {
        this.menuActor.addListener(new SettingToggleClickListener(this));
        this.musicOnButton.addListener(new LevelMusicOffListener(this));
        this.musicOffButton.addListener(new LevelMusicOnListener(this));
        this.soundOnButton.addListener(new LevelSoundOffListener(this));
        this.soundOffButton.addListener(new LevelSoundOnListener(this));
        this.exitButton.addListener(new ReturnToMainListener(this));
        this.settingBg.addListener(new MenuHideListener(this));
        this.profileButton.addListener(new ProfileClickListener(this));
        this.leaderboardActor.addListener(new LeaderboardClickListener(this));
        if (this.messageButton != null) {
            this.messageButton.addListener(new MessageClickListener(this));
        }
        this.shopActor.addListener(new ShopClickListener(this));
    }

    @Override
    protected final void updateButtonStates() {
        UiEffects.pulseButton(this.musicOnButton);
        UiEffects.pulseButton(this.musicOffButton);
        UiEffects.pulseButton(this.soundOnButton);
        UiEffects.pulseButton(this.soundOffButton);
        UiEffects.pulseButton(this.profileButton);
    }

    @Override
    protected final void setupInput() {
        // The stage comes first, so a touch handled by a UI actor stops there. Touches and keys
        // the stage does not handle reach LevelInputProcessor for scrolling and back navigation.
        // Catching the back key lets keyDown handle it instead of the platform's default back
        // action.
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(this.stage);
        multiplexer.addProcessor(new LevelInputProcessor(this));
        Gdx.input.setInputProcessor(multiplexer);
        Gdx.input.setCatchBackKey(true);
    }

    /**
     * Reached from the back or escape key through LevelInputProcessor.
     */
    @Override
    public final void goBack() {
        AudioManager.playSound("sound.button.click");
        FruitLineGame game = (FruitLineGame) GameHolder.getGame();
        game.setScreen(game.menuScreen);
    }

    /**
     * Opens the booster shop, bound to the top bar, inside the overlay group; ShopClickListener
     * calls this method.
     */
    protected final void showTopBarInfo() {
        BoosterShop shop = new BoosterShop(this.topBar);
        this.buttonGroup.addActor(shop);
    }
}
