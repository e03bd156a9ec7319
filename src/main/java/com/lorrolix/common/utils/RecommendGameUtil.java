/*
 * Keeps a local cache of recommended games in the libGDX preferences store "recommend_game". Each
 * game is stored under its objectId as a 12-field pipe-joined line, and the time of the last save
 * is stored under LAST_TIME. getRandomRecommendGame reads the cache, drops games that
 * CommonServices.appService reports as installed, and returns a random one only while the cache is
 * younger than GameConfig.recommendGameInterval. Otherwise it starts an asynchronous fetch and
 * returns null. The fetch asks only for state 1 games, and saveToLocal rewrites the store and
 * pre-downloads each game's icon and image through ImageDownloader.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.MathUtils;
import com.lorrolix.common.GameConfig;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.entity.RecommendGame;
import com.lorrolix.common.entity.response.RecommendGameResponse;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 推荐游戏工具
 * 
 */
public class RecommendGameUtil {
	/** 缓存推荐游戏配置的存储类 **/
	private static final String RECOMMEND_GAME_PREFERENCE_NAME = "recommend_game";

	private static final String KEY_LAST_TIME = "LAST_TIME";

	public static RecommendGameUtil instance;

	private RecommendGameUtil() {
	}

	/**
	 * The instance is created lazily on the first call. The instance field is also public, so
	 * other code can read or replace it.
	 */
	private static RecommendGameUtil getInstance() {
		if (instance == null) {
			instance = new RecommendGameUtil();
		}
		return instance;
	}

	/**
	 * 获取已存储的推荐游戏
	 * 
	 * @return
	 */
	private List<RecommendGame> getLocalRecommendGames() {
		List<RecommendGame> list = new ArrayList<RecommendGame>();

		Preferences preferences = Gdx.app
				.getPreferences(RECOMMEND_GAME_PREFERENCE_NAME);
		// All stored values come back in one map. LAST_TIME shares the store with the games, so it
		// is skipped by key.
		Map<String, ?> all = preferences.get();
		if (all != null && all.size() > 0) {
			for (String key : all.keySet()) {
				if (KEY_LAST_TIME.equalsIgnoreCase(key)) {
					continue;
				}
				RecommendGame recommendGame = parseToBean(all.get(key)
						.toString());
				// Installed games are filtered again on read, because a game may have been
				// installed after the last save. A line that does not parse is skipped.
				boolean shown = recommendGame != null;
				if (shown && CommonServices.appService != null
						&& CommonServices.appService.isInstalled(recommendGame
								.getPackageName())) {
					// 已安装，不显示
					shown = false;
					Gdx.app.log("studio-common",
							"getLocalRecommendGames() \uff0d has install,package="
									+ recommendGame.getPackageName());
				}
				if (shown) {
					list.add(recommendGame);
				}
			}
		}
		// The result is never null. It is empty when nothing is cached or every cached game is
		// filtered out.
		return list;
	}

	/**
	 * 随机获取一個推荐游戏
	 * 
	 * @return
	 */
	public static RecommendGame getRandomRecommendGame() {
		return getInstance().innerGetRandomRecommendGame();
	}

	/**
	 * 随机获取一個推荐游戏
	 * 
	 * @return
	 */
	private RecommendGame innerGetRandomRecommendGame() {
		try {
			List<RecommendGame> list = this.getLocalRecommendGames();
			// With no usable game, a fetch is started and this call returns null, so the caller
			// has nothing to show this time.
			if (list != null && list.size() > 0) {
				Preferences preferences = Gdx.app
						.getPreferences(RECOMMEND_GAME_PREFERENCE_NAME);
				long lastTime = preferences.getLong(KEY_LAST_TIME, 0);
				// The cache is fresh only if it has been saved and the elapsed time is below the
				// interval. For example, with an interval of 1000, lastTime 5000 and a current
				// time of 5800, the elapsed 800 returns a game. At 6200, a stale cache starts a
				// fetch and returns null instead of an old entry.
				if (lastTime > 0
						&& (System.currentTimeMillis() - lastTime < GameConfig.recommendGameInterval)) {
					// libGDX MathUtils.random(start, end) includes both ends, so with 3 games the
					// index is 0, 1 or 2.
					int target = MathUtils.random(0, list.size() - 1);
					return list.get(target);
				} else {
					this.innerLoadRecommendGames();
				}
			} else {
				this.innerLoadRecommendGames();
			}
		} catch (Exception e) {
			Gdx.app.error("studio-common",
					"innerGetRandomRecommendGame() - errer,e=" + e.getMessage(),
					e);
		}
		return null;
	}

