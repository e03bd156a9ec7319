package com.elnevex.match3.debug;

import static com.elnevex.match3.debug.MenuJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.elnevex.match3.GameTestBase;
import com.elnevex.match3.core.dialog.ProfileDialog;
import com.elnevex.match3.core.entity.CurrentState;
import com.elnevex.socialize.SocialHub;
import com.elnevex.socialize.bmob.BmobHelper;
import com.elnevex.socialize.bmob.entity.LevelData;
import com.elnevex.socialize.bmob.entity.SocializeUser;
import com.lorrolix.common.helper.SocialLoginHelper;

/**
 * The social jobs on the headless game, with the sign-in stand-in set where MainActivity sets it.
 */
public class SocialJobsTest extends GameTestBase {

	@After
	public void signOut() {
		SocialHub.socialService = null;
	}

	/** Opens the leaderboard and taps "more" until no row comes; the rows as "rank name". */
	static List<String> leaderboard() {
		game.setScreen(game.shopScreen);
		LeaderboardScreen board = (LeaderboardScreen) game.getScreen();
		renderWhile(board.loadingImage::isVisible);
		for (int shown = -1; shown != board.rankTable.getChildren().size;) {
			shown = board.rankTable.getChildren().size;
			tap(board.loadingMoreButton);
			renderWhile(board.loadingImage::isVisible);
		}
		List<String> rows = new ArrayList<String>();
		for (Actor actor : board.rankTable.getChildren()) {
			LeaderboardRow row = (LeaderboardRow) actor;
			rows.add(((Label) row.findActor("rankLabel")).getText() + " " + row.player.getDisplayName());
		}
		return rows;
	}

	static int rankOf(String name, List<String> rows) {
		for (String row : rows) {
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
		renderWhile(() -> game.getScreen() == menu);
		assertSame(game.gameScreen, game.getScreen());

		ProfileDialog profile = new ProfileDialog();
		game.gameScreen.stage.addActor(profile);
		Label rank = profile.findActor("myRankLabel");
		renderWhile(() -> rank.getText().toString().equals("loading..."));
		assertTrue(profile.findActor("hasLogin").isVisible());
		assertEquals("Player", ((Label) profile.findActor("myName")).getText().toString());
		assertEquals("" + rankOf("Player", leaderboard()), rank.getText().toString());
	}

	@Test
	public void aWonLevelIsUploadedAndMovesThePlayerUpTheLeaderboard() {
		SocialHub.socialService = new SocialLoginHelper(null);
		startGame();
		SocialHub.socialService.login();
		renderWhile(() -> !SocialHub.socialService.isLoggedIn());
		int before = rankOf("Player", leaderboard());

		game.levelScreen.setStartLevel(3);
		game.setScreen(game.levelScreen);
		frames(2, 0.05f);
		CurrentState state = new CurrentState();
		state.setLevel(3);
		state.addScore(9000);
		state.setStarNum(3);
		game.levelScreen.notifyResult(true, state);

		assertEquals(9000, SocialHub.socialService.loadScore(3).getScore());
		// the record gets its objectId from the server's answer
		renderWhile(() -> ((LevelData) SocialHub.socialService.loadScore(3)).getObjectId() == null);
		int after = rankOf("Player", leaderboard());
		assertTrue(before + " -> " + after, after > 0 && after < before);
	}

	@Test
	public void moreLoadsTheNextPageWithRanksGoingOnAndCloseReturnsToTheMap() throws InterruptedException {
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
			assertTrue(rows.get(i), rows.get(i).startsWith((i + 1) + " "));
			assertTrue(rows.get(i), names.add(rows.get(i).substring(rows.get(i).indexOf(' '))));
		}
		tap(((LeaderboardScreen) game.getScreen()).closeButton);
		assertSame(game.gameScreen, game.getScreen());
	}

	@Test
	public void backendTestPagePrintsTheResultOfItsCall() {
		startGame();
		game.setScreen(game.rankScreen);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			tap(game.rankScreen.bmobUserLabel);
			renderWhile(() -> !printed.toString().contains("b48d02d04e"));
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().contains("objectId=b48d02d04e,displayName=Tom"));
	}
}
