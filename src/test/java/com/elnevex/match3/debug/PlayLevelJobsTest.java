/*
 * Drives levels on the headless game through a player's input path: touch events are fired at
 * piece actors, and the board's own logic removes, refills and judges. Each test starts from
 * cleared preferences and no social service. open plays five seconds and requires the board to be
 * taking input. Moves are built with chain, a depth-first search through extend, or with paint,
 * and are played with drag. Other tests call the pass judge, the level reader and the magic
 * factory directly.
 */
package com.elnevex.match3.debug;

import static com.elnevex.match3.debug.MenuJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.elnevex.match3.GameConstants;
import com.elnevex.match3.GameTestBase;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.board.BoardHelper;
import com.elnevex.match3.core.dialog.LevelStartDialog;
import com.elnevex.match3.core.dialog.NoMoreMovesDialog;
import com.elnevex.match3.core.elements.BubbleElement;
import com.elnevex.match3.core.elements.FlowerGrower;
import com.elnevex.match3.core.elements.IceElement;
import com.elnevex.match3.core.entity.CurrentState;
import com.elnevex.match3.core.entity.LevelData;
import com.elnevex.match3.core.entity.PassCondition;
import com.elnevex.match3.core.enums.ElementType;
import com.elnevex.match3.core.enums.JudgeResult;
import com.elnevex.match3.core.enums.MagicType;
import com.elnevex.match3.core.factory.MagicFactory;
import com.elnevex.match3.core.utils.GameProgress;
import com.elnevex.match3.core.utils.LevelDataReader;
import com.elnevex.match3.help.GuideLayer;
import com.elnevex.socialize.SocialHub;

/**
 * Playing a level (issue 6) on the headless game: pieces are dragged as the player drags them,
 * through their input listener; the board then removes, refills and judges on its own.
 */
public class PlayLevelJobsTest extends GameTestBase {
	/**
	 * One frame at 30 frames a second; play advances game time in these steps.
	 */
	static final float STEP = 1 / 30f;
	Preferences prefs;

	@BeforeClass
	public static void start() {
		startGame();
	}

	@Before
	public void freshProgress() {
		// Clearing the preferences before each test makes lives, coins, scores and passed levels
		// start empty, and a null social service keeps the game signed out.
		prefs = Gdx.app.getPreferences(GameConstants.APP_NAME);
		prefs.clear();
		SocialHub.socialService = null;
	}

	/** Plays that many seconds of game time. */
	static void play(float seconds) {
		// Steps are counted by time: 5 seconds at STEP gives about 150 frames, and float rounding
		// may add one.
		for (float t = 0; t < seconds; t += STEP) {
			frame(STEP);
		}
	}

	/** Opens the level and plays until the board takes input (after the targets' intro). */
	static GameScreen open(int level) {
		game.gameScreen.setStartLevel(level);
		game.setScreen(game.gameScreen);
		// Five seconds covers the targets' intro; the assertion fails the test if the board is
		// still not taking input.
		play(5);
		assertTrue(game.gameScreen.board.isProcessing());
		return game.gameScreen;
	}

	/**
	 * Builds an event on the actor's stage with pointer 0 and fires it straight at the actor
	 * without stage hit-testing; the result tells whether a listener handled it.
	 */
	static boolean touch(Actor actor, InputEvent.Type type) {
		InputEvent event = new InputEvent();
		event.setType(type);
		event.setStage(actor.getStage());
		event.setPointer(0);
		actor.fire(event);
		return event.isHandled();
	}

