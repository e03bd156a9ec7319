/*
 * Forwards pointer events on one element to that element, filtered by the board's isProcessing
 * state: hover entry and touch down need that state to be true and the element to be swappable for
 * entry, while exit and touch up always pass through.
 */
package com.elnevex.match3.core.board;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.elnevex.match3.core.Element;

final class ElementInputListener extends InputListener {

    final BoardBuilder builder;
    private final Element element;


    ElementInputListener(BoardBuilder builder, Element element) {
        this.builder = builder;
        this.element = element;
    }

    @Override
    public final void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {

        // Entry is ignored unless the element is swappable and the board reports processing.
        if (element.isSwappable()) {
            if (builder.board.isProcessing()) {
                element.onLanded();
                super.enter(event, x, y, pointer, fromActor);
            }

        }
    }

    @Override
    public final void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        element.flushBoard();
        super.exit(event, x, y, pointer, toActor);
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (!builder.board.isProcessing()) {
            // Returning false means scene2d will not send touchUp for this touch to this listener.
            return false;
        }

        element.onTouched();

        // Returning true claims the touch so the matching touchUp reaches this listener.
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        element.notifyBoardChanged();
        super.touchUp(event, x, y, pointer, button);
    }
}
