/*
 * Plays sounds and looping music fetched by name from ResourceLoader, gated by two public flags
 * that are read from PrefsStore when the class is first initialized. Missing resources are skipped
 * silently, and pause and stop ignore the flags.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.lorrolix.common.GameConfig;

/**
 * 音效管理器
 * 
 *
 */
public final class AudioManager {
	
	/** 音效开启标志 */
	public static boolean soundEnabled=true;
	/** 音乐开启标志 */
	public static boolean musicEnabled=true;
	
	
	static {
		loadSettings();
	}
	
	/**
	 * Call again after the preferences change; each flag defaults to on when its key is absent.
	 */
	public static void loadSettings(){
		soundEnabled = PrefsStore.getInstance().getBoolean(GameConfig.soundPrefKey,true);
		musicEnabled = PrefsStore.getInstance().getBoolean(GameConfig.musicPrefKey,true);
	}

	public static void playSound(String name) {
		if (soundEnabled) {
			final Sound sound = ResourceLoader.getInstance().getResource(name, Sound.class);
			if (sound!=null) {
				sound.play(1f);
			}
		}
	}

	/**
	 * Music is always set to loop; level goes straight to setVolume, where 1 is full volume.
	 */
	public static void playMusicWithVolume(String name, float level) {
		if (musicEnabled) {
			Music music = ResourceLoader.getInstance().getResource(name, Music.class);
			if (music!=null) {
				music.setVolume(level);
				music.setLooping(true);
				music.play();
			}
		}
	}

	public static void playMusic(String name) {
		playMusicWithVolume(name, 1f);
	}

	public static void pauseMusic(String musicName){
		Music music = ResourceLoader.getInstance().getResource(musicName, Music.class);
		if (music!=null) {
			music.pause();
		}
	}
	
	public static void stopMusic(String musicName){
		Music music = ResourceLoader.getInstance().getResource(musicName, Music.class);
		if (music!=null) {
			music.stop();
		}
	}
}
