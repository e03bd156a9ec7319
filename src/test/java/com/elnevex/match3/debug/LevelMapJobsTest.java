/*
 * Drives the level map on the headless game: scrolling by drag, the level heads and their start
 * dialog, lives and how they refill, the lives, booster and coin shops, the settings pop-up and
 * the message screen. The game starts once for the whole class. Before each test the preferences
 * are rewritten with two passed levels, five lives and 500 coins. showMap then sets the map screen
 * and renders frames before any check. Dialogs are found as direct children of the map's button
 * group, or of the dialog that opened them, and taps go through MenuJobsTest.tap.
 */
package com.elnevex.match3.debug;

import static com.elnevex.match3.debug.MenuJobsTest.all;
import static com.elnevex.match3.debug.MenuJobsTest.child;
import static com.elnevex.match3.debug.MenuJobsTest.label;
import static com.elnevex.match3.debug.MenuJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.elnevex.match3.GameConstants;
import com.elnevex.match3.GameTestBase;
import com.elnevex.match3.core.dialog.BoosterBuyDialog;
import com.elnevex.match3.core.dialog.BoosterShop;
import com.elnevex.match3.core.dialog.BuyCoinDialog;
import com.elnevex.match3.core.dialog.BuyLivesDialog;
import com.elnevex.match3.core.dialog.LevelStartDialog;
import com.elnevex.match3.core.dialog.ProfileDialog;
import com.elnevex.match3.core.dialog.SimpleDialog;
import com.elnevex.match3.core.enums.BoosterType;
import com.elnevex.match3.core.utils.GameProgress;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.ad.AdHelper;
import com.lorrolix.common.helper.BillingHelper;
import com.lorrolix.common.utils.PrefsStore;
import com.lorrolix.common.utils.UiFactory;

/**
 * The level map's jobs (issue 5): map, heads, level start, lives, shops, settings, messages.
 * Each test starts from saved progress: levels 1 and 2 passed (2 and 1 stars).
 */
public class LevelMapJobsTest extends GameTestBase {
	/**
	 * Milliseconds in a minute, used to move lastLostLifeTime into the past.
	 */
	static final long MINUTE = 60 * 1000L;
	Preferences prefs;
	LevelScreen map;

	@Before
	public void savedProgress() {
		prefs = Gdx.app.getPreferences(GameConstants.APP_NAME);
		prefs.clear();
		prefs.putBoolean("initLives", true);
		// With the last lost life stamped as now, no refill is due during a test unless the test
		// moves this time back.
		prefs.putLong("lastLostLifeTime", System.currentTimeMillis());
		// Each record is a number, a bar and a star count: level 1 with two stars and level 2 with
		// one, which leaves level 3 as the current level.
		prefs.putString("1", "1500|2");
		prefs.putString("2", "900|1");
		lives(5);
		coins(500);
	}

	@BeforeClass
	public static void start() {
		// One game serves every test of the class; only the preferences are reset between tests.
		startGame();
	}

	@After
	public void noServices() {
		// The services are statics, so one set by a test would otherwise carry into the next test.
		CommonServices.billingService = null;
		CommonServices.adService = null;
	}

	void lives(int n) {
		prefs.putInteger("myLives", n);
	}

	void coins(int n) {
		prefs.putInteger("myCoins", n);
	}

	void showMap() {
		game.setScreen(game.mapScreen);
		map = game.mapScreen;
		// Ten frames of 0.05 s let the map's actions run before the checks.
		frames(10, 0.05f);
	}

	Actor head(int level) {
		// levelItems runs from the last level down, so level LEVEL_COUNT is at index 0 and level 1
		// at LEVEL_COUNT - 1.
		return map.levelItems.get(GameConstants.LEVEL_COUNT - level);
	}

	static boolean shows(Actor image, String texture) {
		// Compares by identity with the texture that UiFactory.loadTexture returns for that path,
		// so it holds only when the image uses that same Texture object.
		Texture t = ((TextureRegionDrawable) ((Image) image).getDrawable()).getRegion().getTexture();
		return t == UiFactory.loadTexture(texture);
	}

