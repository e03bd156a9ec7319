/*
 * Builds the rate prompt from the layout named rateDialog, sets the rate button pulsing, and
 * attaches the rate and close handlers. Callers choose what happens next through setRateCallback
 * and setCloseCallback. The handlers read these fields when a click happens, so setting them after
 * construction works.
 */
package com.elnevex.match3.core.promo;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.lorrolix.common.uiediter.UIFactory;
import com.elnevex.match3.core.utils.UiEffects;

/**
 * 引导评分对话框
 *
 */
public final class RateDialog extends Group {

    /** 评分按钮图标 */
    private Actor rateButton;

    /** 关闭按钮 */
    private Actor closeButton;

    /**
     * Package-visible so the rate handler can read it. When it is null, a rate click only removes
     * the dialog and logs the event.
     */
    Runnable rateCallback;

    Runnable closeCallback;

    public RateDialog() {

        Group g = UIFactory.createActorByName("rateDialog");
        g.setVisible(true);
        g.setPosition(0, 0);

        setSize(g.getWidth(),g.getHeight());
        addActor(g);

        rateButton = g.findActor("rate");
        closeButton = g.findActor("close");

        UiEffects.pulseActor(rateButton);

        rateButton.addListener(new RateButtonListener(this));
        closeButton.addListener(new RateCloseListener(this));

    }

    public void setRateCallback(Runnable rateCallback) {
        this.rateCallback = rateCallback;
    }

    public void setCloseCallback(Runnable closeCallback) {
        this.closeCallback = closeCallback;
    }

}
