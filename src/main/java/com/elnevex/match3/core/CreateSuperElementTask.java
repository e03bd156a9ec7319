/*
 * Finishes a sparkle that flies to an element. If the element still has a parent, it plays a
 * sound, shows the light and gives the element primary and secondary magic of the same type. The
 * sparkle actor is removed either way.
 */
package com.elnevex.match3.core;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.core.factory.MagicFactory;
import com.elnevex.match3.core.enums.MagicType;

final class CreateSuperElementTask implements Runnable {
	final Board board;
	private final Element element;
	private final MagicType magicType;
	private final Actor actor;

	CreateSuperElementTask(Board board, Element element, MagicType magicType, Actor actor) {
		this.board = board;
		this.element = element;
		this.magicType = magicType;
		this.actor = actor;
	}

	@Override
	public final void run() {
		// The player may have removed the target piece while the sparkle flew: it just goes out.
		if (element.getParent() != null) {
			AudioManager.playSound("sound.create.super.element");
			// showLightEffect adds its image to getParent(), so it may run only inside this check.
			element.showLightEffect();
			element.setMagic(MagicFactory.createMagic(element, magicType));
			element.setSecondaryMagic(MagicFactory.createMagic(element, magicType));
		}
		actor.remove();
	}
}
