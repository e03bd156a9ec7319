package com.elnevex.socialize.bmob;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.Gson;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;
import com.lorrolix.common.entity.OnlineConfig;
import com.elnevex.socialize.SocialScore;
import com.elnevex.socialize.bmob.entity.ChatMessage;
import com.elnevex.socialize.bmob.entity.LevelData;
import com.elnevex.socialize.bmob.entity.SocializeUser;

/**
 * Stand-in for the game's server (the Bmob cloud). Its tables (users, level records, chat
 * messages, online config rows) are kept in memory for the run. Every call answers from what was
 * stored, once, through the caller's callback on the caller's thread: code 0 and success, or code
 * -1 and a message. Rows go in and come out as copies, as they would over the network. The server
 * starts with the players in PLAYERS.
 */
public final class BmobHelper {
	private static final Gson GSON = new Gson();
	/** The players on the server at start. */
	private static final String PLAYERS = "["
			+ "{objectId:'0b3b617f19',displayName:'Mia',channalUserId:'104',passLevel:42,score:61200},"
			+ "{objectId:'0c4ddb1405',displayName:'Leo',channalUserId:'105',passLevel:30,score:45800},"
			+ "{objectId:'6263e8a28f',displayName:'Anna',channalUserId:'111',passLevel:25,score:37400},"
			+ "{objectId:'b48d02d04e',displayName:'Tom',channalUserId:'112',passLevel:12,score:16900},"
			+ "{objectId:'d2de5e8f68',displayName:'Zoe',channalUserId:'113',passLevel:5,score:7100},"
			+ "{objectId:'3f1a9c2e77',displayName:'Sam',channalUserId:'114',passLevel:2,score:2600}]";
	/** How many messages the "lately" queries give at most: the newest ones. */
	private static final int LATELY_COUNT = 20;

	private static final Table<SocializeUser> users = new Table<SocializeUser>(SocializeUser::getObjectId,
			SocializeUser::setObjectId);
	private static final Table<LevelData> levels = new Table<LevelData>(LevelData::getObjectId, LevelData::setObjectId);
	private static final Table<ChatMessage> messages = new Table<ChatMessage>(ChatMessage::getObjectId,
			ChatMessage::setObjectId);
	private static final Table<OnlineConfig> configs = new Table<OnlineConfig>(OnlineConfig::getObjectId,
			OnlineConfig::setObjectId);
	private static int lastId;

	static {
		users.rows.addAll(Arrays.asList(GSON.fromJson(PLAYERS, SocializeUser[].class)));
	}

	/** Users by pass level, then score, both highest first. */
	private static final Comparator<SocializeUser> RANK_ORDER = Comparator
			.comparingInt(SocializeUser::getPassLevel).thenComparingInt(SocializeUser::getScore).reversed();

	/** Page 1 is the first pageSize users in rank order. */
	public static synchronized void getUserTopRank(int page, int pageSize, LoadCallback cb) {
		List<SocializeUser> ranked = new ArrayList<SocializeUser>(users.rows);
		ranked.sort(RANK_ORDER);
		int from = Math.max(0, (page - 1) * pageSize);
		answer(cb, copies(ranked.subList(Math.min(from, ranked.size()), Math.min(from + pageSize, ranked.size()))));
	}

	public static synchronized void getBmobUserByChannalUserId(String channalUserId, LoadCallback cb) {
		for (SocializeUser user : users.rows) {
			if (user.getChannalUserId() != null && user.getChannalUserId().equals(channalUserId)) {
				answer(cb, copy(user));
				return;
			}
		}
		fail(cb, "user not found");
	}

	/** The rank of these totals: how many users stand at or above them (Integer). */
	public static synchronized void getUserRankPosition(int passLevel, int score, LoadCallback cb) {
		int rank = 0;
		for (SocializeUser user : users.rows) {
			if (user.getPassLevel() > passLevel || user.getPassLevel() == passLevel && user.getScore() >= score) {
				rank++;
			}
		}
		answer(cb, Integer.valueOf(rank));
	}

	/** The best count records of a level, highest score first. */
	public static synchronized void getLevelDataTopRank(int level, int count, LoadCallback cb) {
		List<LevelData> rows = new ArrayList<LevelData>();
		for (LevelData row : levels.rows) {
			if (row.getLevel() == level) {
				rows.add(row);
			}
		}
		rows.sort(Comparator.comparingInt(LevelData::getScore).reversed());
		answer(cb, copies(rows.subList(0, Math.min(count, rows.size()))));
	}

	public static synchronized void getUserAllLevelData(String userObjectId, LoadCallback cb) {
		List<LevelData> rows = new ArrayList<LevelData>();
		for (LevelData row : levels.rows) {
			if (row.getUserId() != null && row.getUserId().equals(userObjectId)) {
				rows.add(row);
			}
		}
		answer(cb, copies(rows));
	}

	/** Adds the record; the caller's object gets its new objectId. */
	public static synchronized void saveLevelData(LevelData levelData, LoadCallback cb) {
		answer(cb, copy(levels.insert(levelData)));
	}

	/** Sets score and stars of the record with this objectId. */
	public static synchronized void updateLevelData(LevelData levelData, LoadCallback cb) {
		LevelData row = update(levelData);
		if (row == null) {
			fail(cb, "level data not found: " + levelData.getObjectId());
		} else {
			answer(cb, copy(row));
		}
	}

	public static synchronized void batchSaveLevelDatas(List<SocialScore> levelDatas, LoadCallback cb) {
		List<LevelData> saved = new ArrayList<LevelData>();
		for (SocialScore levelData : levelDatas) {
			saved.add(levels.insert((LevelData) levelData));
		}
		answer(cb, copies(saved));
	}

