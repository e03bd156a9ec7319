/*
 * Base for a magic bound to one element. activate asks the subclass for effect actors, puts each
 * at the element's lower-left corner, adds it to the board and calls onActorAdded once per actor.
 * The defaults return null, so a subclass that overrides nothing adds no actors when activated.
 */
package com.elnevex.match3.core;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lorrolix.common.scene2d.ui.a.Animatable;
import com.elnevex.match3.core.enums.MagicType;

import java.util.List;

public abstract  class Magic {
	protected Element element;
	protected Magic(Element element){
		this.element = element;
	}
	
	public abstract MagicType getMagicType();
	
	protected void alignActor(Actor actor){
		actor.setPosition(element.getX(),element.getY());
	}
	
	public List<GridPoint2> getAffectedPoints(){
		return null;
	}

	protected List<Animatable> getEffectActors() {//#获取影响到的actors
		return null;
	}

	protected void onActorAdded() {
		
	}

	public void activate(){//#当魔法激活的时候，会触发
		List<Animatable> actors = getEffectActors();
		if (actors != null) {
			for (Animatable au : actors) {
				Actor actor = (Actor) au;
				alignActor(actor);
				element.getBoard().addActor(actor);
				onActorAdded();
			}
		}
	}
}
