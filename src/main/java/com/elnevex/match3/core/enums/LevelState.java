package com.elnevex.match3.core.enums;

/**
 * A level's place on the map: still locked, the one to play next, or passed.
 */
public enum LevelState {
	unlock, current, hasPass
}
