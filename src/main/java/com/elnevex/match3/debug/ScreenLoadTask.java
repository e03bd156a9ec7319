package com.elnevex.match3.debug;

/**
 * Starts the level timer, loads the tutorial, turns on board input, and only then checks for the
 * rate prompt.
 */
final class ScreenLoadTask implements Runnable {
	
	final LoadTaskRunnable owner;
	
	ScreenLoadTask(LoadTaskRunnable owner){
		this.owner=owner;
	}
	
	@Override
	public void run() {
		owner.screen.startLevelTimer();
		owner.screen.board.loadTutorial();
		owner.screen.board.setProcessing();
		owner.screen.showCommentDialog();
	}
}