	/**
	 * Returns null when tapping the head opens no start dialog, as for a locked level.
	 */
	LevelStartDialog startDialog(int level) {
		tap(head(level));
		frames(10, 0.05f);
		return child(map.buttonGroup, LevelStartDialog.class);
	}

	@Test
	public void mapScrollsByDragWithinItsBounds() {
		showMap();
		LevelInputProcessor finger = new LevelInputProcessor(map);
		// A drag from screen y 600 to 1000 moves the camera up by 200, and the button group
		// follows by the same offset from the start.
		float bottom = map.camera.position.y;
		finger.touchDown(100, 600, 0, 0);
		finger.touchDragged(100, 1000, 0);
		assertEquals(bottom + 200, map.camera.position.y, 0.01f);
		assertEquals(map.camera.position.y - bottom, map.buttonGroup.getY(), 0.01f);

		// each drag goes at most half way to a bound
		int y = 1000;
		// y keeps moving, so each touchDragged is a fresh pull of 3000 down; twenty of them leave
		// the camera within one unit above its start, never below.
		for (int i = 0; i < 20; i++) {
			finger.touchDragged(100, y -= 3000, 0);
		}
		assertTrue(map.camera.position.y >= bottom && map.camera.position.y < bottom + 1);
		for (int i = 0; i < 40; i++) {
			// Forty pulls of 30000 up bring the camera just under the top bound of 21300.
			finger.touchDragged(100, y += 30000, 0);
		}
		assertTrue(map.camera.position.y <= 21300 && map.camera.position.y > 21299);
		// the lift's own last move stays within the bounds too
		finger.touchUp(100, y + 30000, 0, 0);
		assertTrue(map.camera.position.y <= 21300);

		// a tap lifted within the same millisecond leaves a fling that can run
		for (long now = System.currentTimeMillis(); now == System.currentTimeMillis();) {
		}
		// touchDown and touchUp now fall in the same millisecond; with zero elapsed time the
		// fling's velocity and deceleration must still be finite, not infinity or NaN.
		finger.touchDown(100, 600, 0, 0);
		finger.touchUp(100, 500, 0, 0);
		assertTrue(Float.isFinite(map.velocity) && Float.isFinite(map.deceleration));
	}

	@Test
	public void headsShowTheSavedRecordsAndOnlyPlayableOnesOpenTheStartDialog() {
		showMap();
		assertEquals(GameConstants.LEVEL_COUNT, map.levelItems.size());
		Group passed = (Group) head(1);
		// Level 1's head shows the passed picture and two lit stars, matching its saved two-star
		// record.
		assertTrue(shows(passed.getChild(0), "map/headPassed"));
		int lit = 0;
		for (Actor star : passed.getChildren()) {
			lit += star instanceof Image && shows(star, "map/starOn") ? 1 : 0;
		}
		assertEquals(2, lit);
		// Level 3 follows the last passed level, so it shows as current; level 4 shows as locked.
		assertTrue(shows(((Group) head(3)).getChild(0), "map/headCurrent"));
		assertTrue(shows(((Group) head(4)).getChild(0), "map/headLocked"));

		// A locked head opens nothing; level 3's dialog names its level and shows the gray
		// backdrop.
		assertNull(startDialog(4));
		LevelStartDialog dialog = startDialog(3);
		assertEquals("Level 3", ((Label) dialog.findActor("levelLabel")).getText().toString());
		assertTrue(dialog.findActor("grayBg").isVisible());

		tap(dialog.findActor("close"));
		frames(10, 0.05f);
		assertNull(dialog.getParent());
	}

