/*
 * Scheduled by Element.runDelayedEffect after i * 0.02 s. It plays the capped combo sound, hides
 * the tile and centers the bomb effect on it.
 */
package com.elnevex.match3.core;

import com.lorrolix.common.scene2d.ui.a.AnimationActor;

final class PlayComboSoundTask implements Runnable {
	final Element element;
	private final int index;
	private final AnimationActor effect;

	PlayComboSoundTask(Element element, int index, AnimationActor effect) {
		this.element = element;
		this.index = index;
		this.effect = effect;
	}

	@Override
	public final void run() {
		// Caps the level at 9, so index = 12 plays sound.combo.9.
		int level = index > 9 ? 9 : index;
		element.playComboSound(level);
		// The tile is hidden, not removed. Removal waits for the effect's trigger callback.
		element.setVisible(false);
		element.addEffect(effect);
	}
}
