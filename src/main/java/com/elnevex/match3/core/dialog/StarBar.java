/*
 * Draws three small stars side by side, each a TimeProgressBar that fills from the off to the on
 * texture across its own score band; TopPanel feeds the bars and sets the lit flags.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.lorrolix.common.scene2d.ui.actors.TimeProgressBar;
import com.lorrolix.common.utils.UiFactory;

public final class StarBar extends Group {
	TimeProgressBar star1Bar;
	TimeProgressBar star2Bar;
	TimeProgressBar star3Bar;

	int[] starScores;

	float starSize = 45f;
	float starHeight = 45f;
	float starSpacing = 50f;
	boolean star1Lit;
	boolean star2Lit;
	boolean star3Lit;
	public StarBar(int[] starScores) {
		this.starScores = starScores;
		Texture offTex = UiFactory.loadTexture("game/littleStarOff");
		Texture onTex = UiFactory.loadTexture("game/littleStarOn");

		int t1 = this.starScores[0];
		// Each band is the gap between thresholds, e.g. {1000, 2500, 4000} gives maxima 1000, 1500
		// and 1500; this needs at least three ascending thresholds.
		int t2 = this.starScores[1] - this.starScores[0];
		int t3 = this.starScores[2] - this.starScores[1];

		star1Bar =new TimeProgressBar(t1, offTex, onTex, starSize ,starHeight);
		star2Bar = new TimeProgressBar(t2, offTex, onTex, starSize, starHeight);
		star3Bar = new TimeProgressBar(t3, offTex, onTex, starSize, starHeight);

		star1Bar.setPosition(0,0);
		star2Bar.setPosition(starSpacing,0);
		star3Bar.setPosition(starSpacing*2f,0);

		addActor(star1Bar);
		addActor(star2Bar);
		addActor(star3Bar);

		// Width reaches the last star's right edge: 2 × 50 + 45 = 145.
		setSize(starSpacing*2f+starSize,starHeight);
	}
}
