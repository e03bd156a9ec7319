/*
 * Clears the element's whole row and plays two beam images that grow out sideways from around the
 * element and then fade, each removed by its own end runnable.
 */
package com.elnevex.match3.core.magic;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.Magic;
import com.elnevex.match3.core.enums.MagicType;

import java.util.ArrayList;
import java.util.List;

public final class HorizontalMagic extends Magic {

    public HorizontalMagic(Element element) {
        super(element);
    }

    @Override
    public final MagicType getMagicType() {
        return MagicType.horizontal;
    }

    @Override
    public final List<GridPoint2> getAffectedPoints() {
        // Only the element's row is scanned, from left to right, skipping null cells; a full
        // 9-column board gives 9 points.
        List<GridPoint2> list = new ArrayList<GridPoint2>(9);

        Board board = element.getBoard();
        int row = element.getRow();
        int columns = board.getColumns();

        Element[][] tiles = board.tiles;

        //横
        for (int i = 0; i < columns; i++) {
            if (tiles[row][i] != null) {
                list.add(new GridPoint2(i, row));
            }
        }
        return list;

    }


    @Override
    protected final void onActorAdded() {
        // Activate plays the same sound too.
        AudioManager.playSound("sound.magic.horizontal");
    }

    @Override
    public final void activate() {
        AudioManager.playSound("sound.magic.horizontal");
        Image image1 = UiFactory.createImage("animations/horizontalAnimation");
        image1.setHeight(90);
        // Image1 is anchored at its right edge, 80 pixels right of the element, so when it scales
        // up from zero width it grows toward the left.
        image1.setOrigin(image1.getWidth(), image1.getHeight() / 2);
        image1.setPosition(element.getX() + element.getWidth() - image1.getWidth() + 80, element.getY() + element.getHeight() / 2 - image1.getHeight() / 2);
        Board board = element.getBoard();
        // Added to the board itself, not the clipped effect layer.
        board.addActor(image1);



        Image image2 = UiFactory.createImage("animations/horizontalAnimation");
        image2.setHeight(90);
        // Image2 is anchored at its left edge, 80 pixels left of the element, so it grows toward
        // the right.
        image2.setOrigin(0, image2.getHeight() / 2);
        image2.setPosition(element.getX() - 80, element.getY() + element.getHeight() / 2 - image2.getHeight() / 2);
        board.addActor(image2);


        // Width snaps to 0, grows to 1.5 wide and 1.2 high over 0.4 seconds, then reaches 1.3 high
        // while fading out over 0.2 seconds, so the image is gone after 0.6 seconds.
        SequenceAction actions1 = Actions.sequence(Actions.scaleTo(0, 1, 0), Actions.scaleTo(1.5f, 1.2f, 0.4f), Actions.parallel(Actions.scaleTo(1.5f, 1.3f, 0.2f, Interpolation.exp5), Actions.alpha(0, 0.2f, Interpolation.exp5)), Actions.run(new HorizontalRightEndRunnable(this, image1)));
        image1.addAction(actions1);

        SequenceAction actions2 = Actions.sequence(Actions.scaleTo(0, 1, 0), Actions.scaleTo(1.5f, 1.2f, 0.4f), Actions.parallel(Actions.scaleTo(1.5f, 1.3f, 0.2f, Interpolation.exp5), Actions.alpha(0, 0.2f, Interpolation.exp5)), Actions.run(new HorizontalLeftEndRunnable(this, image2)));
        image2.addAction(actions2);

    }


}
