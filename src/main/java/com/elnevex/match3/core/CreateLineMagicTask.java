/*
 * Runs when the flying image reaches its element. It shows the light effect, gives the element
 * line magic chosen by direction, then removes the image.
 */
package com.elnevex.match3.core;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.elnevex.match3.core.factory.MagicFactory;
import com.elnevex.match3.core.enums.MagicType;

final class CreateLineMagicTask implements Runnable {
	final Board board;
	private final Element element;
	private final int direction;
	private final Image image;

	CreateLineMagicTask(Board board, Element element, int direction, Image image) {
		this.board = board;
		this.element = element;
		this.direction = direction;
		this.image = image;
	}

	@Override
	public final void run() {
		element.showLightEffect();
		// An even direction gives horizontal and an odd one vertical: 2 is horizontal and 3 is
		// vertical. -3 % 2 is -1 in Java, so -3 is vertical too.
		element.setMagic(MagicFactory.createMagic(element, direction % 2 == 0 ? MagicType.horizontal : MagicType.vertical));
		image.remove();
	}
}
