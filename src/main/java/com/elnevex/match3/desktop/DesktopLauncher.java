package com.elnevex.match3.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.ad.AdHelper;
import com.lorrolix.common.entity.OnlineConfig;
import com.lorrolix.common.helper.AnalyticsHelper;
import com.lorrolix.common.helper.BillingHelper;
import com.lorrolix.common.helper.ExitHelper;
import com.lorrolix.common.helper.SocialLoginHelper;
import com.lorrolix.common.helper.UpdateHelper;
import com.lorrolix.common.remote.RemoteHelper;
import com.elnevex.match3.FruitLineGame;
import com.elnevex.match3.GameConstants;
import com.elnevex.socialize.SocialHub;
import com.elnevex.socialize.share.PlatformShare;
import com.elnevex.socialize.share.ShareManager;

/**
 * The desktop start: runs the game in a window, with src/main/assets as working directory, with
 * the services MainActivity sets, pointed at the server whose address the system property
 * fruitline.server holds.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		setServices(System.getProperty("fruitline.server", ""));
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(GameConstants.APP_NAME);
		config.setWindowedMode(360, 640);
		new Lwjgl3Application(new FruitLineGame(), config);
	}

	/**
	 * Sets the fields that MainActivity sets, with its classes where they run off Android; the
	 * stand-ins that take an activity need none. Share, chat, network, image and installed-app
	 * services need Android and stay null.
	 */
	public static void setServices(String server) {
		CommonServices.adService = new AdHelper(null);
		CommonServices.exitHelper = new ExitHelper();
		CommonServices.billingService = new BillingHelper(null);
		CommonServices.remoteHelper = new RemoteHelper(null);
		CommonServices.updateHelper = new UpdateHelper(null);
		CommonServices.analytics = new AnalyticsHelper();
		CommonServices.serverConfig = serverConfig(server);
		SocialHub.socialService = new SocialLoginHelper(null);
		SocialHub.platformShare = new PlatformShare();
		SocialHub.shareManager = new ShareManager(SocialHub.platformShare);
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
