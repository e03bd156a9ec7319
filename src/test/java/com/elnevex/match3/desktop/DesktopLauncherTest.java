/*
 * Checks which global services DesktopLauncher.setServices fills for a start off Android, and
 * which it leaves null. The static fields of CommonServices and SocialHub are shared by every test
 * in the run, so the @After method clears the ones it names and puts back the server config that
 * was current when the test object was built.
 */
package com.elnevex.match3.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import com.elnevex.socialize.SocialHub;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.entity.OnlineConfig;
import com.lorrolix.common.helper.AnalyticsHelper;
import com.lorrolix.common.helper.BillingHelper;

public class DesktopLauncherTest {
	/**
	 * Read when the test object is built, before setServices replaces the config, so noServices
	 * can restore it for later tests.
	 */
	final OnlineConfig serverConfig = CommonServices.serverConfig;

	@After
	public void noServices() {
		CommonServices.adService = null;
		CommonServices.billingService = null;
		CommonServices.analytics = null;
		CommonServices.serverConfig = serverConfig;
		SocialHub.socialService = null;
		SocialHub.platformShare = null;
		SocialHub.shareManager = null;
	}

	@Test
	public void theDesktopStartSetsTheServicesThatRunOffAndroid() {
		// Any base URL works here: no request is made, and the test only checks which services are
		// set and how the config builds its URLs.
		DesktopLauncher.setServices("http://127.0.0.1:8765");
		assertNotNull(CommonServices.adService);
		assertTrue(CommonServices.billingService instanceof BillingHelper);
		assertTrue(CommonServices.analytics instanceof AnalyticsHelper);
		assertNotNull(CommonServices.exitHelper);
		assertNotNull(CommonServices.remoteHelper);
		assertNotNull(CommonServices.updateHelper);
		// setServices also installs a server config built from the given base, which joins the
		// base with "/1/classes/SocializeUser" for the user table.
		assertEquals("http://127.0.0.1:8765/1/classes/SocializeUser", CommonServices.serverConfig.getUrl("URL_USER"));
		assertNotNull(SocialHub.socialService);
		assertNotNull(SocialHub.shareManager);
		// these need Android
		assertNull(CommonServices.shareService);
		assertNull(CommonServices.chatService);
		assertNull(CommonServices.networkService);
		assertNull(CommonServices.imageService);
		assertNull(CommonServices.appService);
	}
}
