/*
 * Clears the eight cells around the element in a 3 by 3 block and shows a 600 by 600 explosion
 * animation centered on it. The element's own cell is not in the list.
 */
package com.elnevex.match3.core.magic;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.scene2d.ui.a.Animatable;
import com.lorrolix.common.utils.AnimationManager;
import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.Magic;
import com.elnevex.match3.core.enums.MagicType;

import java.util.ArrayList;
import java.util.List;

public final class GridMagic extends Magic {

    public GridMagic(Element element) {
        super(element);
    }

    @Override
    public final MagicType getMagicType() {
        return MagicType.grid;
    }

    @Override
    protected final void alignActor(Actor actor) {
        actor.setPosition(element.getX() + element.getWidth() / 2 - actor.getWidth() / 2, element.getY() + element.getHeight() / 2 - actor.getHeight() / 2);
    }

    @Override
    public final List<GridPoint2> getAffectedPoints() {
        // Each neighbor is bounds-checked and skipped if null. The order is row + 1 from left to
        // right, then left and right in the same row, then row - 1 from left to right.
        List<GridPoint2> list = new ArrayList<GridPoint2>(9);

        Board board = element.getBoard();
        int column = element.getColumn();
        int row = element.getRow();
        int columns = board.getColumns();
        int rows = board.getRows();

        Element[][] tiles = board.tiles;

        // At a corner such as column 0, row 0 on a full board, only (0,1), (1,1) and (1,0) pass
        // their checks, giving 3 points.
        if (column - 1 >= 0 && row + 1 < rows) {
            if (tiles[row + 1][column - 1] != null) {
                list.add(new GridPoint2(column - 1, row + 1));
            }
        }

        // Column >= 0 holds for any on-board column, so in practice only the row bound decides
        // this case.
        if (column >= 0 && row + 1 < rows) {
            if (tiles[row + 1][column] != null) {
                list.add(new GridPoint2(column, row + 1));
            }
        }

        if (column + 1 < columns && row + 1 < rows) {
            if (tiles[row + 1][column + 1] != null) {
                list.add(new GridPoint2(column + 1, row + 1));
            }
        }

        // Row < rows holds for any on-board row, so only the column bound is tested in practice.
        if (column - 1 >= 0 && row < rows) {
            if (tiles[row][column - 1] != null) {
                list.add(new GridPoint2(column - 1, row));
            }
        }

        if (column + 1 < columns && row < rows) {
            if (tiles[row][column + 1] != null) {
                list.add(new GridPoint2(column + 1, row));
            }
        }


        if (column - 1 >= 0 && row - 1 >= 0) {
            if (tiles[row - 1][column - 1] != null) {
                list.add(new GridPoint2(column - 1, row - 1));
            }
        }


        if (column >= 0 && row - 1 >= 0) {
            if (tiles[row - 1][column] != null) {
                list.add(new GridPoint2(column    , row - 1));
            }
        }


        if (column + 1 < columns && row - 1 >= 0) {
            if (tiles[row - 1][column + 1] != null) {
                list.add(new GridPoint2(column + 1 , row - 1));
            }
        }

        return list;
    }

    @Override
    public final List<Animatable> getEffectActors() {
        List<Animatable> list = new ArrayList<Animatable>(1);
        AnimationActor effectActor = AnimationManager.createNonLoopingActor("boosterBombAnimation");
        // Three 200-pixel cells wide, so the animation reaches beyond the 86-pixel cells around
        // the element.
        effectActor.setSize(3 * 200, 3 * 200);
        list.add(effectActor);
        return list;
    }

    @Override
    protected final void onActorAdded() {
        AudioManager.playSound("sound.magic.grid");
    }
}
