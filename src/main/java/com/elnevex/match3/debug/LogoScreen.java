/*
 * First screen. show queues the menu and common textures, music and fonts, puts logo.png on a
 * stretched stage and routes input through BackKeyProcessor ahead of the stage. render clears to
 * white, draws the logo and polls the asset manager each frame, switching to loadingScreen once
 * everything queued is loaded. show must run before render or dispose, because it creates the
 * stage and the texture they use.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.lorrolix.common.GameConfig;
import com.lorrolix.common.utils.GameHolder;
import com.lorrolix.common.utils.ResourceLoader;
import com.elnevex.match3.FruitLineGame;
import com.elnevex.match3.loader.LoadActionsTask;

public final class LogoScreen implements Screen {
	private Stage stage;
	private Texture texture;

	private ResourceLoader resources = ResourceLoader.getInstance();

	public final void dispose() {
		this.stage.dispose();
		this.texture.dispose();
	}

	public final void hide() {
	}

	public final void pause() {
	}

	public final void render(float delta) {
		Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		this.stage.act();
		this.stage.draw();
		// Polled every frame. The screen switches to loadingScreen once the asset manager
		// reports everything loaded.
		if (this.resources.getAssetManager().update()) {
			FruitLineGame game = (FruitLineGame) GameHolder.getGame();
			game.setScreen(game.loadingScreen);
		}
	}

	public final void resize(int width, int height) {
	}

	public final void resume() {
	}

	public final void show() {
		new LoadActionsTask().run();

		this.resources.loadTextures("image/menu/");
		this.resources.loadTextures("image/common/");
		this.resources.loadMusics("music/");
		this.resources.loadFonts("fnt/");

		// The stage uses the design size, so the 720x1280 logo fills it only when designWidth and
		// designHeight are those numbers.
		this.stage = new Stage(new StretchViewport(GameConfig.designWidth, GameConfig.designHeight));
		this.texture = new Texture(Gdx.files.internal("logo.png"));
		Image image = new Image(this.texture);
		image.setSize(720.0f, 1280.0f);
		this.stage.addActor(image);

		InputMultiplexer inputMultiplexer = new InputMultiplexer();
		// Added before the stage, so BACK and Escape reach BackKeyProcessor first.
		inputMultiplexer.addProcessor(new BackKeyProcessor(this));
		inputMultiplexer.addProcessor(this.stage);
		Gdx.input.setInputProcessor(inputMultiplexer);
		// Catching the back key stops Android from handling BACK itself, leaving it to
		// BackKeyProcessor.
		Gdx.input.setCatchBackKey(true);
	}
}
