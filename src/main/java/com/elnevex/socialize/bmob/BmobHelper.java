package com.elnevex.socialize.bmob;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;
import com.lorrolix.common.entity.OnlineConfig;
import com.elnevex.socialize.SocialScore;
import com.elnevex.socialize.bmob.entity.ChatMessage;
import com.elnevex.socialize.bmob.entity.LevelData;
import com.elnevex.socialize.bmob.entity.SocializeUser;

/**
 * The game's client of its server (Bmob's REST API). Each call sends one request, or one batch, to
 * the URL of its table in CommonServices.serverConfig, and answers the callback once, on the
 * thread the response arrives on: success and the data; or the server's error code and message;
 * or, when no answer comes, code -1 and the network failure. What a call asks for (rank order, a
 * player's records, unread messages) is the query of its request: the server only stores rows and
 * answers queries.
 */
public final class BmobHelper {
	private static final String TAG = "BmobHelper";
	private static final Gson GSON = new Gson();
	/** How many messages the "lately" queries give at most: the newest ones. */
	private static final int LATELY_COUNT = 20;
	/** How many rows a query for all of a player's records or messages gives at most. */
	private static final int MAX_ROWS = 1000;

	/** Page 1 is the first pageSize users by pass level, then score, both highest first. */
	public static void getUserTopRank(int page, int pageSize, LoadCallback cb) {
		send("GET", query("URL_USER", null, "-passLevel,-score", pageSize, (page - 1) * pageSize), null, cb,
				list(SocializeUser[].class));
	}

	/** The user with that sign-in id; null data if there is none. */
	public static void getBmobUserByChannalUserId(String channalUserId, LoadCallback cb) {
		send("GET", query("URL_USER", where("{\"channalUserId\":%s}", channalUserId), null, 1, 0), null, cb, resp -> {
			List<SocializeUser> users = results(resp, SocializeUser[].class);
			return users.isEmpty() ? null : users.get(0);
		});
	}

	/** The rank of these totals (Integer): how many users stand at or above them. */
	public static void getUserRankPosition(int passLevel, int score, LoadCallback cb) {
		String where = where("{\"$or\":[{\"passLevel\":{\"$gt\":%s}},{\"passLevel\":%s,\"score\":{\"$gte\":%s}}]}",
				passLevel, passLevel, score);
		send("GET", query("URL_USER", where, null, 0, 0) + "&count=1", null, cb,
				resp -> GSON.fromJson(resp, Answer.class).count);
	}

	/** The best count records of a level, highest score first. */
	public static void getLevelDataTopRank(int level, int count, LoadCallback cb) {
		send("GET", query("URL_LEVEL_DATA", where("{\"level\":%s}", level), "-score", count, 0), null, cb,
				list(LevelData[].class));
	}

	public static void getUserAllLevelData(String userObjectId, LoadCallback cb) {
		send("GET", query("URL_LEVEL_DATA", where("{\"userId\":%s}", userObjectId), null, MAX_ROWS, 0), null, cb,
				list(LevelData[].class));
	}

	/** Adds the record; the caller's object gets its new objectId and is the data. */
	public static void saveLevelData(LevelData levelData, LoadCallback cb) {
		send("POST", url("URL_LEVEL_DATA"), levelData, cb, created(levelData, LevelData::setObjectId));
	}

	/** Sets score and stars of the record with this objectId. */
	public static void updateLevelData(LevelData levelData, LoadCallback cb) {
		send("PUT", url("URL_LEVEL_DATA") + "/" + levelData.getObjectId(), scores(levelData), cb, resp -> levelData);
	}

	/** Adds the records in one batch; each gets its new objectId. */
	public static void batchSaveLevelDatas(List<SocialScore> levelDatas, LoadCallback cb) {
		batch(levelDatas, cb, levelDatas);
	}

	/** Adds the records and sets the user's pass level and score, in one batch; data is the user. */
	public static void saveLevelDatasAndUpdateUserInfo(List<SocialScore> levelDatas, SocializeUser user,
			LoadCallback cb) {
		batch(levelDatas, cb, user, totals(user));
	}

	/** Sets score and stars of the record and the user's pass level and score, in one batch. */
	public static void updateLevelDatasAndUpdateUserInfo(LevelData levelData, SocializeUser user, LoadCallback cb) {
		Object scores = request("PUT", path("URL_LEVEL_DATA") + "/" + levelData.getObjectId(), scores(levelData));
		batch(new ArrayList<SocialScore>(), cb, user, scores, totals(user));
	}