	/**
	 * Touches the first piece, moves over the others and releases (the stage hands the release to
	 * the listener that took the touch), then lets the board settle.
	 */
	static void drag(List<Element> pieces) {
		// A handled touch-down makes the stage hold that listener as touch focus; only then are
		// the other pieces entered, and the settle time is played either way.
		if (touch(pieces.get(0), InputEvent.Type.touchDown)) {
			for (Element piece : pieces.subList(1, pieces.size())) {
				// Enter events with no touch-up mimic a finger sliding over each next piece in
				// list order.
				touch(piece, InputEvent.Type.enter);
			}
			// cancelTouchFocus sends a touch-up to the listener holding the focus, which ends the
			// drag.
			pieces.get(0).getStage().cancelTouchFocus();
		}
		// 2.5 s lets removal, refill and judging finish before the next move.
		play(2.5f);
	}

	static Element at(Board board, int column, int row) {
		// tiles is indexed row first, so at takes column then row.
		return board.tiles[row][column];
	}

	/**
	 * Plain pieces that make a chain: one kind, each next to the one before; as long as found, of
	 * another kind than avoid while there is one.
	 */
	static List<Element> chain(Board board, int length, ElementType avoid) {
		// Tries lengths from length down to 3 while skipping avoid; when n drops below 3 with
		// avoid still set, it restarts at full length with avoid cleared. With length 5 and avoid
		// ele1 it tries 5, 4, 3 without ele1, then 5, 4, 3 of any kind, then throws.
		for (int n = length; n >= 3 || avoid != null; n--) {
			if (n < 3) {
				n = length;
				avoid = null;
			}
			for (Element[] row : board.tiles) {
				for (Element start : row) {
					// Every cell is tried as a start, null ones included; extend rejects them.
					List<Element> path = new ArrayList<Element>(Arrays.asList(start));
					if (extend(board, path, n, avoid)) {
						return path;
					}
				}
			}
		}
		throw new AssertionError("no chain");
	}

	static boolean extend(Board board, List<Element> path, int length, ElementType avoid) {
		// The newest cell must exist, be swappable and matchable, carry no magic, not be of kind
		// avoid, and share the start's kind; a start of kind avoid therefore fails at once.
		Element last = path.get(path.size() - 1);
		if (last == null || !last.isSwappable() || !last.isMatchable() || last.elementType == avoid || last.magic != null
				|| last.elementType != path.get(0).elementType) {
			return false;
		}
		// The length counts only once the last cell has passed those checks.
		if (path.size() == length) {
			return true;
		}
		// Scans the 3x3 block around the last cell, so diagonal neighbours count; the last cell
		// itself is already in path and skipped by contains.
		for (int c = last.column - 1; c <= last.column + 1; c++) {
			for (int r = last.row - 1; r <= last.row + 1; r++) {
				if (c >= 0 && r >= 0 && c < board.columns && r < board.rows && !path.contains(board.tiles[r][c])) {
					path.add(board.tiles[r][c]);
					if (extend(board, path, length, avoid)) {
						return true;
					}
					// Backtracks: drops the tried cell so the next neighbour starts from the same
					// path.
					path.remove(path.size() - 1);
				}
			}
		}
		return false;
	}

	/** Gives the pieces one kind, as a level file could have dealt them. */
	static List<Element> paint(Board board, ElementType type, int... columnRows) {
		List<Element> pieces = new ArrayList<Element>();
		// columnRows is read in pairs, column then row.
		for (int i = 0; i < columnRows.length; i += 2) {
			Element piece = at(board, columnRows[i], columnRows[i + 1]);
			// Only the kind changes; magic, cover and position stay as they were.
			piece.elementType = type;
			pieces.add(piece);
		}
		return pieces;
	}

