package com.elnevex.match3.core.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.enums.LevelState;

/**
 * One level on the map: a head in the colour of the level's state (locked, current, passed), the
 * level number on it and, for a passed level, three stars lit for the stars won.
 */
public final class LevelHead extends Group {

	public LevelHead(int level, int stars, LevelState state) {
		String headName = "map/headLocked";
		if (state == LevelState.current) {
			headName = "map/headCurrent";
		} else if (state == LevelState.hasPass) {
			headName = "map/headPassed";
		}
		Image head = UiFactory.createImage(headName);
		addActor(head);
		setSize(head.getWidth(), head.getHeight());

		Label numLabel = UiFactory.createLabel("size32", String.valueOf(level), Color.WHITE);
		numLabel.setPosition(getWidth() / 2 - numLabel.getPrefWidth() / 2, getHeight() / 2 - numLabel.getPrefHeight() / 2);
		addActor(numLabel);

		if (state == LevelState.hasPass) {
			for (int i = 0; i < 3; i++) {
				Image star = UiFactory.createImage(i < stars ? "map/starOn" : "map/starOff");
				star.setPosition(getWidth() / 2 + (i - 1.5f) * star.getWidth(), -star.getHeight() / 2);
				addActor(star);
			}
		}
	}
}
