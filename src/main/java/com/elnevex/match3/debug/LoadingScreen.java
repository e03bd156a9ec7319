/*
 * Second startup screen: it queues the remaining textures and sounds, shows a progress bar while
 * the asset manager loads them, and then moves on. initUi queues the work. update, called each
 * frame, feeds the progress to the bar. Once the asset manager reports completion, update runs the
 * UI, animation and online-config load tasks and then picks menuScreen or mapScreen. dispose
 * releases the shared loader, animations, UI cache and fonts as well as the stage.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lorrolix.common.scene2d.ui.actors.TimeProgressBar;
import com.lorrolix.common.uiediter.ActorBuilder;
import com.lorrolix.common.uiediter.UiCache;
import com.lorrolix.common.utils.AnimationManager;
import com.lorrolix.common.utils.GameHolder;
import com.lorrolix.common.utils.ResourceLoader;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.FruitLineGame;
import com.elnevex.match3.core.promo.RecommendIcon;
import com.elnevex.match3.loader.LoadAnimationsTask;
import com.elnevex.match3.loader.LoadOnlineConfigsTask;
import com.elnevex.match3.loader.LoadUiTask;
import com.elnevex.socialize.SocialHub;

public final class LoadingScreen extends BaseUiGroup {
	private TimeProgressBar progressBar;

	private ResourceLoader resources = ResourceLoader.getInstance();

	/**
	 * Progress is read before update(), so the bar shows the fraction reached before this frame's
	 * loading step, from 0 to 1.
	 */
	@Override
	protected final void update() {
		this.progressBar.setProgress(this.resources.getAssetManager().getProgress());
		if (this.resources.getAssetManager().update()) {
			// The three tasks run synchronously on this thread in this order, only after every
			// queued asset is available.
			new LoadUiTask().run();
			new LoadAnimationsTask().run();
			new LoadOnlineConfigsTask().run();

			FruitLineGame game = (FruitLineGame) GameHolder.getGame();
			// A missing social service counts as logged out, so those players go to menuScreen.
			if (SocialHub.socialService == null || !SocialHub.socialService.isLoggedIn()) {
				game.setScreen(game.menuScreen);
			} else {
				game.setScreen(game.mapScreen);
			}
		}
	}

	@Override
	public final void initUi() {
		this.resources.loadTextures("image/map/");
		this.resources.loadTextures("image/elements/");
		this.resources.loadTextures("image/game/");
		this.resources.loadTextures("image/others/");
		this.resources.loadTextures("image/animations/");
		this.resources.loadSounds("sound/");

		Group group = ActorBuilder.loadGroup("ui/screen/loading.xml");
		this.stage.addActor(group);

		Texture progressBgTexture = UiFactory.loadTexture("menu/progressBg");
		Texture progressBarTexture = UiFactory.loadTexture("menu/progressBar");
		this.progressBar = new TimeProgressBar(progressBgTexture, progressBarTexture);
		this.progressBar.setProgress(0.0f);
		// Centres the bar horizontally at y 400: with a 720-wide stage and a 600-wide bar, x is
		// 360 - 300 = 60.
		this.progressBar.setPosition(this.stage.getWidth() / 2.0f - this.progressBar.getWidth() / 2.0f, 400.0f);
		this.stage.addActor(this.progressBar);

		Image gameNameImg = group.findActor("gameName");
		// The title drifts 10 units right and back, 4 seconds per cycle, forever.
		gameNameImg.addAction(Actions.forever(Actions.sequence(Actions.moveBy(10.0f, 0.0f, 2.0f),
				Actions.moveBy(-10.0f, 0.0f, 2.0f))));

		RecommendIcon icon = new RecommendIcon();
		// The promo icon is added hidden; nothing in this screen makes it visible.
		icon.setVisible(false);
		this.stage.addActor(icon);
	}

	/**
	 * Releases the process-wide ResourceLoader, animations, UI cache and the game's fonts, not
	 * only this screen's stage.
	 */
	public final void dispose() {
		Gdx.app.log("lorrolix-common", "LoadingScreen.dispose()");
		ResourceLoader.getInstance().dispose();
		AnimationManager.dispose();
		UiCache.clear();
		((FruitLineGame) GameHolder.getGame()).fontHelper.dispose();

		this.stage.dispose();
	}
}
