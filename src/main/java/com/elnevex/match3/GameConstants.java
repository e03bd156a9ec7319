/*
 * Shared names and numbers for the game: the app name, used as the log tag and as
 * GameConfig.appName, screenshot base names and file suffixes, a few numeric settings and click
 * event identifiers. The fields are static but not final, so an assignment anywhere changes the
 * value for every reader.
 */
package com.elnevex.match3;

/**
 * 
 * 游戏常量
 * 
 */
public final class GameConstants {
	/** 
	 * the name of the game
	 * */
	public static String APP_NAME = "FruitLineHeroes";
	public static String ORG_SCREENSHOT_NAME = "orgScreenShot";
	/** 
	 * screen shot name
	 * */
	public static String SCREENSHOT_NAME = "screenShot";
	/** 
	 * pngSuffix
	 * */
	public static String PNG_SUFFIX = ".png";
	/** 
	 * jpegSuffix
	 * */
	public static String JPG_SUFFIX = ".jpg";
	public static int SHOT_SMALL_SIZE = 80;
	public static int LEVEL_COUNT = 250;
	public static float DEFAULT_DURATION = 60;
	public static String CLICK_SHARE_EVENT = "click_share";
	public static String CLICK_SHARE_SUCC_EVENT = "click_share_succ";
	public static String CLICK_RATE_EVENT = "click_rate";
	public static String CLICK_AD_EVENT = "click_ad";
	public static String CLICK_AD_SUCC_EVENT = "click_ad_succ";
	public static String CLICK_CHAT_EVENT = "click_chat";
	public static String GOTO_CHAT_EVENT = "goto_chat";
	public static String CLICK_MESSAGE_EVENT = "click_message";
	public static String CLICK_SHOP_EVENT = "click_shop";
	public static String CLICK_LEADERBOARD_EVENT = "click_leaderboard";
	public static String CLICK_RATE_IMAGE_EVENT = "click_rate_image";
	public static String CLICK_RECOMMEND_IMAGE_EVENT = "click_recommend_image";
	public static String CLICK_RECOMMEND_REMINDER_EVENT = "click_recommend_reminder";
	public static String CLICK_CONNECT_EVENT = "click_connect";
}
