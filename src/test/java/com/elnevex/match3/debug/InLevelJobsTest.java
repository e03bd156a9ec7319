/*
 * Plays levels through the game screen as a player would: boosters, the countdown of timed levels,
 * pause, the continue offer after running out of moves or time, and the rate prompt. Each test
 * clears the saved preferences and writes only the progress and booster counts it needs. It then
 * opens a level through the shared helpers of PlayLevelJobsTest. Taps go through MenuJobsTest.tap,
 * so they reach whatever actor the stage hits at that point. Time passes either as rendered frames
 * through play or as wall-clock time through clock.
 */
package com.elnevex.match3.debug;

import static com.elnevex.match3.debug.MenuJobsTest.tap;
import static com.elnevex.match3.debug.PlayLevelJobsTest.at;
import static com.elnevex.match3.debug.PlayLevelJobsTest.chain;
import static com.elnevex.match3.debug.PlayLevelJobsTest.drag;
import static com.elnevex.match3.debug.PlayLevelJobsTest.onStage;
import static com.elnevex.match3.debug.PlayLevelJobsTest.open;
import static com.elnevex.match3.debug.PlayLevelJobsTest.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.elnevex.match3.GameConstants;
import com.elnevex.match3.GameTestBase;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.dialog.BoosterItem;
import com.elnevex.match3.core.dialog.NoMoreMovesDialog;
import com.elnevex.match3.core.enums.BoosterType;
import com.elnevex.match3.core.enums.ElementType;
import com.elnevex.match3.core.promo.RateDialog;
import com.elnevex.match3.core.utils.GameProgress;
import com.elnevex.socialize.SocialHub;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.ad.AdHelper;

/**
 * Inside a level (issue 7): boosters, the timed countdown, pause, the continue offer and the rate
 * prompt, used as a player uses them.
 */
public class InLevelJobsTest extends GameTestBase {
	/**
	 * The game's own preferences, where the tests write level records and booster counts before
	 * opening a level.
	 */
	Preferences prefs;

	@BeforeClass
	public static void startLevels() throws Exception {
		PlayLevelJobsTest.start();
	}

	@Before
	public void freshProgress() {
		// Clearing here keeps level records and booster counts from an earlier test out of this
		// one; no social service is set either.
		prefs = Gdx.app.getPreferences(GameConstants.APP_NAME);
		prefs.clear();
		SocialHub.socialService = null;
	}

	@After
	public void noAds() {
		// The ad service is a static shared by every later test, so the one a continue-offer test
		// sets must not outlive that test.
		CommonServices.adService = null;
	}

	/**
	 * Marks levels 1 to levels as passed by saving a record for each, in the number|stars form the
	 * map reads. passed(5), for example, writes keys "1" to "5" with one star each, so level 6 can
	 * be opened. passed(0) writes nothing.
	 */
	void passed(int levels) {
		for (int level = 1; level <= levels; level++) {
			prefs.putString("" + level, "1000|1");
		}
	}

	static BoosterItem booster(GameScreen screen, BoosterType type) {
		return screen.itemPanel.getBoosterItem(type);
	}

	/**
	 * Looks only at the stage's top-level actors and returns the first of that type, or null; an
	 * actor of that type inside a group is not found.
	 */
	static <T> T find(GameScreen screen, Class<T> type) {
		for (Actor actor : screen.stage.getActors()) {
			if (type.isInstance(actor)) {
				return type.cast(actor);
			}
		}
		return null;
	}

	/** Plays seconds of wall-clock time: the countdown and the idle judge run by the clock. */
	static void clock(float seconds) throws InterruptedException {
		// Each pass renders one 0.05 s frame and then sleeps 20 ms, so the number of frames
		// depends on the machine; only the elapsed real time is fixed.
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		while (System.currentTimeMillis() < end) {
			play(0.05f);
			Thread.sleep(20);
		}
	}