	static boolean onStage(GameScreen screen, Class<?> type) {
		// Only the stage's top-level actors are checked, not their children.
		for (Actor actor : screen.stage.getActors()) {
			if (type.isInstance(actor)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void aLevelIsWonWithStarsCoinsALifeAndItsRecord() {
		// Three lives with a life just lost give a known start, so the win's extra life shows as 4
		// below.
		prefs.putBoolean("initLives", true);
		prefs.putLong("lastLostLifeTime", System.currentTimeMillis());
		prefs.putInteger("myLives", 3);
		GameScreen screen = open(1);
		// Five-piece chains are played until the score reaches 1500, at most 20 moves.
		for (int move = 0; move < 20 && screen.levelState.getCurrScore() < 1500; move++) {
			drag(chain(screen.board, 5, null));
		}
		// 15 s lets the end of the level run through to the success dialog.
		play(15);
		assertSame("won", screen.stage, screen.successDialog.getStage());
		int score = screen.levelState.getCurrScore();
		assertTrue(score >= 1500);
		int[] stars = screen.levelData.getStarScores();
		// Expected stars from the star scores: with scores 1500, 3000 and 4500, a score of 3200
		// gives 2.
		assertEquals(score >= stars[2] ? 3 : score >= stars[1] ? 2 : 1, screen.levelState.getStarNum());
		// 100 coins is the first-time reward that the judge test also reads from
		// getLevelEntryCost.
		assertEquals(100, GameProgress.getCoins());
		assertEquals(4, GameProgress.getLives());
		assertEquals(score, GameProgress.getLevelBestScore(1));
		assertEquals(1, GameProgress.getPassedLevelCount());

		tap(screen.successDialog.findActor("next"));
		// Next puts the following level's start dialog on the same stage.
		assertTrue(onStage(screen, LevelStartDialog.class));
	}

	@Test
	public void aLevelIsLostWhenTheMovesRunOut() {
		GameScreen screen = open(2);
		for (int move = 0; move < 20; move++) {
			// Twenty short chains, avoiding ele1 while one can be found, use up all of the level's
			// moves.
			drag(chain(screen.board, 3, ElementType.ele1));
		}
		assertEquals(0, screen.levelState.getLeftMoveCount());
		// with add-moves still locked there is no offer to continue
		assertFalse(onStage(screen, NoMoreMovesDialog.class));
		assertSame(screen.stage, screen.failureDialog.getStage());
		// A lost level stores no best score.
		assertEquals(0, GameProgress.getLevelBestScore(2));

		tap(screen.failureDialog.findActor("retry"));
		assertSame(screen, game.getScreen());
		// Retry keeps the same screen, takes the failure dialog off the stage and restarts level
		// 2.
		assertNotSame(screen.stage, screen.failureDialog.getStage());
		assertEquals(2, screen.levelState.getLevel());
	}

	@Test
	public void chainsNeedThreeLinkedPiecesOfAKindAndRefillTheBoard() {
		GameScreen screen = open(16);
		Board board = screen.board;
		int moves = screen.levelState.getLeftMoveCount();
		// two pieces: cancelled, nothing used
		List<Element> two = paint(board, ElementType.ele1, 0, 0, 1, 1);
		drag(two);
		// The same piece still at (0,0) shows nothing was removed.
		assertSame(two.get(0), at(board, 0, 0));
		assertEquals(moves, screen.levelState.getLeftMoveCount());
		// a fence between columns 3 and 4 of rows 2..6 stops the link
		List<Element> fenced = paint(board, ElementType.ele3, 2, 3, 3, 3, 4, 3);
		drag(fenced);
		// The third piece still in place shows the chain did not reach across the fence.
		assertSame(fenced.get(2), at(board, 4, 3));
		assertEquals(moves, screen.levelState.getLeftMoveCount());
		// dragging back undoes the last link: the chain is then too short
		List<Element> back = paint(board, ElementType.ele3, 6, 6, 7, 7, 7, 8);
		// Re-entering the second piece unlinks the third: (6,6), (7,7), (7,8), then (7,7) again
		// leaves a chain of two.
		back.add(back.get(1));
		drag(back);
		assertSame(back.get(2), at(board, 7, 8));
		// a diagonal chain of three is removed: a move used, 50 a piece, the board full again
		List<Element> three = paint(board, ElementType.ele5, 0, 0, 1, 1, 2, 2);
		int score = screen.levelState.getCurrScore();
		drag(three);
		assertEquals(moves - 1, screen.levelState.getLeftMoveCount());
		// Three pieces at 50 each add 150.
		assertEquals(score + 150, screen.levelState.getCurrScore());
		for (Element piece : three) {
			assertNull(piece.getParent());
		}
		for (Element[] row : board.tiles) {
			// No cell is left null after the refill.
			assertFalse(Arrays.asList(row).contains(null));
		}
	}

	@Test
	public void eachMagicReachesItsCellsAndTravelsAlongTheChain() {
		GameScreen screen = open(1);
		Board board = screen.board;
		Element piece = at(board, 3, 4);
		MagicType[] types = { MagicType.horizontal, MagicType.vertical, MagicType.cross, MagicType.grid };
		// On 8 columns and 9 rows, a row reaches 8 cells, a column 9, and a cross 8 + 9 - 1 = 16,
		// because the set counts the shared centre once.
		int[] reach = { 8, 9, 16, 8 };
		for (int i = 0; i < types.length; i++) {
			Set<GridPoint2> cells = new HashSet<GridPoint2>(MagicFactory.createMagic(piece, types[i]).getAffectedPoints());
			assertEquals(types[i].toString(), reach[i], cells.size());
		}
		// addTime reaches no cells: its affected points are null.
		assertNull(MagicFactory.createMagic(piece, MagicType.addTime).getAffectedPoints());

		// a column magic moves on to each new piece of the chain and fires where the chain ends
		List<Element> pieces = paint(board, ElementType.ele1, 0, 0, 1, 0, 2, 0);
		pieces.get(0).magic = MagicFactory.createMagic(pieces.get(0), MagicType.vertical);
		// Column 0 loses one cell, so the piece at row 5 should end one row lower, at row 4.
		Element aboveFirst = at(board, 0, 5);
		List<Element> lastColumn = new ArrayList<Element>();
		for (int row = 0; row < board.rows; row++) {
			lastColumn.add(at(board, 2, row));
		}
		touch(pieces.get(0), InputEvent.Type.touchDown);
		touch(pieces.get(1), InputEvent.Type.enter);
		assertNull(pieces.get(0).magic);
		assertEquals(MagicType.vertical, pieces.get(1).magic.getMagicType());
		touch(pieces.get(2), InputEvent.Type.enter);
		screen.stage.cancelTouchFocus();
		play(3);
		// Every piece that was in column 2 has left, as the column magic fired at (2,0).
		for (Element gone : lastColumn) {
			assertNull(gone.getParent());
		}
		assertSame(aboveFirst, at(board, 0, 4));
		// 11 pieces at 50: column 2's nine plus (0,0) and (1,0).
		assertEquals(11 * 50, screen.levelState.getCurrScore());
	}

	/** Deals each piece one of four kinds so that no two touching pieces match, and settles the board. */
	static void noGroup(Board board, MagicType magic) {
		ElementType[] kinds = { ElementType.ele1, ElementType.ele2, ElementType.ele3, ElementType.ele4 };
		for (Element[] row : board.tiles) {
			for (Element piece : row) {
				if (piece != null) {
					// Kind by column and row parity: (0,0) ele1, (1,0) ele2, (0,1) ele3, (1,1)
					// ele4, so every neighbour, diagonals included, has a different kind.
					paint(board, kinds[piece.column % 2 + 2 * (piece.row % 2)], piece.column, piece.row);
					// Every piece gets the same magic, or none when magic is null.
					piece.magic = magic == null ? null : MagicFactory.createMagic(piece, magic);
				}
			}
		}
		// Putting (0,0) in animatingTiles and reporting it done with onChainTileDone lets the
		// board handle the painted layout as it would after a chain.
		board.animatingTiles.add(at(board, 0, 0));
		board.onChainTileDone(at(board, 0, 0));
		play(2.5f);
	}

	/**
	 * The timeout fails the test instead of hanging if the board never settles.
	 */
	@Test(timeout = 60000)
	public void aBoardWithNoGroupIsShuffledOrLeftForABoosterWhenNoShuffleHasOne() {
		Board board = open(2).board;
		noGroup(board, null);
		// After the settle the board has been shuffled into a mergeable group.
		assertTrue(BoardHelper.hasMergeableGroup(board.tiles));
		// pieces under a cover keep their places: no shuffle can help, and the board still takes touches
		noGroup(board, MagicType.badCover);
		assertFalse(BoardHelper.hasMergeableGroup(board.tiles));
		// (0,0) still holds ele1 from the parity deal, so no piece moved.
		assertSame(ElementType.ele1, at(board, 0, 0).elementType);
		assertTrue(board.isProcessing());
	}

	@Test
	public void starBarsFillUpToTheScoreWhenOneMoveSkipsBands() throws Exception {
		GameScreen screen = open(2);
		int[] stars = screen.levelData.getStarScores();
		// stars[2] + 1 passes all three bands in one add.
		screen.levelState.addScore(stars[2] + 1);
		screen.topPanel.refreshScore();
		Object starBar = field(screen.topPanel, "starBar");
		for (int i = 0; i < 3; i++) {
			// Each bar's band is the gap to the previous star score: scores 1000, 2500 and 4000
			// give widths 1000, 1500 and 1500.
			float band = stars[i] - (i == 0 ? 0 : stars[i - 1]);
			assertTrue((float) field(field(starBar, "star" + (i + 1) + "Bar"), "progress") >= band);
		}
	}

	static Object field(Object owner, String name) throws Exception {
		// getDeclaredField finds only fields declared on the object's own class; setAccessible
		// allows reading private ones.
		java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	@Test
	public void obstaclesTakeTheirHitsAndCountForTheTargets() throws InterruptedException {
		GameScreen screen = open(4);
		Board board = screen.board;
		// ice at rows 3 and 5, columns 1-2 and 5-6: a chain along row 4 hits four ices
		IceElement ice = (IceElement) at(board, 1, 5);
		drag(paint(board, ElementType.ele1, 0, 4, 1, 4, 2, 4));
		// The first hit leaves the ice in place with one hit and collects none.
		assertEquals(1, ice.getHitCount());
		assertSame(ice, at(board, 1, 5));
		assertEquals(0, (int) screen.levelState.getCollectElementMap().get("I"));
		drag(paint(board, ElementType.ele2, 0, 4, 1, 4, 2, 4));
		Thread.sleep(60); // shattered ice leaves the board 50 ms later by the clock
		play(1);
		assertNull(ice.getParent());
		// All four ices shattered on the second hit count toward target I.
		assertEquals(4, (int) screen.levelState.getCollectElementMap().get("I"));

		// a flower grows twice and is picked on the third hit
		screen = open(10);
		board = screen.board;
		FlowerGrower flower = (FlowerGrower) at(board, 1, 4);
		for (int hit = 1; hit <= 3; hit++) {
			drag(paint(board, ElementType.ele3, 0, 5, 1, 5, 2, 5));
			// The grow stage equals the hit count through the three hits.
			assertEquals(hit < 3 ? hit : 3, flower.getGrowStage());
		}
		assertEquals(1, (int) screen.levelState.getCollectElementMap().get("W"));

		// a bubble pops on every third hit into result pieces, and stays
		screen = open(14);
		board = screen.board;
		BubbleElement bubble = (BubbleElement) at(board, 2, 4);
		drag(paint(board, ElementType.ele4, 1, 3, 2, 3, 3, 3));
		drag(paint(board, ElementType.ele4, 1, 3, 2, 3, 3, 3));
		// Result pieces already on the board are turned to ele1, so the count after the third hit
		// sees only new ones.
		for (Element[] row : board.tiles) {
			for (Element piece : row) {
				if (piece.elementType == ElementType.dynamicGrowerResult) {
					piece.elementType = ElementType.ele1;
				}
			}
		}
		drag(paint(board, ElementType.ele4, 1, 3, 2, 3, 3, 3));
		assertSame(bubble, at(board, 2, 4));
		// The third hit pops the bubble into at least three result pieces.
		assertTrue(count(board, ElementType.dynamicGrowerResult) >= 3);

		// a bind with two hits frees its piece on the second, which counts for the target
		screen = open(11);
		board = screen.board;
		Element bound = at(board, 1, 6);
		// The level file puts a movable bind on (1,6).
		assertEquals(MagicType.movableBind, bound.magic.getMagicType());
		drag(paint(board, ElementType.ele5, 0, 6, 1, 6, 2, 6));
		assertSame(bound, at(board, 1, 6));
		// One hit leaves the bind on and counts nothing.
		assertEquals(0, screen.levelState.getHasFreeBindingCount());
		drag(paint(board, ElementType.ele5, 0, 6, 1, 6, 2, 6));
		assertNull(bound.getParent());
		assertEquals(1, screen.levelState.getHasFreeBindingCount());
	}

	static int count(Board board, ElementType type) {
		int n = 0;
		for (Element[] row : board.tiles) {
			for (Element piece : row) {
				// Null cells are skipped.
				n += piece != null && piece.elementType == type ? 1 : 0;
			}
		}
		return n;
	}

	/** What the player's touch at the piece's centre reaches. */
	static Actor hit(Element piece) {
		// Centre of the piece in stage coordinates; hit with touchable true returns the topmost
		// touchable actor there, so a layer above the piece takes the touch.
		Vector2 p = piece.localToStageCoordinates(new Vector2(piece.getWidth() / 2, piece.getHeight() / 2));
		return piece.getStage().hit(p.x, p.y, true);
	}

	static GuideLayer guide(Board board) {
		for (Actor actor : board.getChildren()) {
			if (actor instanceof GuideLayer) {
				return (GuideLayer) actor;
			}
		}
		return null;
	}

	@Test
	public void levelOneTeachesItsStepsThenPlaysFreelyAndLevelTwoTeachesNothing() {
		GameScreen screen = open(1);
		Board board = screen.board;
		GuideLayer guide = guide(board);
		// Two guided steps as column, row pairs: three across row 5, then four zigzagging between
		// rows 1 and 2.
		int[][] steps = { { 2, 5, 3, 5, 4, 5 }, { 1, 1, 2, 2, 3, 1, 4, 2 } };
		for (int[] step : steps) {
			List<Element> cells = new ArrayList<Element>();
			for (int i = 0; i < step.length; i += 2) {
				cells.add(at(board, step[i], step[i + 1]));
				// i / 2 is the index of the cell just added.
				assertSame("one kind", cells.get(0).elementType, cells.get(i / 2).elementType);
			}
			assertTrue(guide.isWaiting());
			// The guide preselects the step's cells on the board.
			assertEquals(cells, board.selectedTiles);
			// only the step's pieces take a touch
			assertSame(cells.get(0), hit(cells.get(0)));
			// (7,4) is outside both steps, so the guide layer takes its touch.
			assertSame(guide, hit(at(board, 7, 4)));
			drag(cells);
			assertNull(cells.get(0).getParent());
		}
		assertNull(guide.getParent());
		// With the guide gone, the piece at (7,4) takes touches itself.
		assertSame(at(board, 7, 4), hit(at(board, 7, 4)));

		assertNull(guide(open(2).board));
	}

	@Test
	public void theJudgeDecidesByLimitAndTargets() {
		PassCondition moves = new PassCondition();
		moves.setMoveLimitCount(20);
		moves.setTargetScore(1000);
		moves.getCollectElementMap().put("A", 2);
		CurrentState state = new CurrentState();
		state.setLeftMoveCount(5);
		state.addScore(1000);
		// Score reached but no A collected yet, with moves left: go on.
		assertEquals(JudgeResult.goOn, GameProgress.judgeResult(moves, state));
		state.addCollectedElement("A");
		state.addCollectedElement("A");
		// All targets met with 5 moves left gives reward; with none left it is success.
		assertEquals(JudgeResult.reward, GameProgress.judgeResult(moves, state));
		state.setLeftMoveCount(0);
		assertEquals(JudgeResult.success, GameProgress.judgeResult(moves, state));
		moves.setTargetScore(1001);
		// Once moves are out, a score one short of the target fails.
		assertEquals(JudgeResult.fail, GameProgress.judgeResult(moves, state));

		PassCondition timed = new PassCondition();
		timed.setTimeLimitSeconds(60);
		state.setLeftTimeSeconds(10);
		// On a timed level with targets met and time left the result is gift; at zero time it is
		// success.
		assertEquals(JudgeResult.gift, GameProgress.judgeResult(timed, state));
		state.setLeftTimeSeconds(0);
		assertEquals(JudgeResult.success, GameProgress.judgeResult(timed, state));
		timed.setFreeVineCount(1);
		// An uncleared vine target fails at zero time and goes on while time is left.
		assertEquals(JudgeResult.fail, GameProgress.judgeResult(timed, state));
		state.setLeftTimeSeconds(10);
		assertEquals(JudgeResult.goOn, GameProgress.judgeResult(timed, state));

		// the coin reward: 100 the first time, 20 on a replay
		assertEquals(100, GameProgress.getLevelEntryCost(7));
		// A stored record under key "7" makes level 7 a replay.
		prefs.putString("7", "3000|1");
		assertEquals(20, GameProgress.getLevelEntryCost(7));
	}

	@Test
	public void everyLevelFileReadsBackAndTheFirstOnesShowEveryKind() {
		Set<String> kinds = new HashSet<String>();
		for (int level = 1; level <= GameConstants.LEVEL_COUNT; level++) {
			LevelData data = LevelDataReader.getLevelData(level);
			PassCondition pass = data.getPassCondition();
			// Every level has 9 rows of 8 cells.
			assertEquals(9, data.getElementData().length);
			for (String[] row : data.getElementData()) {
				assertEquals(8, row.length);
				for (String cell : row) {
					// A cell reads kind, then magic after "|", then layer after "/"; each part is
					// kept with its mark, so "A|H2/a" adds "A", "|H" and "/a", and absent parts
					// add "".
					String[] layer = cell.split("/");
					String[] magic = layer[0].split("\\|");
					kinds.add(magic[0]);
					kinds.add(magic.length > 1 ? "|" + magic[1].replaceAll("[0-9]", "") : "");
					kinds.add(layer.length > 1 ? "/" + layer[1] : "");
				}
			}
			// ^ requires exactly one of a move limit or a time limit.
			assertTrue(level + ": moves or time", pass.getMoveLimitCount() > 0 ^ pass.getTimeLimitSeconds() > 0);
			assertEquals(3, data.getStarScores().length);
			kinds.addAll(data.getElementChance().keySet());
			kinds.addAll(pass.getCollectElementMap().keySet());
			if (data.getFecensList().size() > 0) {
				kinds.add("fence");
			}
			if (pass.getFreeBindingCount() > 0) {
				kinds.add("MBIND");
			}
			if (pass.getFreeVineCount() > 0) {
				kinds.add("UBIND");
			}
			if (pass.getTimeLimitSeconds() > 0) {
				kinds.add("timed");
			}
		}
		// Each kind must appear in at least one level, so the levels as a whole use every one.
		for (String kind : new String[] { "A", "B", "C", "D", "E", "F", "#", "G", "P", "I", "S", "W", "J", "K", "K2", "|H", "|V", "|C", "|G",
				"|T", "|F", "|M", "|U", "|B", "/a", "/b", "TILE", "K3", "MBIND", "UBIND", "timed", "fence" }) {
			assertTrue(kind, kinds.contains(kind));
		}
	}
}
