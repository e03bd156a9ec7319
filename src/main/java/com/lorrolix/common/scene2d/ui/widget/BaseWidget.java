package com.lorrolix.common.scene2d.ui.widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.lorrolix.common.GameConfig;

/**
 * A screen that owns one stage. The stage and its UI are built anew on each show: initUi() runs
 * onCreate(), bindListeners() and updateButtonStates(), then input is set up and onResume() runs.
 */
public class BaseWidget implements Screen {
	public Stage stage;

	@Override
	public void show() {
		if (stage != null) {
			stage.dispose();
		}
		stage = new Stage(new StretchViewport(GameConfig.designWidth, GameConfig.designHeight));
		initUi();
		setupInput();
		onResume();
	}

	protected void initUi() {
		onCreate();
		bindListeners();
		updateButtonStates();
	}

	protected void onCreate() {
	}

	protected void bindListeners() {
	}

	protected void updateButtonStates() {
	}

	/** Stage first, then BACK (Escape on the desktop), which calls goBack(). */
	protected void setupInput() {
		InputMultiplexer multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(stage);
		multiplexer.addProcessor(new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
					goBack();
					return true;
				}
				return false;
			}
		});
		Gdx.input.setInputProcessor(multiplexer);
		Gdx.input.setCatchBackKey(true);
	}

	public void goBack() {
	}

	/** Runs at the end of each show. */
	protected void onResume() {
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		update(delta);
		stage.act(delta);
		stage.draw();
	}

	protected void update(float delta) {
		update();
	}

	/** Per-frame work before the stage acts; it may change the screen. */
	protected void update() {
	}

	/** Keeps the camera where the screen has moved it. */
	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, false);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
		if (stage != null) {
			stage.dispose();
		}
	}
}
