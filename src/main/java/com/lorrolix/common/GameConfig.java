package com.lorrolix.common;

/**
 * Game-wide settings, set once at start.
 */
public final class GameConfig {
	/** Design size of the stage; the viewport stretches it to the screen. */
	public static int designWidth = 720;
	public static int designHeight = 1280;
	/** Name of the game; also the name of its preferences. */
	public static String appName = "game";

	/** Textures ship as plain png, not as encrypted .bat files. */
	public static boolean useEncryptedTextures = false;
	/** Developer runs that read assets from user.dir; both false on a device and in packaged runs. */
	public static boolean isAndroid = false;
	public static boolean isDesktop = false;

	public static String texturePrefix = "image/";
	public static String musicPrefix = "music/";
	public static String soundPrefix = "sound/";
	public static String fontPrefix = "fnt/";

	public static String soundPrefKey = "soundOn";
	public static String musicPrefKey = "musicOn";

	/** Refresh periods of the cached online config and recommended games, in milliseconds. */
	public static long onlineConfigInterval = 24 * 60 * 60 * 1000L;
	public static long recommendGameInterval = 24 * 60 * 60 * 1000L;

	public static boolean unlockAll = false;
	public static boolean unlimitedLives = false;
}