	/**
	 * 获取推荐游戏
	 */
	private void innerLoadRecommendGames() {
		Gdx.app.log("studio-common", "innerLoadRecommendGames()");
		final List<RecommendGame> list = new ArrayList<RecommendGame>();

		Map<String, Object> where = new HashMap<String, Object>();
		// 只获取 state 为 1 的游戏
		where.put("state", 1);
		String whereJson = new Gson().toJson(where);

		HttpRequest httpRequest = new HttpRequest("GET");
		httpRequest.setHeader("X-Bmob-Application-Id",
				CommonServices.serverConfig.getAppKey());
		httpRequest.setHeader("X-Bmob-REST-API-Key",
				CommonServices.serverConfig.getRestApiKey());
		httpRequest.setUrl(CommonServices.serverConfig
				.getUrl("URL_RECOMMEND_GAME")
				+ "?where=" + URLEncoder.encode(whereJson));
		// The response is handled asynchronously, so new games only show up on a later
		// getRandomRecommendGame call.
		Gdx.net.sendHttpRequest(httpRequest, new HttpResponseListener() {

			@Override
			public void handleHttpResponse(HttpResponse httpResponse) {
				String resp = httpResponse.getResultAsString();
				int statusCode = httpResponse.getStatus().getStatusCode();
				// Only 2xx responses are parsed. Any other status is logged, and the old cache is
				// left unchanged.
				if (statusCode >= 200 && statusCode < 300) {
					try {
						Gson gson = new Gson();
						RecommendGameResponse recommendGameResponse = gson.fromJson(
								resp, RecommendGameResponse.class);
						Gdx.app.log("studio-common",
								"innerLoadRecommendGames() - resp="
										+ recommendGameResponse);
						// An empty or missing item list skips saveToLocal, so the old cache and
						// timestamp are kept.
						if (recommendGameResponse != null
								&& recommendGameResponse.getItems() != null
								&& recommendGameResponse.getItems().size() > 0) {
							Iterator<RecommendGame> ite = recommendGameResponse
									.getItems().iterator();
							while (ite.hasNext()) {
								RecommendGame recommendGame = ite.next();
								list.add(recommendGame);
							}

							// 存储
							RecommendGameUtil.this.saveToLocal(list);
						}
					} catch (Exception e) {
						Gdx.app.error("studio-common",
								"innerLoadRecommendGames() - error="
										+ e.getMessage(), e);
					}
				} else {
					Gdx.app.error("studio-common",
							"innerLoadRecommendGames() - statusCode="
									+ statusCode);
				}
			}

			@Override
			public void failed(Throwable t) {
				Gdx.app.error("studio-common",
						"innerLoadRecommendGames.failed() - t=" + t.getMessage(), t);
			}

			@Override
			public void cancelled() {
				Gdx.app.error("studio-common",
						"innerLoadRecommendGames.cancelled()");
			}
		});
	}