	@Test
	public void boostersAreLockedBelowTheirLevelGrantedTwoThereAndSpentOnePerUse() {
		passed(1);
		GameScreen screen = open(2);
		// Opening level 2 grants two each of removeOne and addMoves, while a tap on the bomb still
		// selects nothing.
		assertEquals(2, GameProgress.getBoosterCount(BoosterType.removeOne));
		assertEquals(2, GameProgress.getBoosterCount(BoosterType.addMoves));
		tap(booster(screen, BoosterType.bomb));
		assertNull("locked till level 3", screen.itemPanel.getSelectedItem());

		BoosterItem removeOne = booster(screen, BoosterType.removeOne);
		tap(removeOne);
		assertSame(removeOne, screen.itemPanel.getSelectedItem());
		Element piece = at(screen.board, 4, 4);
		int moves = screen.levelState.getLeftMoveCount();
		// With removeOne selected, a drag onto one piece takes that piece off the board without
		// spending a move, uses one booster and clears the selection.
		drag(Arrays.asList(piece));
		assertNull(piece.getParent());
		assertEquals(moves, screen.levelState.getLeftMoveCount());
		assertEquals(1, GameProgress.getBoosterCount(BoosterType.removeOne));
		assertNull(screen.itemPanel.getSelectedItem());

		// addMoves acts on the tap alone; after 1.5 s of frames the level state and the top panel
		// both show five more moves.
		tap(booster(screen, BoosterType.addMoves));
		play(1.5f);
		assertEquals(moves + 5, screen.levelState.getLeftMoveCount());
		assertEquals(moves + 5, screen.topPanel.getCount());
		assertEquals(1, GameProgress.getBoosterCount(BoosterType.addMoves));
		assertNull(screen.itemPanel.getSelectedItem());

		// Reopening the level grants nothing again, so the count stays at the one left after use.
		open(2);
		assertEquals("granted once", 1, GameProgress.getBoosterCount(BoosterType.removeOne));
	}

	@Test
	public void theCrossTakesARowAndAColumnAndTheBombTheNineAround() {
		passed(5);
		// Boosters are put straight into the preferences under their codes, one cross and one
		// bomb.
		prefs.putInteger(BoosterType.cross.getCode(), 1);
		prefs.putInteger(BoosterType.bomb.getCode(), 1);
		GameScreen screen = open(6);
		Board board = screen.board;
		// The cross's victims are gathered before it fires: row 2 as tiles[2], and column 0 as
		// at(board, 0, row) for every row, meeting at the drop point (0, 2). Keeping references
		// beforehand lets the test check that each of them has lost its parent.
		List<Element> cross = new ArrayList<Element>(Arrays.asList(board.tiles[2]));
		for (int row = 0; row < board.rows; row++) {
			cross.add(at(board, 0, row));
		}
		tap(booster(screen, BoosterType.cross));
		drag(Arrays.asList(at(board, 0, 2)));
		// The bomb dropped on (6, 4) should clear the 3 by 3 block of columns 5 to 7 and rows 3 to
		// 5.
		List<Element> bomb = new ArrayList<Element>();
		for (int column = 5; column <= 7; column++) {
			for (int row = 3; row <= 5; row++) {
				bomb.add(at(board, column, row));
			}
		}
		tap(booster(screen, BoosterType.bomb));
		drag(Arrays.asList(at(board, 6, 4)));
		for (Element gone : cross) {
			assertNull(gone.getParent());
		}
		for (Element gone : bomb) {
			assertNull(gone.getParent());
		}
		// Neither booster costs a move, and both are used up.
		assertEquals(25, screen.levelState.getLeftMoveCount());
		assertEquals(0, GameProgress.getBoosterCount(BoosterType.cross) + GameProgress.getBoosterCount(BoosterType.bomb));
	}

	@Test
	public void theTimerCountsDownStopsOnPauseAndWhenTheLevelEnds() throws InterruptedException {
		passed(2);
		GameScreen screen = open(3);
		// Level 3 is timed: after 1.2 s of real play the countdown is below 60, and the top panel
		// shows the same seconds.
		clock(1.2f);
		int left = screen.levelState.getLeftTimeSeconds();
		assertTrue(left < 60);
		assertEquals(left, screen.topPanel.getCount());
		// The first goBack pauses, so the countdown holds through the next 1.2 s; the second
		// goBack resumes it.
		screen.goBack();
		clock(1.2f);
		assertEquals("paused", left, screen.levelState.getLeftTimeSeconds());
		screen.goBack();
		clock(1.2f);
		assertTrue(screen.levelState.getLeftTimeSeconds() < left);

		// out of time after a chain that cleared, target unmet: the offer comes with no further
		// touch; the ad adds 10 s and play goes on; the second time out fails the level
		drag(chain(screen.board, 3, null));
		// One second left forces a time out; 5.5 s of play lets it expire and the offer appear
		// with no tap.
		screen.levelState.setLeftTimeSeconds(1);
		clock(5.5f);
		NoMoreMovesDialog offer = find(screen, NoMoreMovesDialog.class);
		clock(4); // the player takes a while over the offer
		// With an ad service set, tapping addTimes removes the offer, shows no failure and adds
		// time.
		CommonServices.adService = new AdHelper(null);
		tap(offer.findActor("addTimes"));
		clock(2);
		assertNull(offer.getStage());
		assertNotSame(screen.stage, screen.failureDialog.getStage());
		assertTrue(screen.levelState.getLeftTimeSeconds() > 0);
		// A second time out skips the offer and puts the failure dialog on the screen's stage.
		screen.levelState.setLeftTimeSeconds(1);
		clock(3.5f);
		assertSame(screen.stage, screen.failureDialog.getStage());
		// After the failure the countdown is stopped, so the ten seconds set here stay ten.
		screen.levelState.setLeftTimeSeconds(10);
		clock(1.2f);
		assertEquals("stopped", 10, screen.levelState.getLeftTimeSeconds());
	}

