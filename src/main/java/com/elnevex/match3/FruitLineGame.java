/*
 * libGDX game root that sets the design resolution and app name, builds each screen once,
 * registers itself with GameHolder and opens on the logo screen. Screens live in public fields so
 * other classes can reach them by casting GameHolder.getGame() to this type. dispose releases the
 * shared resource loader, animations, UI cache and font before the base Game hides the current
 * screen.
 */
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
import com.elnevex.match3.debug.BmobTestScreen;
import com.elnevex.match3.debug.MessagesScreen;

public final class FruitLineGame extends Game {

	@Override
	public final void create() {
		// GameConfig values are written first, ahead of every screen constructor below.
		GameConfig.designWidth = 720;// 设置设计尺寸
		GameConfig.designHeight = 1280;
		GameConfig.appName = GameConstants.APP_NAME;
		fontHelper = new TtfFontHelper(20);
		this.logoScreen =  new LogoScreen();
		this.loadingScreen = new LoadingScreen();
		this.messagesScreen = new MessagesScreen();
		this.mapScreen = new LevelScreen();
		this.leaderboardScreen = new LeaderboardScreen();
		this.menuScreen = new MenuScreen();
		this.gameScreen = new GameScreen();
		this.serverTestScreen = new BmobTestScreen();
		// Registered only after all screen fields are filled, so code that casts
		// GameHolder.getGame() to FruitLineGame finds every screen set.
		GameHolder.init(this);
		setScreen(logoScreen);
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
		fontHelper.dispose();
		super.dispose();
	}

	public LogoScreen logoScreen;
	public LoadingScreen loadingScreen;
	public LeaderboardScreen leaderboardScreen;
	public MenuScreen menuScreen;
	public MessagesScreen messagesScreen;
	public LevelScreen mapScreen;
	public GameScreen gameScreen;
	public BmobTestScreen serverTestScreen;
	public TtfFontHelper fontHelper;

}
