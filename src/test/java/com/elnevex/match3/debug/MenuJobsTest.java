/*
 * Exercises the main menu's buttons and dialogs on the headless game; each test starts a fresh
 * game from cleared preferences. The static helpers here are shared with the other tests in this
 * package. tap hit-tests the stage at an actor's centre and fires touchDown, then touchUp, on
 * whatever it hits. all, label and child search a group's actors by name, by shown text or by
 * type. Tests that swap Gdx.net or Gdx.input restore them in a finally block, and the static audio
 * flags are switched back on after each test.
 */
package com.elnevex.match3.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.elnevex.match3.GameConstants;
import com.elnevex.match3.GameTestBase;
import com.elnevex.match3.core.promo.QuitDialog;
import com.elnevex.match3.core.promo.RecommendDialog;
import com.elnevex.match3.core.promo.RecommendIcon;
import com.elnevex.socialize.SocialHub;
import com.lorrolix.common.LoadResult;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.OnlineConfigUtil;
import com.lorrolix.common.utils.PrefsStore;

/**
 * The menu's jobs (issue 4) on the headless game, tapped as a player taps: the touch goes to the
 * actor the stage finds under the point.
 */
public class MenuJobsTest extends GameTestBase {
	/**
	 * startGame stops on the menu, on the map or after 20 s, and the cast below fails unless the
	 * menu came.
	 */
	MenuScreen menu;

	@Before
	public void showMenu() {
		Gdx.app.getPreferences(GameConstants.APP_NAME).clear();
		startGame();
		menu = (MenuScreen) game.getScreen();
	}

	@After
	public void soundOn() {
		// AudioManager's flags are static and outlive the game, so a test that switches them off
		// would otherwise mute the next.
		AudioManager.soundEnabled = AudioManager.musicEnabled = true;
	}

	/** A tap in the middle of the actor, delivered to whatever the stage hits there. */
	static void tap(Actor actor) {
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		// hit with touchable true skips untouchable actors, so the event goes to what lies on top
		// at that point, which may not be the actor passed in; a null hit fails the test.
		Actor target = actor.getStage().hit(p.x, p.y, true);
		assertNotNull("nothing to tap at " + actor, target);
		for (InputEvent.Type type : new InputEvent.Type[] { InputEvent.Type.touchDown, InputEvent.Type.touchUp }) {
			InputEvent event = new InputEvent();
			event.setType(type);
			event.setStage(actor.getStage());
			event.setStageX(p.x);
			event.setStageY(p.y);
			// fire passes the event through the target's ancestors, so listeners on parent groups
			// see it too.
			target.fire(event);
		}
	}

	/** Every actor of that name under the group, in drawing order. */
	static List<Actor> all(Group group, String name) {
		// Depth first: a matching actor is added before the matches inside it, and the search
		// continues below a matching group.
		List<Actor> found = new ArrayList<Actor>();
		for (Actor child : group.getChildren()) {
			if (name.equals(child.getName())) {
				found.add(child);
			}
			if (child instanceof Group) {
				found.addAll(all((Group) child, name));
			}
		}
		return found;
	}

	/** The label showing that text under the group, or null. */
	static Label label(Group group, String text) {
		for (Actor child : group.getChildren()) {
			if (child instanceof Label && text.equals(((Label) child).getText().toString())) {
				return (Label) child;
			}
			// The first match in depth-first order wins, so a label nested in an earlier sibling
			// is returned before a later top-level one.
			Label inner = child instanceof Group ? label((Group) child, text) : null;
			if (inner != null) {
				return inner;
			}
		}
		return null;
	}

	/**
	 * Searches direct children only; a nested dialog is found by calling this on the dialog that
	 * holds it.
	 */
	static <T> T child(Group group, Class<T> type) {
		for (Actor child : group.getChildren()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
		}
		return null;
	}

	@Test
	public void playOpensTheMapAndConnectWithoutSignInStartsNothing() {
		// Without sign-in, connect starts nothing: connecting stays false and the spinner stays
		// hidden.
		tap(menu.connectButton);
		frame(0.05f);
		assertSame(menu, game.getScreen());
		assertFalse(menu.connecting);
		assertFalse(menu.loadingIcon.isVisible());

		tap(menu.playButton);
		assertSame(game.mapScreen, game.getScreen());
	}

	@Test
	public void aFailedSignInStopsTheSpinnerAndShowsAFadingMessage() {
		// Setting connecting directly and rendering one frame shows the spinner and disables
		// connect, as during a sign-in.
		menu.connecting = true;
		frame(0.05f);
		assertTrue(menu.loadingIcon.isVisible());
		assertTrue(menu.connectButton.isDisabled());

		LoadResult failed = new LoadResult();
		failed.message = "Sign-in failed";
		// The failed result goes through the login callback. The next frame hides the spinner,
		// enables the button and shows the message; 2.5 s of frames then remove it.
		SocialHub.loginCallback.onResult(failed);
		frame(0.05f);
		assertFalse(menu.loadingIcon.isVisible());
		assertFalse(menu.connectButton.isDisabled());
		Label message = label(menu.stage.getRoot(), "Sign-in failed");
		assertNotNull(message);
		frames(50, 0.05f);
		assertNull(message.getParent());
		assertSame(menu, game.getScreen());
	}