	@Test
	public void playSpendsALifeAndWithoutLivesOffersToBuyThem() {
		lives(0);
		showMap();
		LevelStartDialog dialog = startDialog(3);
		// With no lives, Play opens the lives shop inside the start dialog, and the map stays.
		tap(dialog.findActor("play"));
		assertNotNull(child(dialog, BuyLivesDialog.class));
		assertSame(map, game.getScreen());

		lives(5);
		showMap();
		long before = System.currentTimeMillis();
		// With five lives, Play spends one, stamps lastLostLifeTime no earlier than this moment
		// and switches to the game screen.
		tap(startDialog(3).findActor("play"));
		assertEquals(4, GameProgress.getLives());
		assertTrue(PrefsStore.getInstance().getLong("lastLostLifeTime") >= before);
		assertSame(game.gameScreen, game.getScreen());
	}

	@Test
	public void livesComeBackOnePerQuarterHourUpToFive() {
		lives(1);
		// Thirty-one minutes since the last loss restore two lives, one per quarter hour, taking 1
		// to 3; lastLostLifeTime then lies within the last minute.
		prefs.putLong("lastLostLifeTime", System.currentTimeMillis() - 31 * MINUTE);
		showMap();
		assertEquals(3, GameProgress.getLives());
		assertEquals("3", ((Label) map.topBar.findActor("myLivesLabel")).getText().toString());
		assertTrue(PrefsStore.getInstance().getLong("lastLostLifeTime") > System.currentTimeMillis() - MINUTE);

		lives(4);
		// Two hours would be worth eight lives, but from 4 only one fits under the cap of five,
		// and the timer label reads Full.
		prefs.putLong("lastLostLifeTime", System.currentTimeMillis() - 120 * MINUTE);
		showMap();
		assertEquals(5, GameProgress.getLives());
		assertEquals("Full", ((Label) map.topBar.findActor("timeLabel")).getText().toString());
	}

	@Test
	public void buyingLivesCostsCoinsAndNeverPassesFive() {
		lives(3);
		coins(1000);
		showMap();
		tap(map.topBar.findActor("addLives"));
		BuyLivesDialog dialog = child(map.buttonGroup, BuyLivesDialog.class);
		frames(10, 0.05f);
		// Two taps on incr make the quantity 2; buying takes 400 of the 1000 coins, 200 a life,
		// and fills lives to 5.
		tap(dialog.findActor("incr"));
		tap(dialog.findActor("incr"));
		assertEquals("2", ((Label) dialog.findActor("numLabel")).getText().toString());
		tap(dialog.findActor("buy"));
		assertEquals(5, GameProgress.getLives());
		assertEquals(600, GameProgress.getCoins());
		assertEquals("5", ((Label) map.topBar.findActor("myLivesLabel")).getText().toString());
		// At five lives a further buy leaves lives at 5.
		tap(dialog.findActor("buy"));
		assertEquals(5, GameProgress.getLives());

		// Coins and lives change under the open dialog; with 100 coins the buy adds no life and
		// opens the coin shop inside the dialog.
		coins(100);
		lives(3);
		tap(dialog.findActor("buy"));
		assertEquals(3, GameProgress.getLives());
		assertNotNull(child(dialog, BuyCoinDialog.class));
	}

