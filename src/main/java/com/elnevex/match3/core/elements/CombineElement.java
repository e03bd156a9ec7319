/*
 * A combine element whose removal either slides it to a grid point and plays an animation there,
 * or waits 0.4 s in place. Both paths end in playCombineFlight. With merged false, the element
 * creates a result on the stage and flies it to the matching goal item, counting the goal and
 * freeing the tile along the way. With merged true, it only frees its tile. The element itself is
 * always detached at the end.
 */
package com.elnevex.match3.core.elements;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.lorrolix.common.scene2d.actions.FlyToAction;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.MoveUtils;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.dialog.GameTargetItem;
import com.elnevex.match3.core.enums.ElementType;

import java.util.Map;

public final class CombineElement extends BaseElement{

	public CombineElement(int column, int row, ElementType elementType, Board board) {
		super(column, row, elementType, board);
	}

	/**
	 * Sizes the effect like this element, centers it on the element's current center and adds it
	 * to the effect layer; a null point adds nothing.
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
		GridPoint2 gridPoint = (GridPoint2)params.get("gridPoint");
		// The element slides only when the point differs from its own cell; a missing "gridPoint"
		// entry means it stays in place.
		boolean slide = gridPoint != null && (gridPoint.x != column || gridPoint.y != row);
		
		if(slide){
			// The slide target uses the element's own width and height as the cell size.
			addAction(Actions.sequence(Actions.moveTo(gridPoint.x*getWidth(), gridPoint.y*getHeight(), 0.4f), Actions.run(new CombineStartTask(this, gridPoint))));
		}else{
			addAction(Actions.sequence(Actions.delay(0.4f), Actions.run(new CombineDoneTask(this))));
		}
	}

	protected final void playCombineFlight(boolean merged) {
		if(!merged){
			Element combineResult=board.builder.createElement(column,row,ElementType.combineReslut.getCode());
			
			//将结果建议应添加到uistage上去
			Vector2 v2 = localToStageCoordinates(new Vector2());
			// The result is placed at this element's screen position because it is added to the
			// stage root rather than the board.
			combineResult.setPosition(v2.x, v2.y);
			getStage().addActor(combineResult);
			
			AudioManager.playSound("sound.flytopbar");
			
			GameTargetItem combineTarget = board.gameView.getGoalManager().getTargetItems().get(ElementType.combineReslut.getCode());
			// With no goal item for the result type, the goal is counted and the tile freed at
			// once, with no flight.
			if(combineTarget==null){
				combineResult.remove();
				board.collectTileGoal(combineResult);
				board.removeSelectedTile(this);
			}else{
				Vector2 targetPosition = combineTarget.localToStageCoordinates(new Vector2());//目标tile在stage中的坐标
				// The name says distance, but the value is a flight duration, clamped to 0.5–0.7
				// s: 0.3 becomes 0.5 and 1.2 becomes 0.7.
				float distance = MoveUtils.calcDuration(v2.x, v2.y, targetPosition.x, targetPosition.y,900);
				if(distance<0.5f){
					distance=0.5f;
				}else if(distance>0.7f){
					distance=0.7f;
				}
				FlyToAction moveTo = new FlyToAction(targetPosition.x, targetPosition.y, distance);
				moveTo.setInterpolation(Interpolation.exp5);
				// At 0.3 s, CombineRemoveTask counts the goal and frees the tile. Scale rises to
				// 1.2 over the first quarter, then drops to 0.7 over the rest; a 0.6 s flight
				// gives 0.15 s up and 0.45 s down. RemoveActorTask detaches the result after all
				// of these end.
				combineResult.addAction(Actions.sequence(Actions.parallel(moveTo, 
						Actions.sequence(Actions.delay(0.3f), Actions.run(new CombineRemoveTask(this, combineResult))),
						Actions.sequence(Actions.scaleTo(1.2f, 1.2f, distance/4.0f),Actions.scaleTo(0.7f, 0.7f, distance*3.0f/4))),
						Actions.run(new RemoveActorTask(this, combineResult))));
			}
		}else{
			board.removeSelectedTile(this);			
		}
		// This runs last in both branches, because getStage above must be read while the element
		// is still attached.
		remove();
	}
}
