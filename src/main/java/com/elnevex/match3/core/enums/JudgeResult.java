package com.elnevex.match3.core.enums;

/**
 * What the level judge decides after a turn.
 */
public enum JudgeResult {
	goOn, success, fail, reward, gift
}
