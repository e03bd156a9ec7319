/*
 * Plays the tip-gone sound only for index 0, so a batch of staggered flights sounds once.
 */
package com.elnevex.match3.core.utils;

import com.lorrolix.common.utils.AudioManager;

final class TipGoneSoundRunnable implements Runnable{
	private final int index;
	
	TipGoneSoundRunnable(int index){
		this.index = index;
	}
	
	@Override
	public void run() {
		if(index == 0){
			AudioManager.playSound("sound.tip.gone");
		}
	}
}