	/** Adds the records and sets the user's pass level and score. */
	public static synchronized void saveLevelDatasAndUpdateUserInfo(List<SocialScore> levelDatas, SocializeUser user,
			LoadCallback cb) {
		SocializeUser row = users.find(user.getObjectId());
		if (row == null) {
			fail(cb, "user not found: " + user.getObjectId());
			return;
		}
		for (SocialScore levelData : levelDatas) {
			levels.insert((LevelData) levelData);
		}
		row.setPassLevel(user.getPassLevel());
		row.setScore(user.getScore());
		answer(cb, copy(row));
	}

	/** Sets score and stars of the record and the user's pass level and score. */
	public static synchronized void updateLevelDatasAndUpdateUserInfo(LevelData levelData, SocializeUser user,
			LoadCallback cb) {
		SocializeUser row = users.find(user.getObjectId());
		if (row == null || levels.find(levelData.getObjectId()) == null) {
			fail(cb, "not found: " + (row == null ? user.getObjectId() : levelData.getObjectId()));
			return;
		}
		update(levelData);
		row.setPassLevel(user.getPassLevel());
		row.setScore(user.getScore());
		answer(cb, copy(row));
	}

	public static synchronized void saveChatMessage(ChatMessage message, LoadCallback cb) {
		answer(cb, copy(messages.insert(message)));
	}

	public static synchronized void getAllUnreadMessages(String receiverId, LoadCallback cb) {
		List<ChatMessage> rows = new ArrayList<ChatMessage>();
		for (ChatMessage row : messages.rows) {
			if (row.getState() == 0 && receiverId != null && receiverId.equals(row.getReceiver())) {
				rows.add(row);
			}
		}
		answer(cb, copies(rows));
	}

	public static synchronized void markMessageReaded(String messageObjectId, LoadCallback cb) {
		ChatMessage row = messages.find(messageObjectId);
		if (row == null) {
			fail(cb, "message not found: " + messageObjectId);
		} else {
			row.setState(1);
			answer(cb, copy(row));
		}
	}

	public static synchronized void getBmobUser(String userObjectId, LoadCallback cb) {
		SocializeUser row = users.find(userObjectId);
		if (row == null) {
			fail(cb, "user not found: " + userObjectId);
		} else {
			answer(cb, copy(row));
		}
	}

	/** The newest messages between the two users, either way, oldest first. */
	public static synchronized void getLatelyMessages(String userA, String userB, LoadCallback cb) {
		answer(cb, lately(userA, userB, false));
	}

	/** As getLatelyMessages, unread ones only. */
	public static synchronized void getLatelyUnreadMessages(String userA, String userB, LoadCallback cb) {
		answer(cb, lately(userA, userB, true));
	}

	public static synchronized void saveOnlineConig(OnlineConfig config, LoadCallback cb) {
		answer(cb, copy(configs.insert(config)));
	}

	/** Registers a user signed in for the first time; the caller's object gets its objectId. */
	public static synchronized void saveBmobUser(SocializeUser user, LoadCallback cb) {
		answer(cb, copy(users.insert(user)));
	}

	private static List<ChatMessage> lately(String userA, String userB, boolean unreadOnly) {
		List<ChatMessage> rows = new ArrayList<ChatMessage>();
		for (ChatMessage row : messages.rows) {
			boolean between = userA.equals(row.getSender()) && userB.equals(row.getReceiver())
					|| userB.equals(row.getSender()) && userA.equals(row.getReceiver());
			if (between && (!unreadOnly || row.getState() == 0)) {
				rows.add(row);
			}
		}
		return copies(rows.subList(Math.max(0, rows.size() - LATELY_COUNT), rows.size()));
	}

	private static LevelData update(LevelData levelData) {
		LevelData row = levels.find(levelData.getObjectId());
		if (row != null) {
			row.setScore(levelData.getScore());
			row.setStarNum(levelData.getStarNum());
		}
		return row;
	}

	@SuppressWarnings("unchecked")
	private static <T> T copy(T row) {
		return (T) GSON.fromJson(GSON.toJson(row), row.getClass());
	}

	private static <T> List<T> copies(List<T> rows) {
		List<T> list = new ArrayList<T>();
		for (T row : rows) {
			list.add(copy(row));
		}
		return list;
	}

	private static void answer(LoadCallback cb, Object data) {
		LoadResult result = new LoadResult();
		result.success = true;
		result.message = "ok";
		result.data = data;
		cb.onResult(result);
	}

	private static void fail(LoadCallback cb, String message) {
		LoadResult result = new LoadResult();
		result.code = -1;
		result.message = message;
		cb.onResult(result);
	}

	/** A table: its rows, and how to read and set a row's objectId. */
	private static final class Table<T> {
		final List<T> rows = new ArrayList<T>();
		final Function<T, String> idOf;
		final BiConsumer<T, String> setId;

		Table(Function<T, String> idOf, BiConsumer<T, String> setId) {
			this.idOf = idOf;
			this.setId = setId;
		}

		T find(String objectId) {
			for (T row : rows) {
				if (objectId != null && objectId.equals(idOf.apply(row))) {
					return row;
				}
			}
			return null;
		}

		/** Stores a copy of the row under a new objectId, which the given row gets too. */
		T insert(T row) {
			setId.accept(row, String.format("%010x", ++lastId));
			T stored = copy(row);
			rows.add(stored);
			return stored;
		}
	}
}
