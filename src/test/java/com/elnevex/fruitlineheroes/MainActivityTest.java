package com.elnevex.fruitlineheroes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidEventListener;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.elnevex.match3.FruitLineGame;
import com.elnevex.socialize.SocialHub;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.ad.AdHelper;
import com.lorrolix.common.helper.BillingHelper;

/**
 * MainActivity started by Robolectric. The device's EGL and GL render thread are stood in for by
 * the shadows below: the game itself renders only in the desktop start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowEgl.class)
public class MainActivityTest {

	/** The device's EGL, asked whether it offers OpenGL ES 2: it does. */
	@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
	public static class ShadowEgl {
		@Implementation
		protected boolean checkGL20() {
			return true;
		}
	}

	@Before
	public void noNatives() {
		// the game's native code is the desktop's; nothing here runs it
		GdxNativesLoader.disableNativesLoading = true;
	}

	@Test
	public void startPutsEachHelperWhereTheGameReadsIt() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();

		assertSame(activity, Gdx.app);
		assertTrue(Gdx.app.getApplicationListener() instanceof FruitLineGame);
		assertTrue(CommonServices.adService instanceof AdHelper);
		assertTrue(CommonServices.billingService instanceof BillingHelper);
		assertNotNull(CommonServices.shareService);
		assertNotNull(CommonServices.chatService);
		assertNotNull(CommonServices.exitHelper);
		assertNotNull(CommonServices.remoteHelper);
		assertNotNull(CommonServices.updateHelper);
		assertEquals("", CommonServices.serverConfig.getUrl("URL_ONLINE_CONFIG"));
		assertNotNull(SocialHub.socialService);
		assertNotNull(SocialHub.shareManager);

		// a result no billing helper takes goes on to the game's listeners
		final int[] heard = new int[1];
		activity.addAndroidEventListener(new AndroidEventListener() {
			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				heard[0] = requestCode;
			}
		});
		activity.onActivityResult(7, 0, null);
		assertEquals(7, heard[0]);

		controller.pause().stop().destroy();
	}

	@Test
	public void aSecondStartMakesNoSecondShortcut() {
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(1, ShadowLog.getLogsForTag("ShortcutHelper").size());
	}
}