	@Test
	public void boosterShopSellsForCoinsAndSendsThePoorToTheCoinShop() {
		showMap();
		tap(map.shopActor);
		BoosterShop shop = child(map.buttonGroup, BoosterShop.class);
		frames(10, 0.05f);
		// Buy buttons are collected in drawing order and picked by the booster's ordinal, so this
		// holds only while the shop lays them out in enum order; the cross's row is hidden.
		Actor bombBuy = all(shop, "buy").get(BoosterType.bomb.ordinal());
		assertTrue(bombBuy.isVisible());
		assertFalse(all(shop, "buy").get(BoosterType.cross.ordinal()).getParent().isVisible());

		tap(bombBuy);
		BoosterBuyDialog dialog = child(shop, BoosterBuyDialog.class);
		frames(10, 0.05f);
		// One incr makes the quantity 2: 500 - 2 × price leaves 200 coins, so the bomb costs 150,
		// and the dialog closes after the buy.
		tap(dialog.findActor("incr"));
		tap(dialog.findActor("buy"));
		assertEquals(500 - 2 * BoosterType.bomb.getPrice(), GameProgress.getCoins());
		assertEquals(2, GameProgress.getBoosterCount(BoosterType.bomb));
		assertEquals("200", ((Label) map.topBar.findActor("myCoinsLabel")).getText().toString());
		assertNull(dialog.getParent());

		// With 100 coins, below one bomb's price, a buy without incr spends nothing; a message
		// opens, and its ok leads on to the coin shop.
		coins(100);
		tap(bombBuy);
		dialog = child(shop, BoosterBuyDialog.class);
		frames(10, 0.05f);
		tap(dialog.findActor("buy"));
		assertEquals(100, GameProgress.getCoins());
		SimpleDialog shortage = child(dialog, SimpleDialog.class);
		tap(shortage.findActor("ok"));
		assertNotNull(child(dialog, BuyCoinDialog.class));
	}

	@Test
	public void coinShopAsksBillingWhichAnswersUnpaidAndItsVideoGivesCoins() {
		showMap();
		tap(map.topBar.findActor("addCoins"));
		BuyCoinDialog shop = child(map.buttonGroup, BuyCoinDialog.class);
		frames(10, 0.05f);
		Actor pack = all(shop, "buy").get(0);
		// With no billing service set, tapping a pack does nothing visible: the pack stays
		// touchable and no failure label shows.
		tap(pack);
		assertEquals(Touchable.enabled, pack.getTouchable());
		assertNull(label(shop, "Buy Failure!"));

		// BillingHelper(null) answers unpaid, so after one frame the failure label appears and the
		// coins stay at 500.
		CommonServices.billingService = new BillingHelper(null);
		tap(pack);
		frame(0.05f);
		assertEquals(Touchable.enabled, pack.getTouchable());
		assertNotNull(label(shop, "Buy Failure!"));
		assertEquals(500, GameProgress.getCoins());

		// the ad stand-in answers the video rewarded: 100 coins, then the button waits
		CommonServices.adService = new AdHelper(null);
		Actor watchAd = shop.findActor("watchAd");
		tap(watchAd);
		frames(40, 0.05f);
		assertEquals(600, GameProgress.getCoins());
		assertEquals(Touchable.disabled, watchAd.getTouchable());
	}

	@Test
	public void settingsPopUpProfileAndTheWaysBackToTheMenu() {
		showMap();
		tap(map.menuActor);
		frames(10, 0.05f);
		assertTrue(map.settingPanel.isVisible());
		// Turning music off is saved at once as musicOn false; the off button switches it back on.
		tap(map.musicOnButton);
		assertFalse(PrefsStore.getInstance().getBoolean("musicOn", true));
		tap(map.musicOffButton);

		tap(map.profileButton);
		ProfileDialog profile = child(map.buttonGroup, ProfileDialog.class);
		// Without a signed-in user the profile shows its login part, and the login button returns
		// to the menu screen.
		assertTrue(profile.findActor("notLogin").isVisible());
		tap(profile.findActor("loginWithFacebook"));
		assertSame(game.menuScreen, game.getScreen());

		showMap();
		tap(map.menuActor);
		frames(10, 0.05f);
		tap(map.exitButton);
		assertSame(game.menuScreen, game.getScreen());

		showMap();
		// The map's input processor treats BACK as a way back to the menu.
		new LevelInputProcessor(map).keyDown(Keys.BACK);
		assertSame(game.menuScreen, game.getScreen());
	}

	@Test
	public void messageBadgeOpensTheMessagesScreenAndItsCloseReturns() {
		showMap();
		// The messages screen replaces the map; one frame is rendered before its close button is
		// tapped.
		tap(map.messageButton);
		assertSame(game.messagesScreen, game.getScreen());
		frame(0.05f);
		tap(game.messagesScreen.closeButton);
		assertSame(map, game.getScreen());
	}
}
