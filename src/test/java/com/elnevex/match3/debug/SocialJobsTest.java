/*
 * Exercises the social features on the headless game: sign-in from the menu, leaderboard paging,
 * score upload after a win, server tables kept between starts, the unread badge and messages
 * screen, and the backend test page. Tests sign in by setting SocialHub.socialService to a
 * SocialLoginHelper, and signOut clears it and the chat service after each test. Asynchronous work
 * is waited out with renderWhile, which keeps rendering while its condition holds. leaderboard and
 * messages read the screens' tables back as strings for comparison.
 */
package com.elnevex.match3.debug;

import static com.elnevex.match3.debug.MenuJobsTest.child;
import static com.elnevex.match3.debug.MenuJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.elnevex.match3.GameTestBase;
import com.elnevex.match3.core.dialog.ProfileDialog;
import com.elnevex.match3.core.entity.CurrentState;
import com.elnevex.match3.core.utils.GameProgress;
import com.elnevex.match3.desktop.DesktopLauncher;
import com.elnevex.socialize.SocialHub;
import com.elnevex.socialize.SocialUser;
import com.elnevex.socialize.bmob.BmobHelper;
import com.elnevex.socialize.bmob.entity.ChatMessage;
import com.elnevex.socialize.bmob.entity.LevelData;
import com.elnevex.socialize.bmob.entity.SocializeUser;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.entity.OnlineConfig;
import com.lorrolix.common.chat.ChatHelper;
import com.lorrolix.common.helper.SocialLoginHelper;
import com.sun.net.httpserver.HttpServer;

import server.BmobServer;

/**
 * The social jobs on the headless game, with the sign-in stand-in set where MainActivity sets it.
 */
public class SocialJobsTest extends GameTestBase {

	@Rule
	public TemporaryFolder tables = new TemporaryFolder();

	@After
	public void signOut() {
		SocialHub.socialService = null;
		CommonServices.chatService = null;
	}

	/** Opens the leaderboard and taps "more" until no row comes; the rows as "rank name". */
	static List<String> leaderboard() {
		game.setScreen(game.leaderboardScreen);
		LeaderboardScreen board = (LeaderboardScreen) game.getScreen();
		// Waits while the loading image shows, until the first page has come.
		renderWhile(board.loadingImage::isVisible);
		// Stops when a tap on more adds no row: shown starts at -1 so the first pass always runs,
		// then each pass compares the count before the tap with the count after.
		for (int shown = -1; shown != board.rankTable.getChildren().size;) {
			shown = board.rankTable.getChildren().size;
			tap(board.loadingMoreButton);
			renderWhile(board.loadingImage::isVisible);
		}
		List<String> rows = new ArrayList<String>();
		for (Actor actor : board.rankTable.getChildren()) {
			LeaderboardRow row = (LeaderboardRow) actor;
			// Row text is the rank label, a space, then the player's display name.
			rows.add(((Label) row.findActor("rankLabel")).getText() + " " + row.player.getDisplayName());
		}
		return rows;
	}

	static int rankOf(String name, List<String> rows) {
		for (String row : rows) {
			// Matches on the text after the rank; the rank is the number before the first space,
			// or -1 when the name is absent.
			if (row.endsWith(" " + name)) {
				return Integer.parseInt(row.substring(0, row.indexOf(' ')));
			}
		}
		return -1;
	}

	@Test
	public void connectSignsInAndTheMenuMovesOnToTheMapAndTheProfile() {
		SocialHub.socialService = new SocialLoginHelper(null);
		startGame();
		MenuScreen menu = (MenuScreen) game.getScreen();

		tap(menu.connectButton);
		// Renders until the screen changes away from the menu.
		renderWhile(() -> game.getScreen() == menu);
		assertSame(game.mapScreen, game.getScreen());

		ProfileDialog profile = new ProfileDialog();
		game.mapScreen.stage.addActor(profile);
		Label rank = profile.findActor("myRankLabel");
		renderWhile(() -> rank.getText().toString().equals("loading..."));
		assertTrue(profile.findActor("hasLogin").isVisible());
		assertEquals("Player", ((Label) profile.findActor("myName")).getText().toString());
		// The profile's rank must equal the player's rank on the leaderboard.
		assertEquals("" + rankOf("Player", leaderboard()), rank.getText().toString());
	}

