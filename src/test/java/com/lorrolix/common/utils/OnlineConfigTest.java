/*
 * Checks OnlineConfigUtil and RecommendGameUtil. Each fetches from the server in the background,
 * keeps rows in its own Preferences cache with a LAST_TIME stamp, and answers later from that
 * cache. Fetches are asynchronous, so the tests poll the cache up to 500 × 10 ms. The config cache
 * is cleared before and after each test, so one test's stamp cannot block another's fetch.
 */
package com.lorrolix.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.elnevex.match3.GameTestBase;
import com.elnevex.socialize.bmob.BmobHelper;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.GameConfig;
import com.lorrolix.common.entity.OnlineConfig;

/**
 * The online config and the recommended game fetched from the server stand-in, as the server
 * config points at it, then read from their caches.
 */
public class OnlineConfigTest extends GameTestBase {
	private static final String RATE_PAGE = "https://play.google.com/store/apps/details?id=com.elnevex.fruitlineheroes";
	private final Preferences cache = Gdx.app.getPreferences("online_config");

	@Before
	@After
	public void clearCache() {
		cache.clear();
		cache.flush();
	}

	/**
	 * The description is set to empty, so the stored row ends in an empty field.
	 */
	private static OnlineConfig row(String name, String value) {
		OnlineConfig row = new OnlineConfig();
		row.setName(name);
		row.setEnValue(value);
		row.setZhValue(value);
		row.setDesc("");
		return row;
	}

	/** Loads and waits until the cache holds the value served. */
	private void loadAndWait(String name, String value) throws InterruptedException {
		OnlineConfigUtil.loadOnlineConfigs();
		// This polls but does not fail on timeout; the assertions that follow catch a value that
		// never arrived.
		for (int i = 0; i < 500 && !cache.getString(name).contains(value); i++) {
			Thread.sleep(10);
		}
	}

	@Test
	public void configIsFetchedParsedAndCachedWithEmptyFieldsToo() throws Exception {
		assertTrue(answer(cb -> BmobHelper.saveOnlineConig(row("WEB_PAGE_URL", "https://web.example/page"), cb)).success);
		loadAndWait("WEB_PAGE_URL", "https://web.example/page");

		// a row whose last field is empty is read back as well
		assertEquals("https://web.example/page", OnlineConfigUtil.getValue("WEB_PAGE_URL"));
		// RATE_PAGE_URL comes from config already on the server. Its cached row has the name
		// between pipes, followed by the value and a pipe.
		assertTrue(cache.getString("RATE_PAGE_URL").contains("|RATE_PAGE_URL|" + RATE_PAGE + "|"));
	}

	@Test
	public void cacheIsFetchedAgainOnlyOnceItsIntervalHasPassed() throws Exception {
		loadAndWait("RATE_PAGE_URL", RATE_PAGE);
		assertTrue(answer(cb -> BmobHelper.saveOnlineConig(row("AD_TYPE", "google"), cb)).success);

		// The first load stamped the cache, so this call is inside the interval and fetches
		// nothing. After 300 ms AD_TYPE is still absent, and getString gives "".
		OnlineConfigUtil.loadOnlineConfigs();
		Thread.sleep(300);
		assertEquals("", cache.getString("AD_TYPE"));

		// Moving the stamp back by the interval plus one second makes the next load fetch again.
		cache.putLong("LAST_TIME", System.currentTimeMillis() - GameConfig.onlineConfigInterval - 1000);
		cache.flush();
		loadAndWait("AD_TYPE", "google");
		assertEquals("google", OnlineConfigUtil.getValue("AD_TYPE"));
	}

	@Test
	public void cachedRecommendedGameIsOfferedUntilItsPackageIsInstalled() throws Exception {
		Preferences games = Gdx.app.getPreferences("recommend_game");
		games.clear();
		games.flush();
		RecommendGameUtil.getRandomRecommendGame();
		// The first call fetches in the background; this waits until that fetch has stamped the
		// cache.
		for (int i = 0; i < 500 && games.getLong("LAST_TIME", 0) == 0; i++) {
			Thread.sleep(10);
		}
		// a line that does not parse is passed over
		games.putString("unreadable", "no game");
		games.flush();
		try {
			// appService answers true only for the one package name given. The cached game stays
			// on offer while another package is installed, is withheld once its own package is,
			// and the unreadable entry is skipped both times.
			CommonServices.appService = "com.example.othergame"::equals;
			assertEquals("5e7c1d9a02", RecommendGameUtil.getRandomRecommendGame().getObjectId());
			CommonServices.appService = "com.example.anothergame"::equals;
			assertNull(RecommendGameUtil.getRandomRecommendGame());
		} finally {
			// Reset in finally so no later test sees this installed-package check.
			CommonServices.appService = null;
		}
	}
}
