/*
 * Checks the start sequence: right after create the logo screen shows, rendering moves on to the
 * loading screen, and then to the menu. While loading shows, the test takes the progress bar from
 * the stage and checks that the title's first action repeats. Once the menu appears, the asset
 * manager must report full progress.
 */
package com.elnevex.match3;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.lorrolix.common.scene2d.ui.actors.TimeProgressBar;
import com.lorrolix.common.utils.ResourceLoader;

public class StartJobTest extends GameTestBase {
	@Test
	public void logoThenLoadingWithItsBarThenTheMenu() {
		game = new FruitLineGame();
		game.create();
		assertSame(game.logoScreen, game.getScreen());
		renderWhile(() -> game.getScreen() == game.logoScreen);
		assertSame(game.loadingScreen, game.getScreen());
		// bar stays null if the loading stage holds no TimeProgressBar, which fails the final
		// check; if there are several, the last one found is kept.
		TimeProgressBar bar = null;
		for (Actor actor : game.loadingScreen.stage.getActors()) {
			if (actor instanceof TimeProgressBar) {
				bar = (TimeProgressBar) actor;
			}
		}
		Actor title = game.loadingScreen.stage.getRoot().findActor("gameName");
		assertTrue(title.getActions().first() instanceof RepeatAction);
		renderWhile(() -> game.getScreen() == game.loadingScreen);
		assertTrue(bar != null && ResourceLoader.getInstance().getAssetManager().getProgress() == 1f);
		assertSame(game.menuScreen, game.getScreen());
	}
}
