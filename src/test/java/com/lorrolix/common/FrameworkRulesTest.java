/*
 * Checks framework utilities under the test base's game setup. It covers preference persistence,
 * actions defined in XML and their cache, the language pack, font coverage of the Chinese strings,
 * multi-line label sizing, textures through the asset manager, and the motion ticker. The texture
 * test disposes the ResourceLoader singleton itself, and the action test clears UiCache after
 * using it.
 */
package com.lorrolix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.elnevex.match3.GameTestBase;
import com.lorrolix.common.gdx.DecryptedTexture;
import com.lorrolix.common.scene2d.ui.actors.MultiLineLabel;
import com.lorrolix.common.uiediter.ActionLoader;
import com.lorrolix.common.uiediter.UiCache;
import com.lorrolix.common.utils.LanguageManager;
import com.lorrolix.common.utils.MotionManager;
import com.lorrolix.common.utils.ParticleMotion;
import com.lorrolix.common.utils.PrefsStore;
import com.lorrolix.common.utils.PropertiesLoader;
import com.lorrolix.common.utils.ResourceLoader;

public class FrameworkRulesTest extends GameTestBase {
	@Test
	public void preferencesAreKeptForTheNextStart() {
		// PrefsStore keeps its values in the Gdx preferences named GameConfig.appName; they are
		// read back from there directly.
		PrefsStore.getInstance().putInt("myCoins", 37);
		PrefsStore.getInstance().putString("3", "1200|2");
		assertEquals(37, Gdx.app.getPreferences(GameConfig.appName).getInteger("myCoins"));
		assertEquals("1200|2", Gdx.app.getPreferences(GameConfig.appName).getString("3"));
		// An unknown key gives null, not an empty string.
		assertNull(PrefsStore.getInstance().getString("4"));
	}

	@Test
	public void namedActionsAreBuiltAnewAndUnknownNamesFail() {
		ActionLoader.loadActions("anims/actions.xml");
		// Each lookup builds a new Action, so two actors never share one action's state.
		assertNotSame(ActionLoader.loadAction("buttonActive"), ActionLoader.loadAction("buttonActive"));
		// The definition of "remindAddMovesOrTimes" is a repeat whose count is 3.
		assertEquals(3, ((RepeatAction) ActionLoader.loadAction("remindAddMovesOrTimes")).getCount());
		// Clearing UiCache drops the loaded definitions, so a later lookup by name throws.
		UiCache.clear();
		try {
			ActionLoader.loadAction("buttonActive");
			fail("cleared");
		} catch (RuntimeException expected) {
		}
	}

	@Test
	public void languagePackGivesTextsAndNullForUnknownKeys() {
		LanguageManager lang = LanguageManager.getInstance();
		assertTrue(lang.getString("RATE_PAGE_URL").contains("fruitlineheroes"));
		assertNull(lang.getString("noSuchKey"));
		// The sample text contains the pack's texts; one of them is checked here.
		assertTrue(lang.getSampleText().contains(lang.getString("pleaseConnectNetwork")));
	}

	@Test
	public void textFontsHaveAGlyphForEachCharacterOfTheZhPack() {
		// Each character of each value in the Chinese pack must have a glyph in each of the three
		// text font sizes.
		for (String name : new String[] { "size32", "size40", "size48" }) {
			BitmapFont font = new BitmapFont(Gdx.files.internal("fnt/" + name + ".fnt"));
			for (Object text : PropertiesLoader.loadProperties("lang/strings_zh.properties").values()) {
				for (char c : text.toString().toCharArray()) {
					assertTrue(name + " " + c, font.getData().hasGlyph(c));
				}
			}
		}
	}

	@Test
	public void multiLineLabelIsAsHighAsItsLinesAndAsWideAsTheLongest() {
		BitmapFont font = new BitmapFont(Gdx.files.internal("fnt/size32.fnt"));
		// Height is one line height per line, so three lines give 3 × lineHeight.
		assertEquals(3 * font.getLineHeight(), new MultiLineLabel(font, "one\ntwo\nthree").getHeight(), 0.01f);
		// Width is that of the longest line. Three equal lines must be as wide as one "abc",
		// within 4 units.
		assertEquals(new GlyphLayout(font, "abc").width, new MultiLineLabel(font, "abc\nabc\nabc").getWidth(), 4f);
	}

	@Test
	public void decryptedTextureIsMadeFromThePlainImageBeforeAndAfterItsFolderLoads() {
		// The singleton is disposed first so the menu folder is loaded fresh, not taken from an
		// earlier test.
		ResourceLoader.getInstance().dispose();
		ResourceLoader loader = ResourceLoader.getInstance();
		loader.loadTextures("image/menu/");
		// Asked for while the folder is only queued, before finishLoading; it must still give a
		// texture of the image's own size.
		DecryptedTexture queued = loader.getResource("menu/progressBg", DecryptedTexture.class);
		loader.getAssetManager().finishLoading();
		DecryptedTexture loaded = loader.getResource("menu/progressBg", DecryptedTexture.class);
		// Both the queued and the loaded texture must match the plain Texture of the same image.
		assertEquals(loader.getResource("menu/progressBg", Texture.class).getWidth(), queued.getWidth());
		assertEquals(queued.getWidth(), loaded.getWidth());
	}

	@Test
	public void thrownPieceFallsOffTheStageAndEndsOnce() {
		Group stageRoot = new Stage(new ScreenViewport()).getRoot();
		Actor piece = new Actor();
		piece.setSize(10, 10);
		piece.setPosition(100, 100);
		stageRoot.addActor(piece);
		int[] finished = { 0 };
		ParticleMotion motion = new ParticleMotion();
		motion.setActor(piece);
		// reset comes before the gravity and velocity are set, so it does not undo them.
		motion.reset();
		motion.setGravity(10);
		// It starts at y 100 with a downward speed of 5 and gravity 10. Over 200 ticks it must
		// leave the stage below and end.
		motion.setVelocityY(-5);
		motion.setListener(() -> finished[0]++);
		MotionManager.add(motion);
		for (int i = 0; i < 200; i++) {
			MotionManager.tick();
		}
		// The listener runs exactly once even though ticking goes on after the motion ended. The
		// piece ends below -10, fully under the bottom edge for a 10-high actor.
		assertEquals(1, finished[0]);
		assertTrue(piece.getY() < -10);
	}
}
