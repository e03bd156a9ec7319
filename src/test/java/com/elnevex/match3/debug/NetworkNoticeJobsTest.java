/*
 * Checks under Robolectric that, with no network, the menu's Connect button and the coin shop's
 * video button each show the localized network notice instead of acting. The activity is built
 * first so its setup runs. The shadow connectivity manager then gets no active network, and the
 * headless game starts in the same process. The notice text comes from the language manager, so
 * the label lookups match the loaded language.
 */
package com.elnevex.match3.debug;

import static com.elnevex.match3.debug.MenuJobsTest.child;
import static com.elnevex.match3.debug.MenuJobsTest.label;
import static com.elnevex.match3.debug.MenuJobsTest.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.content.Context;
import android.net.ConnectivityManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.elnevex.fruitlineheroes.MainActivity;
import com.elnevex.fruitlineheroes.MainActivityTest;
import com.elnevex.match3.GameTestBase;
import com.elnevex.match3.core.dialog.BuyCoinDialog;
import com.lorrolix.common.utils.LanguageManager;

/**
 * With the network off, the network check that MainActivity sets stops Connect and the coin shop's
 * video with the network notice. The game runs headless beside the activity (it renders only on
 * the desktop).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowEgl.class)
public class NetworkNoticeJobsTest extends GameTestBase {

	@Test
	public void offlineConnectAndCoinShopVideoShowTheNetworkNotice() throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network info means the device reports no connection; it is set after setup, so
		// only the later taps meet it.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		// Gdx.app is cleared and native loading re-enabled before startHeadless, so the headless
		// backend starts from its own state in this process.
		Gdx.app = null;
		GdxNativesLoader.disableNativesLoading = false;
		startHeadless();
		startGame();
		String notice = LanguageManager.getInstance().getString("pleaseConnectNetwork");

		MenuScreen menu = (MenuScreen) game.getScreen();
		tap(menu.connectButton);
		// connecting stays false: the tap showed the notice rather than starting a sign-in.
		assertFalse(menu.connecting);
		assertNotNull(label(menu.stage.getRoot(), notice));

		game.setScreen(game.mapScreen);
		// Ten frames of 0.05 s let the map screen lay out before its top bar is tapped.
		frames(10, 0.05f);
		tap(game.mapScreen.topBar.findActor("addCoins"));
		BuyCoinDialog shop = child(game.mapScreen.buttonGroup, BuyCoinDialog.class);
		frames(10, 0.05f);
		tap(shop.findActor("watchAd"));
		assertNotNull(label(shop, notice));
	}
}
