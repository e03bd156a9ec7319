/*
 * Runs BmobHelper's ranking, level-record, chat and error paths against the test server and turns
 * each callback call into its LoadResult with the inherited answer helper. The helpers below build
 * records and messages and unwrap list results. The ranking test relies on at least six users
 * already being on the server, read as two pages of three. The error test briefly points the
 * global server config at a port where nothing listens, then restores it.
 */
package com.elnevex.socialize.bmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.elnevex.match3.GameTestBase;
import com.elnevex.match3.desktop.DesktopLauncher;
import com.elnevex.socialize.SocialScore;
import com.elnevex.socialize.bmob.entity.ChatMessage;
import com.elnevex.socialize.bmob.entity.LevelData;
import com.elnevex.socialize.bmob.entity.SocializeUser;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.LoadResult;
import com.lorrolix.common.entity.OnlineConfig;

/**
 * The client's rules against the server stand-in: what each call asks of the server, and how an
 * error answer and a network failure reach the caller.
 */
public class BmobHelperTest extends GameTestBase {

	/**
	 * LoadResult.data is untyped, and the element type is inferred from the assignment target.
	 * Asserting success first makes a failed call report the server's message rather than a cast
	 * or null error later.
	 */
	@SuppressWarnings("unchecked")
	private static <T> List<T> list(LoadResult result) {
		assertTrue(result.message, result.success);
		return (List<T>) result.data;
	}

	private static LevelData record(String userId, int level, int score) {
		LevelData record = new LevelData();
		record.setUserId(userId);
		record.setLevel(level);
		record.setScore(score);
		return record;
	}

	/**
	 * The message is saved before it is returned, so its object id is already set by the save; the
	 * tests compare messages by that id.
	 */
	private static ChatMessage message(String sender, String receiver) throws InterruptedException {
		ChatMessage message = new ChatMessage();
		message.setSender(sender);
		message.setReceiver(receiver);
		assertTrue(answer(cb -> BmobHelper.saveChatMessage(message, cb)).success);
		return message;
	}

	/**
	 * Messages are compared by object id because the test's own objects and those parsed from
	 * server answers are different instances.
	 */
	private static List<String> ids(List<ChatMessage> messages) {
		List<String> ids = new ArrayList<String>();
		for (ChatMessage message : messages) {
			ids.add(message.getObjectId());
		}
		return ids;
	}

	@Test
	public void ranksComePageByPageInOrderWithTheirPositionAndRecordsByPlayerAndLevel() throws InterruptedException {
		// Page numbers start at 1. Pages 1 and 2 of size 3, joined, give the first six ranked
		// users.
		List<SocializeUser> ranked = list(answer(cb -> BmobHelper.getUserTopRank(1, 3, cb)));
		ranked.addAll(list(answer(cb -> BmobHelper.getUserTopRank(2, 3, cb))));
		assertEquals(6, ranked.size());
		// Ranking rule: a higher pass level comes first, and on an equal pass level a higher score
		// comes first. The check is strict, so no two neighbours may tie on both.
		for (int i = 1; i < ranked.size(); i++) {
			SocializeUser above = ranked.get(i - 1);
			SocializeUser user = ranked.get(i);
			assertTrue(above.getPassLevel() > user.getPassLevel()
					|| above.getPassLevel() == user.getPassLevel() && above.getScore() > user.getScore());
		}
		SocializeUser fourth = ranked.get(3);
		// Positions are one-based: the user at index 3, asked for by its own pass level and score,
		// must rank 4.
		assertEquals(4, answer(cb -> BmobHelper.getUserRankPosition(fourth.getPassLevel(), fourth.getScore(), cb)).data);

		List<SocialScore> records = new ArrayList<SocialScore>(
				Arrays.asList(record("recordsA", 900, 500), record("recordsA", 901, 100), record("recordsB", 900, 700)));
		// A successful batch save gives each record object its server object id, which the next
		// assertion reads from records.get(2).
		assertTrue(answer(cb -> BmobHelper.batchSaveLevelDatas(records, cb)).success);
		// Level 900 holds scores 500 (recordsA) and 700 (recordsB), so its best record is
		// recordsB's.
		List<LevelData> best = list(answer(cb -> BmobHelper.getLevelDataTopRank(900, 1, cb)));
		assertEquals(((LevelData) records.get(2)).getObjectId(), best.get(0).getObjectId());
		// recordsA has records on levels 900 and 901, so it gets two rows back.
		assertEquals(2, list(answer(cb -> BmobHelper.getUserAllLevelData("recordsA", cb))).size());
	}

	@Test
	public void messagesBetweenTwoPlayersComeOldestFirstAndUnreadOnesUntilMarkedRead() throws InterruptedException {
		ChatMessage toB = message("chatA", "chatB");
		ChatMessage toA = message("chatB", "chatA");
		ChatMessage fromC = message("chatC", "chatB");
		// toB is now read: it stays in the conversation but drops out of both unread queries.
		assertTrue(answer(cb -> BmobHelper.markMessageReaded(toB.getObjectId(), cb)).success);

		// The conversation holds messages in both directions between chatA and chatB, oldest
		// first, and leaves out chatC's message.
		assertEquals(ids(Arrays.asList(toB, toA)), ids(list(answer(cb -> BmobHelper.getLatelyMessages("chatA", "chatB", cb)))));
		// Of the two messages between chatA and chatB, only toA is still unread.
		assertEquals(ids(Arrays.asList(toA)), ids(list(answer(cb -> BmobHelper.getLatelyUnreadMessages("chatB", "chatA", cb)))));
		// chatB has received toB and fromC, and toB was marked read, so fromC is the only one
		// left.
		assertEquals(ids(Arrays.asList(fromC)), ids(list(answer(cb -> BmobHelper.getAllUnreadMessages("chatB", cb)))));
	}

	@Test
	public void anUnknownIdAFailedBatchAndAStoppedServerAnswerAFailedResult() throws Exception {
		// An unknown object id gives an error answer with code 101 and a message that names the
		// id.
		LoadResult unknown = answer(cb -> BmobHelper.getBmobUser("nosuchuser", cb));
		assertFalse(unknown.success);
		assertEquals(101, unknown.code);
		assertTrue(unknown.message, unknown.message.contains("nosuchuser"));

		LevelData record = record(null, 1, 100);
		record.setObjectId("nosuchrecord");
		SocializeUser user = new SocializeUser();
		user.setObjectId("nosuchuser");
		// The batch fails on the unknown record id, and its message names that record.
		LoadResult batch = answer(cb -> BmobHelper.updateLevelDatasAndUpdateUserInfo(record, user, cb));
		assertFalse(batch.success);
		assertTrue(batch.message, batch.message.contains("nosuchrecord"));

		OnlineConfig serverConfig = CommonServices.serverConfig;
		int port;
		// Binding port 0 picks a free loopback port. Closing the socket at once leaves a port
		// where nothing listens, so requests to it are refused.
		try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = closed.getLocalPort();
		}
		CommonServices.serverConfig = DesktopLauncher.serverConfig("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port);
		try {
			LoadResult down = answer(cb -> BmobHelper.getUserTopRank(1, 20, cb));
			assertFalse(down.success);
			// A network failure comes back with code -1, apart from server error codes such as
			// 101.
			assertEquals(-1, down.code);
		} finally {
			// Restored in finally so later tests reach the working server even if an assertion
			// above fails.
			CommonServices.serverConfig = serverConfig;
		}
	}
}
