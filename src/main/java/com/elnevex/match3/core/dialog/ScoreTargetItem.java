/*
 * A score goal that swaps in the progressTargetItem layout and adds a TimeProgressBar filling the
 * progressGroup, with the target score as its maximum; every text refresh also moves the bar to
 * the current score.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.lorrolix.common.scene2d.ui.actors.TimeProgressBar;
import com.lorrolix.common.uiediter.UIFactory;
import com.lorrolix.common.utils.UiFactory;

public final class ScoreTargetItem extends GameTargetItem {
	/**
	 * Assigned from bindViews while the superclass constructor runs; it has no initializer, which
	 * would otherwise run after super() and overwrite it.
	 */
	TimeProgressBar progressBar;

	@Override
	protected final void initActor() {
		itemGroup = UIFactory.createActorByName("progressTargetItem");
	}

	@Override
	protected final void bindViews() {
		super.bindViews();

		Group group = itemGroup.findActor("progressGroup");

		Texture bgTex = UiFactory.loadTexture("game/progressBg");
		Texture timeTex = UiFactory.loadTexture("game/progressBar");

		progressBar = new TimeProgressBar(target, bgTex, timeTex, group.getWidth(), group.getHeight());
		group.addActor(progressBar);
	}

	public ScoreTargetItem(String key, Integer targetCount) {
		super(key, targetCount);
	}

	@Override
	public final void refreshText(){
		super.refreshText();
		progressBar.setProgress(current);
	}

}
