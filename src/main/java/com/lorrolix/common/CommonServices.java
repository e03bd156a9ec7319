/*
 * Holds the platform services as static fields that a start assigns before the game runs; the
 * desktop start sets only some, leaving share, chat, network, image, app and billingUtil null.
 */
package com.lorrolix.common;

import com.lorrolix.common.ad.AdHelper;
import com.lorrolix.common.billing.BillingService;
import com.lorrolix.common.billing.IabUtil;
import com.lorrolix.common.chat.ChatHelper;
import com.lorrolix.common.entity.OnlineConfig;
import com.lorrolix.common.helper.ExitHelper;
import com.lorrolix.common.helper.ShareHelper;
import com.lorrolix.common.helper.UpdateHelper;
import com.lorrolix.common.remote.RemoteHelper;

/**
 * The platform's services, set by the Android and desktop starts. A field left null means the
 * service is not there; every reader checks for that.
 */
public final class CommonServices {
	public static AdHelper adService;
	public static BillingService billingService;
	public static IabUtil billingUtil;
	public static ShareHelper shareService;
	public static ChatHelper chatService;
	public static ExitHelper exitHelper;
	public static RemoteHelper remoteHelper;
	public static UpdateHelper updateHelper;
	/**
	 * Maps keys such as URL_USER to table URLs, and gives the app and REST keys that BmobHelper
	 * sends as headers on every request.
	 */
	public static OnlineConfig serverConfig;
	public static Analytics analytics;
	public static NetworkService networkService;
	public static ImageService imageService;
	public static AppService appService;

	/**
	 * Level events take the level as a String, so callers convert the level number first.
	 */
	public interface Analytics {
		void logEvent(String event);

		void logLevelStart(String level);

		void logLevelWin(String level);

		void logLevelLose(String level);
	}

	public interface NetworkService {
		boolean isNetworkAvailable();
	}

	public interface ImageService {
		void compress(String srcPath, String dstPath, int size);
	}

	public interface AppService {
		boolean isInstalled(String packageName);
	}
}
