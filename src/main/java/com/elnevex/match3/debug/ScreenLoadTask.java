package com.elnevex.match3.debug;

/**
 * Runs initScreen, then builds and refreshes boosterPanel, and only then checks for a prompt.
 */
final class ScreenLoadTask implements Runnable {
	
	final LoadTaskRunnable screen;
	
	ScreenLoadTask(LoadTaskRunnable run){
		screen=run;
	}
	
	@Override
	public void run() {
		screen.loader.initScreen();
		screen.loader.boosterPanel.build();
		screen.loader.boosterPanel.refresh();
		screen.loader.showPromptDialogIfNeed();
	}
}
