/*
 * Action step that detaches a group from its parent and then runs an optional callback, skipping
 * it when null.
 */
package com.elnevex.match3.core.utils;

import com.badlogic.gdx.scenes.scene2d.Group;

final class RemoveGroupRunnable implements Runnable{
	private final Group group;
	private final Runnable callback;
	
	RemoveGroupRunnable(Group group,Runnable callback){
		this.group = group;
		this.callback = callback;
	}
	
	@Override
	public void run(){
		group.remove();
		if(callback != null){
			callback.run();
		}
	}
}