	/**
	 * 将字符串转为bean
	 * 
	 * @param line
	 * @return
	 */
	private RecommendGame parseToBean(String line) {
		// objectId | gameName | iconUrl | imageUrl | enDownloadUrl |
		// zhDownloadUrl | state | iconWidth | iconHeight | iconX | iconY | packageName

		RecommendGame recommendGame = null;
		if (line != null && line.length() > 0) {
			String[] fields = line.split("\\|", -1);
			// Needs exactly 12 fields in the order listed above. state is parsed as an int and the
			// four icon values as floats. A non-numeric value throws NumberFormatException, which
			// innerGetRandomRecommendGame catches and logs before returning null.
			if (fields != null && fields.length == 12) {
				recommendGame = new RecommendGame();
				recommendGame.setObjectId(fields[0]);
				recommendGame.setGameName(fields[1]);
				recommendGame.setIconUrl(fields[2]);
				recommendGame.setImageUrl(fields[3]);
				recommendGame.setEnDownloadUrl(fields[4]);
				recommendGame.setZhDownloadUrl(fields[5]);
				// The numeric fields are parsed from the text that parseToString wrote. For
				// example, an iconWidth of 64f is stored as "64.0" and parsed back to 64.0.
				recommendGame.setState(Integer.parseInt(fields[6]));
				recommendGame.setIconWidth(Float.parseFloat(fields[7]));
				recommendGame.setIconHeight(Float.parseFloat(fields[8]));
				recommendGame.setIconX(Float.parseFloat(fields[9]));
				recommendGame.setIconY(Float.parseFloat(fields[10]));
				recommendGame.setPackageName(fields[11]);

			}
		}
		return recommendGame;
	}

	/**
	 * 将bean转为字符串
	 * 
	 * @param recommendGame
	 * @return
	 */
	private String parseToString(RecommendGame recommendGame) {
		// objectId | gameName | iconUrl | imageUrl | enDownloadUrl |
		// zhDownloadUrl | state | iconWidth | iconHeight | iconX | iconY | packageName
		String line = "";
		// Fields are written in the same 12-field order that parseToBean expects. A null string
		// field becomes the text "null", and a '|' inside any value would change the field count
		// so the line no longer parses.
		line += recommendGame.getObjectId() + "|";
		line += recommendGame.getGameName() + "|";
		line += recommendGame.getIconUrl() + "|";
		line += recommendGame.getImageUrl() + "|";
		line += recommendGame.getEnDownloadUrl() + "|";
		line += recommendGame.getZhDownloadUrl() + "|";
		line += recommendGame.getState() + "|";
		line += recommendGame.getIconWidth() + "|";
		line += recommendGame.getIconHeight() + "|";
		line += recommendGame.getIconX() + "|";
		line += recommendGame.getIconY() + "|";
		line += recommendGame.getPackageName();
		return line;
	}

	/**
	 * 保存到本地
	 * 
	 * @param list
	 */
	final void saveToLocal(List<RecommendGame> list) {
		Gdx.app.log("studio-common", "saveToLocal() \uff0d list=" + list);

		Preferences preferences = Gdx.app
				.getPreferences(RECOMMEND_GAME_PREFERENCE_NAME);
		// 清理配置
		preferences.clear();
		if (list != null && list.size() > 0) {
			for (RecommendGame game : list) {
				boolean shown = true;
				// Installed games are filtered out when saving, so they are never stored.
				if (CommonServices.appService != null
						&& CommonServices.appService.isInstalled(game.getPackageName())) {
					// 已安装，不显示
					shown = false;
					Gdx.app.log("studio-common",
							"saveToLocal() \uff0d has install,package="
									+ game.getPackageName());
				}
				if (shown) {
					// Games are keyed by objectId, so a duplicate objectId keeps only the last
					// game in the list.
					preferences.putString(game.getObjectId(), parseToString(game));
					// 预下载图片
					ImageDownloader.download("icon_" + game.getObjectId(),
							game.getIconUrl(), null);
					ImageDownloader.download("image_" + game.getObjectId(),
							game.getImageUrl(), null);
				}
			}
		}
		// The timestamp is written even if every game was filtered out. That leaves a fresh but
		// empty cache, so each getRandomRecommendGame call starts another fetch.
		preferences.putLong(KEY_LAST_TIME, System.currentTimeMillis());
		preferences.flush();
	}

}