	@Test
	public void rateOpensTheRatePage() {
		final List<String> opened = new ArrayList<String>();
		Net net = Gdx.net;
		// The proxy records each openURI and answers true to any boolean method and null to the
		// rest; the real Net is put back in finally.
		Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[] { Net.class },
				(proxy, method, args) -> {
					if (method.getName().equals("openURI")) {
						opened.add((String) args[0]);
					}
					return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
				});
		try {
			tap(menu.rateButton);
		} finally {
			Gdx.net = net;
		}
		// the online config's value, else the language pack's
		String url = OnlineConfigUtil.getValue("RATE_PAGE_URL");
		assertTrue(url.startsWith("http"));
		assertEquals(url, opened.get(0));
	}

	@Test
	public void settingsPopUpOpensAndClosesWithItsAnimation() {
		tap(menu.menuPanel);
		// The pop-up turns visible at once and reaches scale 1 within half a second of frames.
		assertTrue(menu.settingsGroup.isVisible());
		frames(10, 0.05f);
		assertEquals(1f, menu.settingsGroup.getScaleX(), 0.001f);

		tap(menu.background);
		// A tap on the background leaves the pop-up visible until its closing animation has run.
		assertTrue(menu.settingsGroup.isVisible());
		frames(10, 0.05f);
		assertFalse(menu.settingsGroup.isVisible());
	}

	@Test
	public void soundAndMusicSwitchesAreKeptInThePreferences() {
		tap(menu.menuPanel);
		frames(10, 0.05f);
		tap(menu.soundOnButton);
		tap(menu.musicOnButton);
		// Both switches are off: sound is off at once, and each off button replaces its on button.
		assertFalse(AudioManager.soundEnabled);
		assertFalse(menu.soundOnButton.isVisible());
		assertTrue(menu.soundOffButton.isVisible());
		assertTrue(menu.musicOffButton.isVisible());

		// the next start reads the flags back from the preferences
		AudioManager.soundEnabled = AudioManager.musicEnabled = true;
		AudioManager.loadSettings();
		assertFalse(AudioManager.soundEnabled);
		assertFalse(AudioManager.musicEnabled);

		// Turning sound back on saves soundOn as true.
		tap(menu.soundOffButton);
		assertTrue(PrefsStore.getInstance().getBoolean("soundOn", false));
		assertTrue(menu.soundOnButton.isVisible());
	}

	@Test
	public void exitAndBackAskBeforeQuittingAndCancelOrCloseReturn() {
		tap(menu.menuPanel);
		frames(10, 0.05f);
		tap(menu.exitButton);
		// Exit and BACK open the same quit dialog; cancel and close each remove it and keep the
		// menu.
		QuitDialog quit = child(menu.stage.getRoot(), QuitDialog.class);
		tap(quit.findActor("cancel"));
		assertNull(quit.getParent());

		menu.goBack();
		quit = child(menu.stage.getRoot(), QuitDialog.class);
		tap(quit.findActor("close"));
		assertNull(child(menu.stage.getRoot(), QuitDialog.class));
		assertSame(menu, game.getScreen());

		// while signing in, BACK only stops the sign-in
		menu.connecting = true;
		menu.goBack();
		assertFalse(menu.connecting);
		assertNull(child(menu.stage.getRoot(), QuitDialog.class));
	}

	@Test
	public void escapeIsBackOnTheDesktopFromTheMapAndOnTheMenu() {
		Input input = Gdx.input;
		// the headless input drops the processor that a screen sets; this one keeps it
		Gdx.input = new MockInput() {
			InputProcessor processor;

			@Override
			public void setInputProcessor(InputProcessor processor) {
				this.processor = processor;
			}

			@Override
			public InputProcessor getInputProcessor() {
				return processor;
			}
		};
		try {
			// From the map, ESCAPE returns to the menu; on the menu it opens the quit dialog, as
			// BACK does.
			game.setScreen(game.mapScreen);
			Gdx.input.getInputProcessor().keyDown(Keys.ESCAPE);
			assertSame(menu, game.getScreen());
			Gdx.input.getInputProcessor().keyDown(Keys.ESCAPE);
			assertNotNull(child(menu.stage.getRoot(), QuitDialog.class));
		} finally {
			Gdx.input = input;
		}
	}

	@Test
	public void theServersRecommendedGameShowsInTheQuitDialogAndOnTheMapWithItsDialog() {
		// the loading screen fetched the game; its cached row and its downloaded icon and image
		renderWhile(() -> !Gdx.app.getPreferences("recommend_game").contains("5e7c1d9a02")
				|| !Gdx.files.local("icon_5e7c1d9a02").exists() || !Gdx.files.local("image_5e7c1d9a02").exists());
		tap(menu.menuPanel);
		frames(10, 0.05f);
		tap(menu.exitButton);
		QuitDialog quit = child(menu.stage.getRoot(), QuitDialog.class);
		// The quit dialog's image is the downloaded one, 520 pixels wide; on the map, the
		// recommend icon opens the recommend dialog.
		Image image = quit.findActor("image");
		assertEquals(520, ((TextureRegionDrawable) image.getDrawable()).getRegion().getRegionWidth());
		tap(quit.findActor("cancel"));

		game.setScreen(game.mapScreen);
		tap(child(game.mapScreen.buttonGroup, RecommendIcon.class));
		assertNotNull(child(game.mapScreen.buttonGroup, RecommendDialog.class));
	}
}
