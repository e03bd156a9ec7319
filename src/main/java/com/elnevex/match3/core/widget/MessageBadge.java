package com.elnevex.match3.core.widget;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lorrolix.common.utils.UiFactory;

/**
 * The messages button on the map. The unread count would come from the chat service, which the
 * game does not have, so the badge shows its image only.
 */
public final class MessageBadge extends Group {

	public MessageBadge(String userId, String imageName, String fontName) {
		Image image = UiFactory.createImage(imageName);
		addActor(image);
		setSize(image.getWidth(), image.getHeight());
	}
}
