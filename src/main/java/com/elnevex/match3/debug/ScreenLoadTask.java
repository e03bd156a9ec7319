package com.elnevex.match3.debug;

/**
 * Starts the level timer, loads the tutorial, turns on board input, and only then checks for the
 * rate prompt.
 */
final class ScreenLoadTask implements Runnable {
	
	final LoadTaskRunnable screen;
	
	ScreenLoadTask(LoadTaskRunnable run){
		screen=run;
	}
	
	@Override
	public void run() {
		screen.loader.startLevelTimer();
		screen.loader.board.loadTutorial();
		screen.loader.board.setProcessing();
		screen.loader.showCommentDialog();
	}
}
