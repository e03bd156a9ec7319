/*
 * Builds the pop-up shown when the player runs out of moves or time, from an XML layout whose
 * named children it looks up. A level with a time limit shows the time text and add-time button;
 * any other level shows the moves text and add-moves button. The layout slides down from 1280
 * units above into place, and each button gets its listener. closeCallback runs after the close
 * animation removes the dialog, and confirmCallback runs after a successful rewarded ad removes
 * it.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.uiediter.ActorBuilder;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.entity.CurrentState;
import com.elnevex.match3.core.entity.PassCondition;

/**
 * 弹出此提示框，让用户增加移动步数 或者 增加剩余时间
 */
public final class NoMoreMovesDialog extends Group {

    Board board;

    //关闭弹框时的回调
    Runnable closeCallback;

    //看完奖励广告后的回调
    Runnable confirmCallback;

    /**
     * These are looked up by name in the layout, so renaming a child in the XML without changing
     * the lookup leaves the field null.
     */
    Actor addMovesButton;
    Actor addTimesButton;
    Actor closeButton;

    public NoMoreMovesDialog(PassCondition passCondition, CurrentState currentState) {
        Group group = ActorBuilder.loadGroup("ui/component/nomoremoves_dialog.xml");
        this.setSize(group.getWidth(), group.getHeight());
        this.addActor(group);
        Label noMoreMoves = group.findActor("noMoreMoves");
        Label noMoreTime = group.findActor("noMoreTime");
        this.addMovesButton = group.findActor("addMoves");
        this.addTimesButton = group.findActor("addTimes");
        this.closeButton = group.findActor("close");
        Group targetGroup = group.findActor("targetGroup");

        // A time limit of 0 or less counts as a moves-limited level.
        if (passCondition.getTimeLimitSeconds()>0) {
            noMoreTime.setVisible(true);
            addTimesButton.setVisible(true);
            noMoreMoves.setVisible(false);
            addMovesButton.setVisible(false);
        } else {
            noMoreTime.setVisible(false);
            addTimesButton.setVisible(false);
            noMoreMoves.setVisible(true);
            addMovesButton.setVisible(true);
        }

        TargetProgress progress = new TargetProgress(currentState, passCondition);
        // Centres the progress widget in targetGroup, e.g. a 400-wide group and a 200-wide widget
        // give x = 100.
        progress.setPosition(targetGroup.getWidth()/2f - progress.getWidth()/2f, targetGroup.getHeight() / 2f - progress.getHeight()/2f);
        targetGroup.addActor(progress);
        // Only the inner layout moves, starting 1280 units up. The close listener later moves this
        // whole dialog instead.
        group.setPosition(0, 1280f);
        group.addAction(Actions.moveBy(0, -1280f, 0.4f, Interpolation.swingOut));

        closeButton.addListener(new NoMoreMovesCloseListener(this));
        addTimesButton.addListener(new AddTimesListener(this));
        addMovesButton.addListener(new AddMovesListener(this));
    }

    public final void setBoard(final Board board) {
        this.board = board;
    }

    public final void setCloseCallback(Runnable callback) {
        this.closeCallback = callback;
    }

    public final void setConfirmCallback(Runnable callback) {
        this.confirmCallback = callback;
    }
}
