/*
 * Clears the element's full row and full column and shows two crossing beam animations on the
 * effect layer. Points are GridPoint2 with x as column and y as row.
 */
package com.elnevex.match3.core.magic;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.utils.Align;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.utils.AnimationManager;
import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.Magic;
import com.elnevex.match3.core.enums.MagicType;

import java.util.ArrayList;
import java.util.List;

public final class CrossMagic extends Magic {

    public CrossMagic(Element element) {
        super(element);
    }

    @Override
    public final MagicType getMagicType() {
        return MagicType.cross;
    }

    /**
     * The row is scanned first, then the column, skipping null cells; the element's own cell is
     * added by both loops, so a full 9 by 9 board gives 18 points with that cell listed twice.
     */
    @Override
    public final List<GridPoint2> getAffectedPoints() {
        List<GridPoint2> list = new ArrayList<GridPoint2>(9);

        Board board = element.getBoard();
        int column = element.getColumn();
        int row = element.getRow();
        int columns = board.getColumns();
        int rows = board.getRows();

        Element[][] tiles = board.tiles;

        //横
        for (int i = 0; i < columns; i++) {
            if (tiles[row][i] != null) {
                list.add(new GridPoint2(i, row));
            }
        }
        //竖
        for (int i = 0; i < rows; i++) {
            if (tiles[i][column] != null) {
                list.add(new GridPoint2(column, i));
            }
        }
        return list;
    }


    @Override
    protected final void onActorAdded() {
        // The same sound also plays in activate, so it can be heard twice when both run.
        AudioManager.playSound("sound.magic.cross");
    }

    @Override
    public final void activate() {
        AudioManager.playSound("sound.magic.cross");

        AnimationActor actor1 = AnimationManager.createNonLoopingActor("boosterCrossAnimation1");
        // The beams are 1440 pixels long, enough to cover the board in both directions from the
        // element.
        actor1.setSize(2 * 720, 120);
        // Centered on the element's center; both beams go into the effect layer, so the scroll
        // pane clips them with the elements.
        actor1.setPosition(element.getX(Align.center), element.getY(Align.center), Align.center);
        element.getBoard().effectLayer.addActor(actor1);

        AnimationActor actor2 = AnimationManager.createNonLoopingActor("boosterCrossAnimation2");
        actor2.setSize(120, 2 * 720);
        actor2.setPosition(element.getX(Align.center), element.getY(Align.center), Align.center);
        element.getBoard().effectLayer.addActor(actor2);
    }


}
