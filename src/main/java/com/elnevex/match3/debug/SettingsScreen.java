package com.elnevex.match3.debug;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.GameHolder;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.FruitLineGame;

/**
 * The messages screen, opened by the map's message badge. Messages come from the chat service,
 * which the game does not have, so it shows a title and an empty inbox; close and BACK return to
 * the map.
 */
public final class SettingsScreen extends BaseUiGroup {
	Actor closeButton;

	@Override
	protected final void onCreate() {
		Label title = UiFactory.createLabel("size48", "Messages", Color.BLACK);
		title.setPosition(this.stage.getWidth() / 2 - title.getPrefWidth() / 2, this.stage.getHeight() - 200);
		this.stage.addActor(title);
		Label empty = UiFactory.createLabel("size40", "No messages", Color.DARK_GRAY);
		empty.setPosition(this.stage.getWidth() / 2 - empty.getPrefWidth() / 2, this.stage.getHeight() / 2);
		this.stage.addActor(empty);
		this.closeButton = UiFactory.createButton("common/close");
		this.closeButton.setPosition(this.stage.getWidth() - this.closeButton.getWidth() - 20,
				this.stage.getHeight() - this.closeButton.getHeight() - 20);
		this.stage.addActor(this.closeButton);
	}

	@Override
	protected final void bindListeners() {
		this.closeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				goBack();
			}
		});
	}

	@Override
	public final void goBack() {
		AudioManager.playSound("sound.button.click");
		FruitLineGame game = (FruitLineGame) GameHolder.getGame();
		game.setScreen(game.gameScreen);
	}
}
