/*
 * Removes one thrown ice-piece image from its parent when that piece's ParticleMotion reports it
 * has finished.
 */
package com.elnevex.match3.core.elements;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lorrolix.common.utils.MotionListener;

final class IcePieceRemoveCallback implements MotionListener{
	private final Image image;

	IcePieceRemoveCallback(IceElement e,Image image){
		this.owner=e;
		this.image=image;
	}

	@Override
	public final void onFinished() {
		image.remove();
	}

	final IceElement owner;
}
