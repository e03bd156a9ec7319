package com.elnevex.match3.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.elnevex.match3.FruitLineGame;
import com.elnevex.match3.GameConstants;

/** The desktop start: runs the game in a window, with src/main/assets as working directory. */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(GameConstants.APP_NAME);
		config.setWindowedMode(360, 640);
		new Lwjgl3Application(new FruitLineGame(), config);
	}
}
