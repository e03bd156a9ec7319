/*
 * A combine2 element whose removal either slides it to a given grid point, where the start task
 * plays a merge animation, or waits 0.4 s in place. Either path ends in a task that removes the
 * element and updates its board tile.
 */
package com.elnevex.match3.core.elements;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.enums.ElementType;

import java.util.Map;

public final class Combine2Element extends BaseElement{

	public Combine2Element(int column, int row, ElementType elementType, Board board) {
		super(column, row, elementType, board);
	}

	/**
	 * The effect is sized like this element and centered on its current center, which is the
	 * slid-to cell when the start task calls it. A null point adds nothing to the effect layer.
	 */
	protected final void placeEffect(AnimationActor effect,GridPoint2 gridPoint){
		if(gridPoint!=null){
			effect.setSize(getWidth(), getHeight());
			effect.setPosition(getX(Align.center), getY(Align.center), Align.center);
			board.effectLayer.addActor(effect);
		}
	}
	
	@Override
	public final void removeWithEffect(Map<String,?> params) {
		// params must not be null; a missing "gridPoint" entry gives null and the in-place path.
		GridPoint2 gridPoint = (GridPoint2)params.get("gridPoint");
		// The element slides only when the point differs from its own cell: at (3,5), a point of
		// (4,5) slides and (3,5) does not.
		boolean slide = gridPoint != null && (gridPoint.x != column || gridPoint.y != row);
		
		if(slide){
			// The target pixel uses this element's own size as the cell size: x = gridPoint.x ×
			// width.
			addAction(Actions.sequence(Actions.moveTo(gridPoint.x*getWidth(), gridPoint.y*getHeight(), 0.4f), Actions.run(new Combine2StartTask(this, gridPoint))));
		}else{
			addAction(Actions.sequence(Actions.delay(0.4f), Actions.run(new Combine2DoneTask(this))));
		}
	}
}