	/** Opens that level and wins it with that score, as the level screen reports a win. */
	static void win(int level, int score) {
		game.gameScreen.setStartLevel(level);
		game.setScreen(game.gameScreen);
		// Two frames let the level screen start before the result is reported.
		frames(2, 0.05f);
		CurrentState state = new CurrentState();
		state.setLevel(level);
		state.addScore(score);
		// notifyResult(true, state) takes the win path with a state carrying only level and score.
		game.gameScreen.notifyResult(true, state);
	}

	@Test
	public void aWonLevelIsUploadedAndMovesThePlayerUpTheLeaderboard() {
		SocialHub.socialService = new SocialLoginHelper(null);
		startGame();
		SocialHub.socialService.login();
		renderWhile(() -> !SocialHub.socialService.isLoggedIn());
		int before = rankOf("Player", leaderboard());

		win(3, 9000);

		// loadScore gives the new score at once, before the server has answered.
		assertEquals(9000, SocialHub.socialService.loadScore(3).getScore());
		// the record gets its objectId from the server's answer
		renderWhile(() -> ((LevelData) SocialHub.socialService.loadScore(3)).getObjectId() == null);
		int after = rankOf("Player", leaderboard());
		// A smaller rank is higher up; the message shows both ranks on failure.
		assertTrue(before + " -> " + after, after > 0 && after < before);
	}

