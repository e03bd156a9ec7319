package com.elnevex.match3.core.widget;

import java.util.List;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.socialize.bmob.BmobHelper;

/**
 * The messages button on the map: its image and, over its top right corner, the number of the
 * user's unread messages, asked of the server when the badge is made; no number without a user or
 * with none unread.
 */
public final class MessageBadge extends Group {

	public MessageBadge(String userId, String imageName, String fontName) {
		Image image = UiFactory.createImage(imageName);
		addActor(image);
		setSize(image.getWidth(), image.getHeight());
		if (userId != null) {
			BmobHelper.getAllUnreadMessages(userId, result -> {
				if (result.success && !((List<?>) result.data).isEmpty()) {
					int count = ((List<?>) result.data).size();
					Gdx.app.postRunnable(() -> showCount(count, fontName));
				}
			});
		}
	}

	private void showCount(int count, String fontName) {
		Label countLabel = UiFactory.createLabel(fontName, String.valueOf(count), Color.RED);
		countLabel.setPosition(getWidth() - countLabel.getPrefWidth() / 2, getHeight() - countLabel.getPrefHeight() / 2);
		addActor(countLabel);
	}
}
