/*
 * Robolectric tests that start MainActivity and check what its start leaves behind: each service
 * it sets into CommonServices and SocialHub, activity results passed on to listeners, a shortcut
 * request made only once, a screenshot compressed and shared, and the installed-app check. Each
 * test builds its own activity and reads the static service fields after that start.
 */
package com.elnevex.fruitlineheroes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidEventListener;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.elnevex.match3.FruitLineGame;
import com.elnevex.socialize.SocialHub;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.ad.AdHelper;
import com.lorrolix.common.helper.AnalyticsHelper;
import com.lorrolix.common.helper.AppHelper;
import com.lorrolix.common.helper.BillingHelper;
import com.lorrolix.common.helper.ImageHelper;
import com.lorrolix.common.helper.NetworkHelper;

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
		/**
		 * Reporting GL ES 2 support lets AndroidGraphics go on with its setup under Robolectric.
		 */
		@Implementation
		protected boolean checkGL20() {
			return true;
		}
	}

	/**
	 * Runs before each test, ahead of the activity start that would otherwise try to load native
	 * libraries.
	 */
	@Before
	public void noNatives() {
		// the game's native code is the desktop's; nothing here runs it
		GdxNativesLoader.disableNativesLoading = true;
	}

	@Test
	public void startPutsEachHelperWhereTheGameReadsIt() {
		// setup() drives the activity through create, start and resume, so everything the start
		// assigns is in place before the asserts.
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
		assertTrue(CommonServices.analytics instanceof AnalyticsHelper);
		assertTrue(CommonServices.networkService instanceof NetworkHelper);
		assertTrue(CommonServices.imageService instanceof ImageHelper);
		assertTrue(CommonServices.appService instanceof AppHelper);
		// The start must have put the online-config key with an empty value; a key that was never
		// put would give null instead.
		assertEquals("", CommonServices.serverConfig.getUrl("URL_ONLINE_CONFIG"));
		assertNotNull(SocialHub.socialService);
		assertNotNull(SocialHub.shareManager);

		// a result no billing helper takes goes on to the game's listeners
		final int[] heard = new int[1];
		// A listener added after the start records the request code it is handed.
		activity.addAndroidEventListener(new AndroidEventListener() {
			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				heard[0] = requestCode;
			}
		});
		// Called directly; the assert below proves that code 7 reached the added listener.
		activity.onActivityResult(7, 0, null);
		assertEquals(7, heard[0]);

		controller.pause().stop().destroy();
	}

	@Test
	public void onlyTheFirstStartAsksTheLauncherForTheShortcut() {
		// The first activity runs its full lifecycle; ShortcutHelper leaves files/autoShare.png
		// behind after its broadcast.
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
		List<Intent> asked = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		assertEquals(1, asked.size());
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", asked.get(0).getAction());
		Intent start = asked.get(0).getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());

		// A second start finds that file, so the broadcast count stays at 1.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
	}

	/** The Share job past its screenshot: compressed to a small JPEG, then offered to the share sheet. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aScreenshotIsCompressedAndSharedThroughTheShareSheet() throws IOException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		File png = new File(activity.getCacheDir(), "screenshot.png");
		File jpg = new File(activity.getCacheDir(), "screenshot.jpg");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// A blank 720×1280 PNG is written as the screenshot.
			Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The longer side becomes 80: scale = 80/1280 = 0.0625, so the width is 720×0.0625 = 45
		// and the height 80, the sizes asserted below.
		CommonServices.imageService.compress(png.getPath(), jpg.getPath(), 80);
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		// Reads only the header, filling outWidth, outHeight and outMimeType without decoding
		// pixels.
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(jpg.getPath(), bounds);
		assertEquals("image/jpeg", bounds.outMimeType);
		assertEquals(45, bounds.outWidth);
		assertEquals(80, bounds.outHeight);
		assertTrue(jpg.length() < png.length());

		// The share service must start a chooser wrapping ACTION_SEND, with the text and the file
		// URI of the given path.
		CommonServices.shareService.share("Play with me", jpg.getPath());
		Intent sheet = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
		Intent send = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Play with me", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.fromFile(jpg), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void anInstalledGameIsReportedInstalled() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		PackageInfo game = new PackageInfo();
		game.packageName = "com.example.othergame";
		// Registers the package with the shadow PackageManager, which the AppHelper built at start
		// asks.
		shadowOf(activity.getPackageManager()).installPackage(game);
		assertTrue(CommonServices.appService.isInstalled("com.example.othergame"));
		// An unknown name makes getPackageInfo throw NameNotFoundException, which isInstalled
		// turns into false.
		assertFalse(CommonServices.appService.isInstalled("com.example.notinstalled"));
	}
}
