/*
 * Adds time to a timed level: it plays a sound, then flies a booster icon from the element's
 * center to the goal counter on the stage, shrinking it to half size, and AddTimeEndRunnable
 * removes the icon and adds the seconds when the flight ends. Nothing on the board is cleared by
 * this magic.
 */
package com.elnevex.match3.core.magic;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.MoveUtils;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.Magic;
import com.elnevex.match3.core.enums.BoosterType;
import com.elnevex.match3.core.enums.MagicType;

import java.util.List;

public final class AddTimeMagic extends Magic {

    public AddTimeMagic(Element element) {
        super(element);
    }

    @Override
    public final MagicType getMagicType() {
        return MagicType.addTime;
    }

    @Override
    public final List<GridPoint2> getAffectedPoints() {
        // No board cells are affected, so the caller gets null rather than an empty list.
        return null;
    }

    @Override
    public final void activate() {
        AudioManager.playSound("sound.magic.addtime");
        Image addTimeImage = UiFactory.createImage(BoosterType.addTimes.getImage());
        Board board = element.getBoard();
        Actor addTimeActor = board.gameView.getGoalManager().getNumGroup();
        // The sound still plays when there is no counter actor, but no icon flies and no time is
        // added.
        if (addTimeActor != null) {
            Vector2 source = element.localToStageCoordinates(new Vector2(element.getWidth() / 2, element.getHeight() / 2));
            addTimeImage.setPosition(source.x, source.y, Align.center);
            element.getStage().addActor(addTimeImage);
            // Offsets by half the icon size so that, once moveTo puts its bottom-left corner here,
            // the icon is centered on the counter.
            Vector2 dest = addTimeActor.localToStageCoordinates(new Vector2(addTimeActor.getWidth() / 2 - addTimeImage.getWidth() / 2, addTimeActor.getHeight() / 2 - addTimeImage.getHeight() / 2));

            // The flight time comes from the distance between the two points, using a speed value
            // of 400.
            float duration = MoveUtils.calcDuration(source.x, source.y, dest.x, dest.y, 400);

            // Move and shrink run together; only after both end does the runnable remove the icon
            // and add the time.
            SequenceAction actions = Actions.sequence(Actions.parallel(Actions.moveTo(dest.x, dest.y, duration, Interpolation.exp5), Actions.scaleTo(0.5f, 0.5f, duration)), Actions.run(new AddTimeEndRunnable(this, addTimeImage, board)));

			addTimeImage.addAction(actions);
		}
    }


}
