package com.lorrolix.common.utils;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.elnevex.match3.GameTestBase;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.GameConfig;
import com.lorrolix.common.entity.OnlineConfig;
import com.sun.net.httpserver.HttpServer;

/**
 * The online config fetched from a stand-in server on the loopback, as the server config points at
 * it, then read from its cache.
 */
public class OnlineConfigTest extends GameTestBase {
	private HttpServer server;
	private volatile String body;
	private final Preferences cache = Gdx.app.getPreferences("online_config");

	@Before
	public void serve() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/config", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		OnlineConfig serverConfig = new OnlineConfig();
		serverConfig.put("URL_ONLINE_CONFIG", "http://127.0.0.1:" + server.getAddress().getPort() + "/config");
		CommonServices.serverConfig = serverConfig;
		cache.clear();
		cache.flush();
	}

	@After
	public void stop() {
		server.stop(0);
		CommonServices.serverConfig = null;
		cache.clear();
		cache.flush();
	}

	private static String rows(String shareContent, String ratePage) {
		return "{\"results\":[{\"objectId\":\"c1\",\"name\":\"SHARE_CONTENT\",\"enValue\":\"" + shareContent
				+ "\",\"zhValue\":\"" + shareContent + "\",\"desc\":\"1\"},"
				+ "{\"objectId\":\"c2\",\"name\":\"RATE_PAGE_URL\",\"enValue\":\"" + ratePage + "\",\"zhValue\":\""
				+ ratePage + "\",\"desc\":\"\"}]}";
	}

	/** Loads and waits until the cache holds the value served. */
	private void loadAndWait(String name, String value) throws InterruptedException {
		OnlineConfigUtil.loadOnlineConfigs();
		for (int i = 0; i < 500 && !cache.getString(name).contains(value); i++) {
			Thread.sleep(10);
		}
	}

	@Test
	public void configIsFetchedParsedAndCachedWithEmptyFieldsToo() throws Exception {
		body = rows("Play it", "https://rate.example/app");
		loadAndWait("SHARE_CONTENT", "Play it");

		server.stop(0);
		assertEquals("Play it", OnlineConfigUtil.getValue("SHARE_CONTENT"));
		// a row whose last field is empty is read back as well
		assertEquals("https://rate.example/app", OnlineConfigUtil.getValue("RATE_PAGE_URL"));
	}

	@Test
	public void cacheIsFetchedAgainOnlyOnceItsIntervalHasPassed() throws Exception {
		body = rows("first", "https://rate.example/1");
		loadAndWait("SHARE_CONTENT", "first");
		body = rows("second", "https://rate.example/2");

		OnlineConfigUtil.loadOnlineConfigs();
		Thread.sleep(300);
		assertEquals("first", OnlineConfigUtil.getValue("SHARE_CONTENT"));

		cache.putLong("LAST_TIME", System.currentTimeMillis() - GameConfig.onlineConfigInterval - 1000);
		cache.flush();
		loadAndWait("SHARE_CONTENT", "second");
		assertEquals("second", OnlineConfigUtil.getValue("SHARE_CONTENT"));
	}
}
