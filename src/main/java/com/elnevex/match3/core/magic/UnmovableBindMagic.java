/*
 * A magic tied to one element that picks its effect from the hit count when activated. The
 * animation branch builds a one-shot animation by name, sizes and centers it with alignActor, and
 * adds it to the board's effect layer. The shake branch adds actions to the element itself, so it
 * plays asynchronously on that element and ends with an empty callback.
 */
package com.elnevex.match3.core.magic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.utils.AnimationManager;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.Magic;
import com.elnevex.match3.core.enums.MagicType;

/**
 * 不可移动绑定的魔法。hits为1时播放绑定动画，否则元素震动。
 * 
 */
public final class UnmovableBindMagic extends Magic {
	/**
	 * Defaults to 0, so activate() shakes the element unless setHits(1) was called first.
	 */
	private int hits;// 为1时，播放动画。
	
	public UnmovableBindMagic(Element target) {
		super(target);
	}
	
	@Override
	public final MagicType getMagicType() {
		return MagicType.unmovableBind;
	}

	public final void setHits(int hits) {
		this.hits = hits;
	}

	@Override
	protected final void onActorAdded() {
		
	}
	
	@Override
	public final void activate() {
		// Any hit count other than 1 takes the shake branch.
		if(hits!=1){
			//异步，单纯震动。
			SequenceAction shake = new SequenceAction();
			// Runs exactly once. The four 0.05s steps take 0.2s in all. Rotations sum to
			// +30-30-30+30 = 0 and scale changes to +0.2-0.2+0.2-0.2 = 0, so the element ends as
			// it started.
			for (int i = 0; i <= 0; i++) {
				shake.addAction(Actions.parallel(Actions.rotateBy(30f, 0.05f), Actions.scaleBy(0.2f, 0.2f, 0.05f)));
				shake.addAction(Actions.parallel(Actions.rotateBy(-30f, 0.05f), Actions.scaleBy(-0.2f, -0.2f, 0.05f)));
				shake.addAction(Actions.parallel(Actions.rotateBy(-30f, 0.05f), Actions.scaleBy(0.2f, 0.2f, 0.05f)));
				shake.addAction(Actions.parallel(Actions.rotateBy(30f, 0.05f), Actions.scaleBy(-0.2f, -0.2f, 0.05f)));
			}
			element.addAction(Actions.sequence(shake,Actions.run(new UnmovableBindCallback(this))));
			
		}else{
			AnimationActor aa = AnimationManager.createNonLoopingActor("unMovableBindAnimation");
			alignActor(aa);
			element.getBoard().effectLayer.addActor(aa);
		}
	}

	@Override
	protected final void alignActor(Actor actor) {
		// A fixed size of 220 by 220. Align.center puts the actor's center on the element's
		// center, so a smaller element is overhung evenly on all sides.
		actor.setSize(220, 220);
		actor.setPosition(element.getX(Align.center), element.getY(Align.center), Align.center);
		
	}

	public final int getHits() {
		return hits;
	}


}
