/*
 * Wraps the libGDX Preferences store named after GameConfig.appName in a singleton created on
 * first use. When a key is missing, reads return 0 for numbers and null for strings. putInt,
 * putString and the two-argument putLong flush at once; putBoolean and the three-argument putLong
 * flush only when asked, so their writes reach storage only at some later flush.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.lorrolix.common.GameConfig;

/**
 * The game's preferences. Writes without a flush flag are flushed at once.
 */
public final class PrefsStore {
	private static PrefsStore instance;

	private final Preferences prefs;

	/**
	 * Needs Gdx.app to be set, so the first getInstance must come after the game application has
	 * started.
	 */
	private PrefsStore() {
		prefs = Gdx.app.getPreferences(GameConfig.appName);
	}

	public static PrefsStore getInstance() {
		if (instance == null) {
			instance = new PrefsStore();
		}
		return instance;
	}

	public boolean getBoolean(String key, boolean def) {
		return prefs.getBoolean(key, def);
	}

	public int getInt(String key) {
		return prefs.getInteger(key, 0);
	}

	public long getLong(String key) {
		return prefs.getLong(key, 0);
	}

	public String getString(String key) {
		return prefs.getString(key, null);
	}

	public void putBoolean(String key, boolean value, boolean flush) {
		prefs.putBoolean(key, value);
		if (flush) {
			prefs.flush();
		}
	}

	public void putInt(String key, int value) {
		prefs.putInteger(key, value);
		prefs.flush();
	}

	public void putLong(String key, long value) {
		putLong(key, value, true);
	}

	public void putLong(String key, long value, boolean flush) {
		prefs.putLong(key, value);
		if (flush) {
			prefs.flush();
		}
	}

	public void putString(String key, String value) {
		prefs.putString(key, value);
		prefs.flush();
	}
}
