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
		assertSame(game.mainMenuScreen, game.getScreen());
		renderWhile(() -> game.getScreen() == game.mainMenuScreen);
		assertSame(game.levelSelectScreen, game.getScreen());
		TimeProgressBar bar = null;
		for (Actor actor : game.levelSelectScreen.stage.getActors()) {
			if (actor instanceof TimeProgressBar) {
				bar = (TimeProgressBar) actor;
			}
		}
		Actor title = game.levelSelectScreen.stage.getRoot().findActor("gameName");
		assertTrue(title.getActions().first() instanceof RepeatAction);
		renderWhile(() -> game.getScreen() == game.levelSelectScreen);
		assertTrue(bar != null && ResourceLoader.getInstance().getAssetManager().getProgress() == 1f);
		assertSame(game.resultScreen, game.getScreen());
	}
}
