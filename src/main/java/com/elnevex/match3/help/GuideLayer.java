package com.elnevex.match3.help;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.lorrolix.common.utils.LanguageManager;
import com.lorrolix.common.utils.PropertiesLoader;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;

/**
 * The tutorial layer over the board of a guide level. The steps come from sprit/guide.properties;
 * the board highlights a step's cells, the layer then shows its text, greys out the other pieces
 * and lets touches through only on those cells until their chain is made.
 */
public final class GuideLayer extends Group {
	static final String GUIDE_FILE = "sprit/guide.properties";

	final List<String> texts = new ArrayList<String>();
	final List<List<GridPoint2>> steps = new ArrayList<List<GridPoint2>>();
	/** The step shown by the next advance. */
	int next;
	boolean waiting;

	public static boolean isGuideLevel(int level) {
		Properties guide = PropertiesLoader.loadProperties(GUIDE_FILE);
		return guide != null && guide.getProperty("" + level) != null;
	}

	/**
	 * A level's line holds its steps separated by ";", each "text key|column,row column,row ...".
	 */
	public GuideLayer(int level) {
		for (String step : PropertiesLoader.loadProperties(GUIDE_FILE).getProperty("" + level).split(";")) {
			String[] parts = step.trim().split("\\|");
			texts.add(LanguageManager.getInstance().getString(parts[0]));
			List<GridPoint2> cells = new ArrayList<GridPoint2>();
			for (String cell : parts[1].trim().split(" +")) {
				String[] columnRow = cell.split(",");
				cells.add(new GridPoint2(Integer.parseInt(columnRow[0]), Integer.parseInt(columnRow[1])));
			}
			steps.add(cells);
		}
	}

	public boolean isWaiting() {
		return waiting;
	}

	public boolean hasStep() {
		return next < steps.size();
	}

	/**
	 * The cells (x = column, y = row) of the next step.
	 */
	public List<GridPoint2> getHighlightPoints() {
		return steps.get(next);
	}

	/**
	 * Shows the step whose cells the board has just highlighted, above or below them, and greys
	 * out every other piece.
	 */
	public void advance() {
		Board board = (Board) getParent();
		setSize(board.getWidth(), board.getHeight());
		greyOut(board, true);

		int top = 0;
		int bottom = board.rows;
		for (GridPoint2 cell : steps.get(next)) {
			top = Math.max(top, cell.y);
			bottom = Math.min(bottom, cell.y);
		}
		Label label = UiFactory.createLabel("size40", texts.get(next), Color.WHITE);
		label.setWrap(true);
		label.setAlignment(Align.center);
		label.setWidth(getWidth() - 40);
		label.setHeight(label.getPrefHeight());
		Image band = UiFactory.createImage("common/grayBg");
		band.setSize(getWidth(), label.getHeight() + 20);
		band.setY((top + 1) * 86 + band.getHeight() <= getHeight() ? (top + 1) * 86 : bottom * 86 - band.getHeight());
		label.setPosition(20, band.getY() + 10);
		addActor(band);
		addActor(label);

		waiting = true;
		next++;
	}

	public void dismiss() {
		remove();
	}

	/**
	 * The step's chain is made: its text goes and the pieces light up again.
	 */
	public void clearHighlights() {
		waiting = false;
		clearChildren();
		greyOut((Board) getParent(), false);
	}

	private static void greyOut(Board board, boolean others) {
		for (Element[] row : board.tiles) {
			for (Element tile : row) {
				if (tile != null) {
					tile.setGrayedOut(others && !board.selectedTiles.contains(tile));
				}
			}
		}
	}

	/**
	 * While a step is on, the board takes touches only on its cells; the layer takes the others.
	 */
	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (!waiting || x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
			return null;
		}
		for (GridPoint2 cell : steps.get(next - 1)) {
			if ((int) (x / 86) == cell.x && (int) (y / 86) == cell.y) {
				return null;
			}
		}
		return this;
	}
}
