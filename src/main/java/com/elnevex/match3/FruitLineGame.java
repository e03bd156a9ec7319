package com.elnevex.match3;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.lorrolix.common.GameConfig;
import com.lorrolix.common.utils.AnimationManager;
import com.lorrolix.common.utils.ResourceLoader;
import com.lorrolix.common.utils.GameHolder;
import com.lorrolix.common.utils.TtfFontHelper;
import com.lorrolix.common.uiediter.UiCache;
import com.elnevex.match3.debug.GameScreen;
import com.elnevex.match3.debug.LeaderboardScreen;
import com.elnevex.match3.debug.LevelScreen;
import com.elnevex.match3.debug.LoadingScreen;
import com.elnevex.match3.debug.LogoScreen;
import com.elnevex.match3.debug.MenuScreen;
import com.elnevex.match3.debug.BmobTestDialog;
import com.elnevex.match3.debug.SettingsScreen;

public final class FruitLineGame extends Game {

	@Override
	public final void create() {
		GameConfig.designWidth = 720;// 设置设计尺寸
		GameConfig.designHeight = 1280;
		GameConfig.appName = GameConstants.APP_NAME;
		billingUtil = new TtfFontHelper(20);
		this.mainMenuScreen =  new LogoScreen();
		this.levelSelectScreen = new LoadingScreen();
		this.settingsScreen = new SettingsScreen();
		this.gameScreen = new LevelScreen();
		this.shopScreen = new LeaderboardScreen();
		this.resultScreen = new MenuScreen();
		this.levelScreen = new GameScreen();
		this.rankScreen = new BmobTestDialog();
		GameHolder.init(this);
		setScreen(mainMenuScreen);
	}

	/**
	 * The following methods are called by the platform specific framework.
	 */
	@Override
	public final void dispose() {
		Gdx.app.log(GameConstants.APP_NAME, "MyGame.dispose()");
		ResourceLoader.getInstance().dispose();
		AnimationManager.dispose();
		UiCache.clear();
		billingUtil.dispose();
		super.dispose();
	}

	public LogoScreen mainMenuScreen;
	public LoadingScreen levelSelectScreen;
	public LeaderboardScreen shopScreen;
	public MenuScreen resultScreen;
	public SettingsScreen settingsScreen;
	public LevelScreen gameScreen;
	public GameScreen levelScreen;
	public BmobTestDialog rankScreen;
	public TtfFontHelper billingUtil;

}