	public static void saveChatMessage(ChatMessage message, LoadCallback cb) {
		send("POST", url("URL_CHAT_MESSAGE"), message, cb, created(message, ChatMessage::setObjectId));
	}

	/** The receiver's unread messages, oldest first. */
	public static void getAllUnreadMessages(String receiverId, LoadCallback cb) {
		send("GET", query("URL_CHAT_MESSAGE", where("{\"receiver\":%s,\"state\":0}", receiverId), "createdAt",
				MAX_ROWS, 0), null, cb, list(ChatMessage[].class));
	}

	public static void markMessageReaded(String messageObjectId, LoadCallback cb) {
		send("PUT", url("URL_CHAT_MESSAGE") + "/" + messageObjectId, fields("state", 1), cb, resp -> messageObjectId);
	}

	public static void getBmobUser(String userObjectId, LoadCallback cb) {
		send("GET", url("URL_USER") + "/" + userObjectId, null, cb, resp -> GSON.fromJson(resp, SocializeUser.class));
	}

	/** The newest messages between the two users, either way, oldest first. */
	public static void getLatelyMessages(String userA, String userB, LoadCallback cb) {
		lately(where("{\"$or\":[{\"sender\":%s,\"receiver\":%s},{\"sender\":%s,\"receiver\":%s}]}", userA, userB,
				userB, userA), cb);
	}

	/** As getLatelyMessages, unread ones only. */
	public static void getLatelyUnreadMessages(String userA, String userB, LoadCallback cb) {
		lately(where("{\"state\":0,\"$or\":[{\"sender\":%s,\"receiver\":%s},{\"sender\":%s,\"receiver\":%s}]}",
				userA, userB, userB, userA), cb);
	}

	public static void saveOnlineConig(OnlineConfig config, LoadCallback cb) {
		send("POST", url("URL_ONLINE_CONFIG"), config, cb, created(config, OnlineConfig::setObjectId));
	}

	/** Registers a user signed in for the first time; the caller's object gets its objectId. */
	public static void saveBmobUser(SocializeUser user, LoadCallback cb) {
		send("POST", url("URL_USER"), user, cb, created(user, SocializeUser::setObjectId));
	}

	private static void lately(String where, LoadCallback cb) {
		send("GET", query("URL_CHAT_MESSAGE", where, "-createdAt", LATELY_COUNT, 0), null, cb, resp -> {
			List<ChatMessage> messages = results(resp, ChatMessage[].class);
			Collections.reverse(messages);
			return messages;
		});
	}

	/**
	 * One batch: first a new record for each of levelDatas, which get their objectIds from the
	 * answer, then the other requests; the caller hears data.
	 */
	private static void batch(final List<SocialScore> levelDatas, LoadCallback cb, final Object data,
			Object... others) {
		List<Object> requests = new ArrayList<Object>();
		for (SocialScore levelData : levelDatas) {
			requests.add(request("POST", path("URL_LEVEL_DATA"), levelData));
		}
		requests.addAll(Arrays.asList(others));
		send("POST", url("URL_BATCH"), fields("requests", requests), cb, resp -> {
			Item[] items = GSON.fromJson(resp, Item[].class);
			for (int i = 0; i < levelDatas.size(); i++) {
				((LevelData) levelDatas.get(i)).setObjectId(items[i].success.objectId);
			}
			return data;
		});
	}

	private static Object request(String method, String path, Object body) {
		return fields("method", method, "path", path, "body", body);
	}

	private static Object totals(SocializeUser user) {
		return request("PUT", path("URL_USER") + "/" + user.getObjectId(),
				fields("passLevel", user.getPassLevel(), "score", user.getScore()));
	}

	private static Map<String, Object> scores(LevelData levelData) {
		return fields("score", levelData.getScore(), "starNum", levelData.getStarNum());
	}

