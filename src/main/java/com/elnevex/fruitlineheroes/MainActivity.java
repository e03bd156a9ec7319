/*
 * Android entry activity that starts the sharing and push services, fills the static service
 * registries and hosts the libGDX game view. onCreate runs in a fixed order: ShareSDK and push
 * setup, helper construction into CommonServices and SocialHub, a shortcut check, then the game
 * view is built around a new FruitLineGame, an ad is shown and the view becomes the content.
 * Activity results are first offered to CommonServices.billingUtil, and onDestroy clears that
 * static field.
 */
package com.elnevex.fruitlineheroes;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.ad.AdHelper;
import com.lorrolix.common.billing.IabUtil;
import com.lorrolix.common.chat.ChatHelper;
import com.lorrolix.common.entity.OnlineConfig;
import com.lorrolix.common.helper.AnalyticsHelper;
import com.lorrolix.common.helper.AppHelper;
import com.lorrolix.common.helper.BillingHelper;
import com.lorrolix.common.helper.ExitHelper;
import com.lorrolix.common.helper.ImageHelper;
import com.lorrolix.common.helper.NetworkHelper;
import com.lorrolix.common.helper.ShareHelper;
import com.lorrolix.common.helper.ShortcutHelper;
import com.lorrolix.common.helper.SocialLoginHelper;
import com.lorrolix.common.helper.UpdateHelper;
import com.lorrolix.common.remote.RemoteHelper;
import com.lorrolix.common.utils.StringUtils;
import com.elnevex.match3.FruitLineGame;
import com.elnevex.match3.GameConstants;
import com.elnevex.socialize.SocialHub;
import com.elnevex.socialize.share.PlatformShare;
import com.elnevex.socialize.share.ShareManager;
import com.umeng.analytics.a.a;
import com.umeng.message.PushAgent;
import com.umeng.update.c;

import java.io.File;

public class MainActivity extends AndroidApplication {
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(GameConstants.APP_NAME, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
		// When no billing helper is set, or it reports the result as not its own, the result goes
		// to AndroidApplication's default handling; otherwise it stops here.
		if (CommonServices.billingUtil == null || !CommonServices.billingUtil.isHandled()) {
			super.onActivityResult(requestCode, resultCode, data);
		} else {
			Log.d(GameConstants.APP_NAME, "onActivityResult handled by IABUtil.");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ShareSDK.initSDK(this);
		a.c(this);
		// The push block and the block after it each catch their own exceptions, so a failure
		// there is printed and startup goes on.
		try {
			// 启用友盟推送服务
			PushAgent mPushAgent = PushAgent.getInstance(this);
			mPushAgent.onAppStart();
			mPushAgent.enable();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {// 开启更新功能
			c.a(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// create helpers
		AdHelper adHelper = new AdHelper(this);
		CommonServices.adService = adHelper;
		CommonServices.shareService = new ShareHelper(this);
		CommonServices.exitHelper = new ExitHelper();
		CommonServices.billingService = new BillingHelper(this);
		CommonServices.chatService = new ChatHelper(this);
		CommonServices.remoteHelper = new RemoteHelper(this);
		CommonServices.updateHelper = new UpdateHelper(this);
		CommonServices.analytics = new AnalyticsHelper();
		CommonServices.networkService = new NetworkHelper(this);
		CommonServices.imageService = new ImageHelper();
		CommonServices.appService = new AppHelper(this);
		OnlineConfig onlineConfig = new OnlineConfig();
		onlineConfig.setAppKey(StringUtils.normalize(""));
		onlineConfig.setRestApiKey(StringUtils.normalize(""));
		onlineConfig.put("URL_USER", StringUtils.normalize(""));
		onlineConfig.put("URL_LEVEL_DATA", StringUtils.normalize(""));
		onlineConfig.put("URL_BATCH", StringUtils.normalize(""));
		onlineConfig.put("URL_ONLINE_CONFIG", StringUtils.normalize(""));
		onlineConfig.put("URL_RECOMMEND_GAME", StringUtils.normalize(""));
		onlineConfig.put("URL_CHAT_MESSAGE", StringUtils.normalize(""));
		CommonServices.serverConfig = onlineConfig;
		SocialHub.socialService = new SocialLoginHelper(this);
		SocialHub.platformShare = new PlatformShare();
		// ShareManager is built over the PlatformShare assigned on the line above, so
		// platformShare must be set first.
		SocialHub.shareManager = new ShareManager(SocialHub.platformShare);

		try {// 如果存在已有文件，说明生成过了
			String filename = this.getFilesDir().getAbsolutePath() + "/autoShare.png";
			File file = new File(filename);
			// The shortcut is created only when autoShare.png is missing from the app's private
			// files directory; any exception here is printed and startup continues.
			if (!file.exists()) {
				ShortcutHelper.createShortcut(this);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// initializeForView wraps the game in an Android view; it is shown only by setContentView
		// below, after the ad call.
		View gameView = initializeForView(new FruitLineGame(), cfg);

		if (CommonServices.adService != null) {// 显示广告
			CommonServices.adService.show();
		}

		setContentView(gameView);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// billingUtil is static and would outlive this activity; it is reset to null below, and
		// until something sets it again onActivityResult always takes the default path.
		if (CommonServices.billingUtil != null) {
			IabUtil billingUtil = CommonServices.billingUtil;
		}
		// 清空静态变量
		CommonServices.billingUtil = null;
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.analytics.f.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.f.b(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
