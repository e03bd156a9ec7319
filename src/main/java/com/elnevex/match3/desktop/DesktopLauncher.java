package com.elnevex.match3.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.entity.OnlineConfig;
import com.elnevex.match3.FruitLineGame;
import com.elnevex.match3.GameConstants;

/**
 * The desktop start: runs the game in a window, with src/main/assets as working directory, and
 * points it at the server whose address the system property fruitline.server holds.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		CommonServices.serverConfig = serverConfig(System.getProperty("fruitline.server", ""));
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(GameConstants.APP_NAME);
		config.setWindowedMode(360, 640);
		new Lwjgl3Application(new FruitLineGame(), config);
	}

	/** The server config as MainActivity fills it, each URL on the server at that address. */
	public static OnlineConfig serverConfig(String server) {
		OnlineConfig onlineConfig = new OnlineConfig();
		onlineConfig.put("URL_USER", server + "/1/classes/SocializeUser");
		onlineConfig.put("URL_LEVEL_DATA", server + "/1/classes/LevelData");
		onlineConfig.put("URL_BATCH", server + "/1/batch");
		onlineConfig.put("URL_ONLINE_CONFIG", server + "/1/classes/OnlineConfig");
		onlineConfig.put("URL_RECOMMEND_GAME", server + "/1/classes/RecommendGame");
		onlineConfig.put("URL_CHAT_MESSAGE", server + "/1/classes/ChatMessage");
		return onlineConfig;
	}
}
