/*
 * Builds a quit prompt from the editor layout named quitDialog and connects its parts to the
 * listeners in this package. The ok, cancel and close buttons get their handlers when the dialog
 * is built. The image can be clicked only when a random recommended game is available. okCallback
 * and recommendGame are package-visible because the listeners read them when a click happens, so
 * setOkCallback works at any time before the ok button is pressed.
 */
package com.elnevex.match3.core.promo;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lorrolix.common.entity.RecommendGame;
import com.lorrolix.common.scene2d.ui.actors.UriImage;
import com.lorrolix.common.uiediter.UIFactory;
import com.lorrolix.common.utils.RecommendGameUtil;

/**
 * 退出对话框
 *
 */
public final class QuitDialog extends Group{

    Runnable okCallback;

    RecommendGame recommendGame;

    private Image image;

    private Actor okButton;

    private Actor cancelButton;

    private Actor closeButton;

    public void setOkCallback(Runnable okCallback) {
        this.okCallback = okCallback;
    }

    public QuitDialog() {
        this((byte) 0);
    }

    public QuitDialog(byte unused) {

        Group g = UIFactory.createActorByName("quitDialog");
        g.setVisible(true);
        g.setPosition(0, 0);

        // The group takes the layout's size so callers can position it and hit-test it as one
        // unit.
        setSize(g.getWidth(),g.getHeight());
        addActor(g);

        image = g.findActor("image");
        okButton = g.findActor("ok");
        cancelButton = g.findActor("cancel");
        closeButton = g.findActor("close");

        // 加载推荐游戏
        recommendGame = RecommendGameUtil.getRandomRecommendGame();
        // The layout's own image stays unless the game has an image URL.
        if(recommendGame != null && recommendGame.getImageUrl() != null) {
            UriImage uriImage = new UriImage("image_" + recommendGame.getObjectId(), recommendGame.getImageUrl(), "common/blank");
            image.setDrawable(uriImage.getDrawable());
        }

        okButton.addListener(new QuitOkListener(this));
        cancelButton.addListener(new QuitCancelListener(this));
        closeButton.addListener(new QuitCloseListener(this));

        if(recommendGame!= null) {
            image.addListener(new QuitDownloadListener(this));
        }

    }

}