	@Test
	public void backAndThePauseButtonPauseAndResumeAndTheSettingsKeepTheDialogInPlace() {
		GameScreen screen = open(1);
		// pauseState is 1 while paused and 0 while playing; half a second of frames lets the
		// dialog reach x 0.
		tap(screen.pauseButton);
		play(0.5f);
		assertEquals(1, screen.pauseState);
		assertEquals(0, screen.pauseDialog.getX(), 0.1f);
		tap(screen.pauseDialog.findActor("close"));
		play(0.5f);
		assertEquals(0, screen.pauseState);
		assertFalse(screen.pauseDialog.isVisible());

		// the settings pop-up pauses without the dialog; after it closes, BACK shows the dialog
		tap(screen.menuActor);
		// The settings pop-up also sets pauseState to 1 but leaves the pause dialog hidden;
		// tapping its background closes it and resumes play.
		play(0.5f);
		assertTrue(screen.settingGroup.isVisible());
		assertEquals(1, screen.pauseState);
		tap(screen.settingBg);
		play(1);
		assertFalse(screen.settingGroup.isVisible());
		assertEquals(0, screen.pauseState);
		screen.goBack();
		play(0.5f);
		assertTrue(screen.pauseDialog.isVisible());
		assertEquals(0, screen.pauseDialog.getX(), 0.1f);

		// The dialog's menu button switches to the map at once, with no frame rendered.
		tap(screen.pauseDialog.findActor("menu"));
		assertSame(game.mapScreen, game.getScreen());
	}

	@Test
	public void outOfMovesTheContinueOfferComesOnceAndAnAdAddsTheMoves() {
		passed(1);
		GameScreen screen = open(2);
		// Twenty three-piece chains of ele1 run level 2 out of moves, which brings the offer with
		// its addMoves button.
		for (int move = 0; move < 20; move++) {
			drag(chain(screen.board, 3, ElementType.ele1));
		}
		NoMoreMovesDialog offer = find(screen, NoMoreMovesDialog.class);
		assertTrue(offer.findActor("addMoves").isVisible());
		// the ad stand-in that the Android start sets answers the video rewarded
		CommonServices.adService = new AdHelper(null);
		tap(offer.findActor("addMoves"));
		// After 1.5 s of frames the offer has left the stage and exactly five moves remain.
		play(1.5f);
		assertNull(offer.getStage());
		assertEquals(5, screen.levelState.getLeftMoveCount());
		assertEquals(1, GameProgress.getBoosterCount(BoosterType.addMoves));

		// Spending those five moves ends the level again; this time no offer comes and the failure
		// dialog shows.
		for (int move = 0; move < 5; move++) {
			drag(chain(screen.board, 3, ElementType.ele1));
		}
		assertFalse("offered once", onStage(screen, NoMoreMovesDialog.class));
		assertSame(screen.stage, screen.failureDialog.getStage());
	}

	@Test
	public void theRatePromptComesOnEveryFifthLevelTillRated() {
		// With nine levels passed, levels 5, 6 and 10 can all be opened; level 6 brings no prompt,
		// while 5 and 10 show one after a second of frames.
		passed(9);
		GameScreen screen = open(6);
		assertNull(find(screen, RateDialog.class));
		screen = open(5);
		play(1);
		RateDialog prompt = find(screen, RateDialog.class);
		// The prompt pauses the level; closing it removes the prompt and resumes play.
		assertEquals(1, screen.pauseState);
		tap(prompt.findActor("close"));
		assertNull(prompt.getStage());
		assertEquals(0, screen.pauseState);

		screen = open(10);
		play(1);
		// Rating saves comment as 1, and from then on level 5 no longer prompts.
		tap(find(screen, RateDialog.class).findActor("rate"));
		assertEquals(1, prefs.getInteger("comment"));
		assertEquals(0, screen.pauseState);
		screen = open(5);
		assertNull("rated", find(screen, RateDialog.class));
	}
}
