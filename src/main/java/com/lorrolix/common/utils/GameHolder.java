package com.lorrolix.common.utils;

import com.badlogic.gdx.Game;

/**
 * Holds the running game, so screens and listeners can reach it.
 */
public final class GameHolder {
	private static Game game;

	public static void init(Game g) {
		game = g;
	}

	public static Game getGame() {
		return game;
	}
}
