/*
 * A magic that acts on the column of its element. getAffectedPoints lists each occupied cell in
 * that column, and activate draws the beam. Activation plays a sound and adds two beam images to
 * the board, one anchored below the element and one above it. Each image grows, fades, and then
 * removes itself through its remover callback.
 */
package com.elnevex.match3.core.magic;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.Magic;
import com.elnevex.match3.core.enums.MagicType;

import java.util.ArrayList;
import java.util.List;

public final class VerticalMagic extends Magic {

	public VerticalMagic(Element target) {
		super(target);
	}

	@Override
	public final MagicType getMagicType() {
		return MagicType.vertical;
	}

	@Override
	public final List<GridPoint2> getAffectedPoints() {
		// 9 is only the starting capacity. The list grows when more cells are affected.
		List<GridPoint2> affectedPoints = new ArrayList<GridPoint2>(9);

		Board board = element.getBoard();
		int valX = element.getColumn();
		// tiles is indexed first by the loop index, up to getRows, and second by the element's
		// column. Empty cells are skipped. Points are built as (column, index): with the element
		// in column 3 and tiles only at indexes 0 and 2, the result is (3,0) and (3,2).
		int colNum = board.getRows();
		Element tiles[][] = board.tiles;
		for (int colIndex = 0; colIndex < colNum; colIndex++) {
			Element target = tiles[colIndex][valX];
			if (target == null) {
				continue;
			}
			affectedPoints.add(new GridPoint2(valX, colIndex));
		}

		return affectedPoints;
	}

	@Override
	protected final void onActorAdded() {
		AudioManager.playSound("sound.magic.horizontal");
	}

	@Override
	public final void activate() {
		// onActorAdded plays the same sound, so it sounds both when the actor is added and on
		// activation.
		AudioManager.playSound("sound.magic.horizontal");

		Image animationBottom = UiFactory.createImage("animations/verticalAnimation");
		animationBottom.setWidth(90);// 设置宽度
		// The origin is at the bottom center, so vertical scaling keeps the image's lower edge in
		// place.
		animationBottom.setOrigin(animationBottom.getWidth() / 2, 0f);
		// Centered horizontally on the element, with its lower edge 80 units below the element's
		// bottom.
		animationBottom.setPosition(element.getX() + element.getWidth() / 2 - animationBottom.getWidth() / 2, element.getY() - 80);

		Board board = element.getBoard();
		board.addActor(animationBottom);

		Image animationTop = UiFactory.createImage("animations/verticalAnimation");
		animationTop.setWidth(90);// 设置宽度
		// The origin is at the top center, so vertical scaling keeps the image's upper edge in
		// place.
		animationTop.setOrigin(animationTop.getWidth() / 2, animationTop.getHeight());
		// Centered horizontally, with the image's top edge 80 units above the element's top edge.
		animationTop.setPosition(element.getX() + element.getWidth() / 2 - animationTop.getWidth() / 2, element.getY() +
                element.getHeight() - animationTop.getHeight() + 80);
		// Both images then run the same sequence. Y scale drops to 0 at once, then grows to 1.5 (X
		// to 1.2) over 0.4s. Next, X widens to 1.3 while alpha fades to 0 over 0.2s with exp5
		// easing. After 0.6s in total the remover detaches the image.
		board.addActor(animationTop);
		// 底部
		animationBottom
				.addAction(Actions.sequence(Actions.scaleTo(1, 0, 0f), Actions.scaleTo(1.2f, 1.5f, 0.4f),
						Actions.parallel(Actions.scaleTo(1.3f, 1.5f, 0.2f, Interpolation.exp5),
								Actions.alpha(0, 0.2f, Interpolation.exp5)), Actions.run(new VerticalBottomRemover(this, animationBottom))));
		// 顶部
		animationTop.addAction(Actions.sequence(Actions.scaleTo(1, 0, 0f), Actions.scaleTo(1.2f, 1.5f, 0.4f), Actions.parallel(
				Actions.scaleTo(1.3f, 1.5f, 0.2f, Interpolation.exp5), Actions.alpha(0, 0.2f, Interpolation.exp5)),
				Actions.run(new VerticalTopRemover(this, animationTop))));
	}
}