	/** Starts the game against a new server run with its tables kept in that file, and signs in. */
	static HttpServer startSignedIn(File kept) throws IOException {
		// Port 0 lets the system pick a free port on the loopback address; kept is the file the
		// tables are stored in.
		HttpServer server = BmobServer.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), kept);
		// The config is built from the chosen address so the game talks to this server; the caller
		// restores the shared one.
		CommonServices.serverConfig = DesktopLauncher.serverConfig(
				"http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort());
		SocialHub.socialService = new SocialLoginHelper(null);
		startGame();
		SocialHub.socialService.login();
		renderWhile(() -> !SocialHub.socialService.isLoggedIn());
		return server;
	}

	@Test
	public void theDesktopServerKeepsAWonLevelForTheNextStartsSignIn() throws IOException {
		File kept = new File(tables.getRoot(), "server-tables.json");
		// The shared config is saved so the finally block can put it back for later tests.
		OnlineConfig shared = CommonServices.serverConfig;
		HttpServer server = startSignedIn(kept);
		try {
			assertNull(GameProgress.getLevelScore(1));
			win(1, 1500);
			renderWhile(() -> ((LevelData) SocialHub.socialService.loadScore(1)).getObjectId() == null);
			int stars = GameProgress.getLevelScore(1).getStarNum();
			server.stop(0);

			// A new server on the same file, then a new start and sign-in: the checks below read
			// progress back after both restarts.
			server = startSignedIn(kept);
			assertEquals(1, GameProgress.getPassedLevelCount());
			assertEquals(1500, GameProgress.getLevelBestScore(1));
			assertEquals(stars, GameProgress.getLevelScore(1).getStarNum());
			// The signed-in user's passed level count comes back from the server.
			assertEquals(1, SocialHub.socialService.getCurrentUser().getPassLevel());
		} finally {
			server.stop(0);
			CommonServices.serverConfig = shared;
		}
	}

	@Test
	public void moreLoadsTheNextPageWithRanksGoingOnAndCloseReturnsToTheMap() throws InterruptedException {
		// Twenty extra users are saved straight to the backend so the board has more than twenty
		// rows.
		for (int i = 0; i < 20; i++) {
			SocializeUser user = new SocializeUser();
			user.setDisplayName("Extra" + i);
			user.setPassLevel(1);
			user.setScore(100 + i);
			assertTrue(answer(cb -> BmobHelper.saveBmobUser(user, cb)).success);
		}
		startGame();
		List<String> rows = leaderboard();

		assertTrue(rows.size() > 20);
		HashSet<String> names = new HashSet<String>();
		for (int i = 0; i < rows.size(); i++) {
			// Ranks must run 1, 2, 3 and on with no gap across pages.
			assertTrue(rows.get(i), rows.get(i).startsWith((i + 1) + " "));
			// The name part, from the first space on, must be new, so no player shows twice.
			assertTrue(rows.get(i), names.add(rows.get(i).substring(rows.get(i).indexOf(' '))));
		}
		tap(((LeaderboardScreen) game.getScreen()).closeButton);
		assertSame(game.mapScreen, game.getScreen());
	}

	/** The messages screen's rows as "name: text", once each sender's name has come. */
	static List<String> messages() {
		List<String> rows = new ArrayList<String>();
		// Rebuilds the rows each frame and keeps rendering while the table is empty or a row has
		// an empty name, which shows as "[: " at the start of the list's string or ", : " further
		// on.
		renderWhile(() -> {
			rows.clear();
			for (Actor row : game.messagesScreen.messageTable.getChildren()) {
				rows.add(((Label) ((Table) row).getChildren().get(0)).getText() + ": "
						+ ((Label) ((Table) row).getChildren().get(1)).getText());
			}
			return rows.isEmpty() || rows.toString().contains("[: ") || rows.toString().contains(", : ");
		});
		return rows;
	}

	@Test
	public void theBadgeCountsUnreadMessagesAndTheMessagesScreenListsThemNewestFirstAndOpensTheirChat()
			throws InterruptedException {
		startGame();
		game.setScreen(game.mapScreen);
		tap(game.mapScreen.messageButton);
		// Signed out, the messages screen shows the log-in notice.
		assertEquals("Please log in first", game.messagesScreen.emptyLabel.getText().toString());
		tap(game.messagesScreen.closeButton);
		assertSame(game.mapScreen, game.getScreen());

		SocialHub.socialService = new SocialLoginHelper(null);
		SocialHub.socialService.login();
		renderWhile(() -> !SocialHub.socialService.isLoggedIn());
		String me = SocialHub.socialService.getCurrentUser().getObjectId();
		List<ChatMessage> sent = new ArrayList<ChatMessage>();
		for (String[] senderAndText : new String[][] { { "b48d02d04e", "Hi" }, { "d2de5e8f68", "Play with me?" } }) {
			ChatMessage message = new ChatMessage();
			message.setSender(senderAndText[0]);
			message.setReceiver(me);
			message.setContent(senderAndText[1]);
			assertTrue(answer(cb -> BmobHelper.saveChatMessage(message, cb)).success);
			sent.add(message);
		}
		game.setScreen(game.mapScreen);
		// Waits until the unread count label appears on the message button.
		renderWhile(() -> child(game.mapScreen.messageButton, Label.class) == null);
		assertEquals("2", child(game.mapScreen.messageButton, Label.class).getText().toString());

		tap(game.mapScreen.messageButton);
		// Newest first: the second message sent is listed first, each with its sender's name.
		assertEquals("[Zoe: Play with me?, Tom: Hi]", messages().toString());
		List<SocialUser> chats = new ArrayList<SocialUser>();
		// The chat service records the two users passed to sendChat, so a tapped row can be
		// checked without opening a chat.
		CommonServices.chatService = new ChatHelper(null) {
			@Override
			public void sendChat(SocialUser from, SocialUser other) {
				chats.add(from);
				chats.add(other);
			}
		};
		// Row 1 is the older message, from the first sender.
		tap(game.messagesScreen.messageTable.getChildren().get(1));
		assertEquals(me, chats.get(0).getObjectId());
		assertEquals("Tom", chats.get(1).getDisplayName());

		// read in their chat: no number when the player is back on the map
		for (ChatMessage message : sent) {
			assertTrue(answer(cb -> BmobHelper.markMessageReaded(message.getObjectId(), cb)).success);
		}
		tap(game.messagesScreen.closeButton);
		long end = System.currentTimeMillis() + 500;
		// Renders for half a second so the map can reload the count.
		renderWhile(() -> System.currentTimeMillis() < end);
		// With both messages marked read, the badge label is gone.
		assertNull(child(game.mapScreen.messageButton, Label.class));
	}

	@Test
	public void backendTestPagePrintsTheResultOfItsCall() {
		startGame();
		game.setScreen(game.serverTestScreen);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out goes to a buffer with autoflush and is restored in finally so later tests
		// print normally.
		System.setOut(new PrintStream(printed, true));
		try {
			tap(game.serverTestScreen.bmobUserLabel);
			renderWhile(() -> !printed.toString().contains("b48d02d04e"));
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().contains("objectId=b48d02d04e,displayName=Tom"));
	}
}
