/*
 * onCreate builds the stage: a title, a status label, a vertically scrolling table and a close
 * button, and then starts the unread-message request. Each server reply is handed to
 * Gdx.app.postRunnable, so all UI work runs on the render thread. showMessages adds one row per
 * message and starts one sender lookup per row. showSender then fills in that row's name and makes
 * the row tappable. emptyLabel serves as the status line for loading, error and empty states, and
 * showEmpty recenters it each time its text changes.
 */
package com.elnevex.match3.debug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.LoadResult;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.GameHolder;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.FruitLineGame;
import com.elnevex.socialize.SocialHub;
import com.elnevex.socialize.SocialUser;
import com.elnevex.socialize.bmob.BmobHelper;
import com.elnevex.socialize.bmob.entity.ChatMessage;

/**
 * The messages screen, opened by the map's message badge: the signed-in player's unread messages,
 * newest first, each with its sender's name; a tap on one opens the chat with its sender through
 * the chat service. Logged out, it asks the player to log in first. Close and BACK return to the
 * map.
 */
public final class MessagesScreen extends BaseUiGroup {
	Actor closeButton;
	Label emptyLabel;
	Table messageTable;

	@Override
	protected final void onCreate() {
		Label title = UiFactory.createLabel("size48", "Messages", Color.BLACK);
		// Centered with the preferred width: on a 720-wide stage, a 200-wide title gets x = 360 -
		// 100 = 260.
		title.setPosition(this.stage.getWidth() / 2 - title.getPrefWidth() / 2, this.stage.getHeight() - 200);
		this.stage.addActor(title);
		Label empty = UiFactory.createLabel("size40", "No messages", Color.DARK_GRAY);
		empty.setPosition(this.stage.getWidth() / 2 - empty.getPrefWidth() / 2, this.stage.getHeight() / 2);
		this.stage.addActor(empty);
		this.emptyLabel = empty;
		this.messageTable = new Table();
		this.messageTable.top().left();
		ScrollPane messageScroll = new ScrollPane(this.messageTable);
		// Only vertical scrolling is allowed, so long messages have to wrap instead of widening
		// the table.
		messageScroll.setScrollingDisabled(true, false);
		// A 40 margin on each side; on a 1280-high stage the pane spans y 40 to 1040, below the
		// title at y 1080.
		messageScroll.setBounds(40, 40, this.stage.getWidth() - 80, this.stage.getHeight() - 280);
		this.stage.addActor(messageScroll);
		this.closeButton = UiFactory.createButton("common/close");
		this.closeButton.setPosition(this.stage.getWidth() - this.closeButton.getWidth() - 20,
				this.stage.getHeight() - this.closeButton.getHeight() - 20);
		this.stage.addActor(this.closeButton);
		// A missing social service is treated the same as being logged out.
		if (SocialHub.socialService != null && SocialHub.socialService.isLoggedIn()) {
			showEmpty("loading...");
			final SocialUser me = SocialHub.socialService.getCurrentUser();
			// The reply can come back on whichever thread the helper uses; postRunnable defers
			// showMessages to the render thread before any actor is touched.
			BmobHelper.getAllUnreadMessages(me.getObjectId(),
					result -> Gdx.app.postRunnable(() -> showMessages(me, result)));
		} else {
			showEmpty("Please log in first");
		}
	}

	/**
	 * The x position is recomputed because the new text changes the preferred width.
	 */
	private void showEmpty(String text) {
		this.emptyLabel.setText(text);
		this.emptyLabel.setX(this.stage.getWidth() / 2 - this.emptyLabel.getPrefWidth() / 2);
	}

	/** Newest first: the sender's name, once the server has given it, and the text. */
	final void showMessages(SocialUser me, LoadResult result) {
		// On failure the list is empty and the server's message replaces the empty text, so the
		// player sees why nothing loaded.
		List<ChatMessage> messages = result.success ? (List<ChatMessage>) result.data : new ArrayList<ChatMessage>();
		showEmpty(result.success ? "No messages" : result.message);
		this.emptyLabel.setVisible(messages.isEmpty());
		// This reverses, in place, the list held by the result, so rows appear in the opposite of
		// the order the server returned.
		Collections.reverse(messages);
		for (ChatMessage message : messages) {
			final Table row = new Table();
			// The row must accept touches for the click listener that showSender adds later.
			row.setTouchable(Touchable.enabled);
			// Starts blank and stays blank if the sender lookup fails.
			final Label name = UiFactory.createLabel("size40", "", Color.BLUE);
			row.add(name).left().row();
			Label text = UiFactory.createLabel("size32", message.getContent(), Color.BLACK);
			text.setWrap(true);
			// The width matches the pane's inner width (stage width minus 80), so wrapped text
			// fits without horizontal scrolling.
			row.add(text).width(this.stage.getWidth() - 80).left().padBottom(30);
			this.messageTable.add(row).left().row();
			// One lookup per message; on failure the row keeps no name and gets no click listener.
			BmobHelper.getBmobUser(message.getSender(), sender -> Gdx.app.postRunnable(() -> {
				if (sender.success) {
					showSender(row, name, me, (SocialUser) sender.data);
				}
			}));
		}
	}

	/**
	 * Captures me and sender, so the tap opens the chat between these two users.
	 */
	private void showSender(Table row, Label name, final SocialUser me, final SocialUser sender) {
		name.setText(sender.getDisplayName());
		row.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Without a chat service the tap does nothing.
				if (CommonServices.chatService != null) {
					CommonServices.chatService.sendChat(me, sender);
				}
			}
		});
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
		game.setScreen(game.mapScreen);
	}
}
