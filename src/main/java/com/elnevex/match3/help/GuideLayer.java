package com.elnevex.match3.help;

import java.util.List;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * The tutorial layer over the board. The game ships no tutorial steps, so no level is a guide
 * level and a layer, if made, has no step and lets every touch through to the board.
 */
public final class GuideLayer extends Group {

	public static boolean isGuideLevel(int level) {
		return false;
	}

	public GuideLayer(int level) {
		setTouchable(Touchable.disabled);
	}

	public boolean isWaiting() {
		return false;
	}

	public boolean hasStep() {
		return false;
	}

	/**
	 * The cells (x = column, y = row) the current step highlights, or null.
	 */
	public List<GridPoint2> getHighlightPoints() {
		return null;
	}

	public void advance() {
	}

	public void dismiss() {
		remove();
	}

	public void clearHighlights() {
	}
}
