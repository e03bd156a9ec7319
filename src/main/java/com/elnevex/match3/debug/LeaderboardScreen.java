/*
 * Shows a paged leaderboard. onCreate builds a vertical-only scroll table and requests page 1,
 * RankListCallback stores the returned users in rankUsers, and refreshRankList appends one row per
 * user and advances page. rankUsers is the hand-off between request and refresh and is cleared
 * once the rows are built.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.lorrolix.common.uiediter.ActorBuilder;
import com.lorrolix.common.utils.GameHolder;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.TtfFontHelper;
import com.elnevex.match3.FruitLineGame;
import com.elnevex.match3.GameConstants;
import com.elnevex.match3.core.dialog.ProfileDialog;
import com.elnevex.socialize.bmob.BmobHelper;
import com.elnevex.socialize.bmob.entity.SocializeUser;

import java.util.List;

/**
 * 排行榜界面
 */
public final class LeaderboardScreen extends BaseUiGroup {
	/**
	 * 1-based page of the batch being shown. It is incremented after every batch, empty ones
	 * included.
	 */
	int page = 1;
	int pageSize = 20;

	Actor menuButton, closeButton;
	Actor loadingMoreButton;

	Table rankTable;
	ScrollPane rankScroll;
	Image loadingImage;

	TtfFontHelper fontLoader;
	
	/**当前排名*/
	List<SocializeUser> rankUsers;
	
	final void loadTopRanks(int page, int pageSize){
		BmobHelper.getUserTopRank(page, pageSize, new RankListCallback(this));
	}

	void refreshRankList() {
		List<SocializeUser> users = rankUsers;
		//把用户名加入字体，以便显示
		try {
			String names = "";
			for (int i = 0; i < users.size(); i++) {
				SocializeUser user = users.get(i);
				names = user.getDisplayName() != null ? names + user.getDisplayName() : names;
			}
			fontLoader.prepareGlyphs(names);
		} catch (Exception e) {
			// A failure to prepare glyphs is only logged, and the rows are still added afterwards.
			Gdx.app.error(GameConstants.APP_NAME, "addFont() - error,e=" + e.getMessage(), e);
		}
		for (int i = 1; i <= rankUsers.size(); i++) {
			SocializeUser entry = rankUsers.get(i - 1);
			// The absolute rank comes from page and index: page 2 with pageSize 20 gives ranks 21
			// to 40.
			int rank = (page - 1) * pageSize + i;
			LeaderboardRow item = new LeaderboardRow(this, rank, entry);
			rankTable.row();
			rankTable.add(item);
		}
		// The list is cleared and the page advanced even for an empty batch, and the spinner is
		// hidden either way.
		rankUsers = null;
		page++;
		loadingImage.setVisible(false);
	}

	@Override
	protected final void onCreate() {
		page = 1;
		pageSize = 20;
		fontLoader = ((FruitLineGame)GameHolder.getGame()).fontHelper;
		//init ui
		Group root = ActorBuilder.loadGroup( "ui/screen/leaderboard.xml");
		stage.addActor(root);
		Group rankGroup = root.findActor("group");
		menuButton = root.findActor("menu");
		closeButton = root.findActor("close");
		loadingMoreButton = root.findActor("loadingMore");
		loadingImage = root.findActor("loading");
		rankTable = new Table();
		rankScroll = new ScrollPane( rankTable );
		//禁止左右滑动
		rankScroll.setScrollingDisabled(true, false);
		rankScroll.setWidth(rankGroup.getWidth());
		rankScroll.setHeight(rankGroup.getHeight());
		rankScroll.setPosition( 0, 0);
		rankGroup.addActor(rankScroll);
		loadingImage.setOrigin( loadingImage.getWidth()/2f, loadingImage.getHeight()/2f );
		// The loading image spins a full turn per second about its centre, and the action keeps
		// running after the image is hidden.
		loadingImage.addAction( Actions.forever(Actions.rotateBy(-360, 1) ));

		loadTopRanks(page, pageSize);
	}

	@Override
	protected final void bindListeners() {
		closeButton.addListener(new BackClickListener(this));
		menuButton.addListener(new LeaderboardProfileClickListener(this));
		loadingMoreButton.addListener( new LoadMoreClickListener(this) );
	}

	@Override
	public final void goBack() {
		AudioManager.playSound("sound.button.click");
		FruitLineGame game = (FruitLineGame)GameHolder.getGame();
		game.setScreen(game.mapScreen);
	}

	protected final void showProfileDialog(){
		ProfileDialog dialog = new ProfileDialog();
		stage.addActor(dialog);
	}
}
