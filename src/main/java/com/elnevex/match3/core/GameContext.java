/*
 * Contract the board uses to reach the game screen. It checks a pass condition against the current
 * state, reports the result, and returns the goal panel and the booster panel.
 */
package com.elnevex.match3.core;

import com.elnevex.match3.core.dialog.ItemPanel;
import com.elnevex.match3.core.dialog.TopPanel;
import com.elnevex.match3.core.entity.CurrentState;
import com.elnevex.match3.core.entity.PassCondition;

public interface GameContext {
	public void checkPassCondition(PassCondition passCondition, CurrentState state);
	public void notifyResult(boolean result, CurrentState currentState);
	public TopPanel getGoalManager();
	public ItemPanel getBoosterManager();
}
