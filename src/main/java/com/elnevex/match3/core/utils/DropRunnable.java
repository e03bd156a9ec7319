package com.elnevex.match3.core.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.core.dialog.GameTargetItem;

final class DropRunnable implements Runnable{
	private final Image image;
	private final Actor target;
	
	DropRunnable(Image image,Actor target){
		this.image = image;
		this.target = target;
	}
	
	@Override
	public void run() {
		AudioManager.playSound("sound.drop");
		image.remove();
		// Every arrival plays the drop sound and removes the flying icon. Only GameTargetItem targets
		// also play a completion animation.
		if(target instanceof GameTargetItem){
			((GameTargetItem) target).playCompleteAnimation();
		}

	}
}