	/** A JSON object of these names and values. */
	private static Map<String, Object> fields(Object... namesAndValues) {
		Map<String, Object> fields = new HashMap<String, Object>();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			fields.put((String) namesAndValues[i], namesAndValues[i + 1]);
		}
		return fields;
	}

	private static String url(String key) {
		return CommonServices.serverConfig.getUrl(key);
	}

	/** The path of the table's URL, which a batch request names. */
	private static String path(String key) {
		return URI.create(url(key)).getPath();
	}

	/** The JSON of a where condition, with the values written in as JSON. */
	private static String where(String format, Object... values) {
		Object[] json = new Object[values.length];
		for (int i = 0; i < values.length; i++) {
			json[i] = GSON.toJson(values[i]);
		}
		return String.format(format, json);
	}

	private static String query(String key, String where, String order, int limit, int skip) {
		String url = url(key) + "?limit=" + limit + "&skip=" + skip;
		if (where != null) {
			url += "&where=" + URLEncoder.encode(where, StandardCharsets.UTF_8);
		}
		if (order != null) {
			url += "&order=" + order;
		}
		return url;
	}

	private static <T> Function<String, Object> list(final Class<T[]> type) {
		return resp -> results(resp, type);
	}

	private static <T> List<T> results(String resp, Class<T[]> type) {
		return new ArrayList<T>(Arrays.asList(GSON.fromJson(GSON.fromJson(resp, Answer.class).results, type)));
	}

	/** The caller's new row, which gets the objectId the server answers. */
	private static <T> Function<String, Object> created(final T row, final BiConsumer<T, String> setObjectId) {
		return resp -> {
			setObjectId.accept(row, GSON.fromJson(resp, Answer.class).objectId);
			return row;
		};
	}

	/** Sends the request; a 2xx answer goes through reader to the data. */
	private static void send(final String method, final String url, Object body, final LoadCallback cb,
			final Function<String, Object> reader) {
		HttpRequest httpRequest = new HttpRequest(method);
		httpRequest.setHeader("X-Bmob-Application-Id", CommonServices.serverConfig.getAppKey());
		httpRequest.setHeader("X-Bmob-REST-API-Key", CommonServices.serverConfig.getRestApiKey());
		httpRequest.setHeader("Content-Type", "application/json");
		httpRequest.setUrl(url);
		if (body != null) {
			httpRequest.setContent(GSON.toJson(body));
		}
		Gdx.net.sendHttpRequest(httpRequest, new HttpResponseListener() {
			/** A callback that throws makes the net thread call failed() too; only the first answer goes out. */
			private boolean answered;

			@Override
			public void handleHttpResponse(HttpResponse httpResponse) {
				String resp = httpResponse.getResultAsString();
				int statusCode = httpResponse.getStatus().getStatusCode();
				boolean ok = statusCode >= 200 && statusCode < 300;
				LoadResult result = new LoadResult();
				Answer error = null;
				try {
					error = ok ? batchError(resp) : GSON.fromJson(resp, Answer.class);
					if (ok && error == null) {
						result.data = reader.apply(resp);
						result.success = true;
						result.message = "ok";
					}
				} catch (RuntimeException e) {
					Gdx.app.error(TAG, method + " " + url + " - unreadable answer: " + resp, e);
				}
				if (!result.success) {
					result.code = error != null ? error.code : statusCode;
					result.message = error != null ? error.error : "unreadable answer, status " + statusCode;
				}
				answer(result);
			}

			@Override
			public void failed(Throwable t) {
				Gdx.app.error(TAG, method + " " + url + " - failed: " + t.getMessage(), t);
				LoadResult result = new LoadResult();
				result.code = -1;
				result.message = "network failure: " + t.getMessage();
				answer(result);
			}

			@Override
			public void cancelled() {
				LoadResult result = new LoadResult();
				result.code = -1;
				result.message = "cancelled";
				answer(result);
			}

			private void answer(LoadResult result) {
				if (!answered) {
					answered = true;
					cb.onResult(result);
				}
			}
		});
	}

	/** The first error of a batch's answers, or null. */
	private static Answer batchError(String resp) {
		if (resp.startsWith("[")) {
			for (Item item : GSON.fromJson(resp, Item[].class)) {
				if (item.error != null) {
					return item.error;
				}
			}
		}
		return null;
	}

	/** What the server answers: a query's rows and count, a new row's objectId, or an error. */
	private static final class Answer {
		JsonArray results;
		Integer count;
		String objectId;
		int code;
		String error;
	}

	/** One answer of a batch. */
	private static final class Item {
		Answer success;
		Answer error;
	}
}
