/*
 * Shows a given recommended game in the layout named recommendDialog: the game's remote image
 * fills the image container, the download button pulses, and the close button removes the dialog.
 * The image and download handlers that open the store link are attached only for a non-null game,
 * so a null game gives a dialog that can only be closed.
 */
package com.elnevex.match3.core.promo;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.lorrolix.common.entity.RecommendGame;
import com.lorrolix.common.scene2d.ui.actors.UriImage;
import com.lorrolix.common.uiediter.UIFactory;
import com.elnevex.match3.core.utils.UiEffects;

/**
 * 推荐游戏对话框
 *
 *
 */
public final class RecommendDialog extends Group{

    /** 下载按钮图标 */
    private Actor downloadButton;

    /** 关闭按钮 */
    private Actor closeButton;

    /** 图片容器 */
    private Group imageGroup;

    RecommendGame recommendGame;

    public RecommendDialog(RecommendGame recommendGame) {
        this.recommendGame = recommendGame;

        Group g = UIFactory.createActorByName("recommendDialog");
        g.setVisible(true);
        g.setPosition(0, 0);

        setSize(g.getWidth(),g.getHeight());
        addActor(g);

        downloadButton = g.findActor("download");
        imageGroup = g.findActor("imageGroup");
        closeButton = g.findActor("close");

        // 加载推荐游戏
        if(recommendGame != null && recommendGame.getImageUrl() != null) {
            UriImage image = new UriImage("image_" + recommendGame.getObjectId(), recommendGame.getImageUrl(), "common/blank");
            // The remote image is stretched to the container's size, so the layout alone decides
            // the displayed size.
            image.setSize(imageGroup.getWidth(),imageGroup.getHeight());
            imageGroup.addActor(image);
        }

        UiEffects.pulseActor(downloadButton);
        closeButton.addListener(new RecommendCloseListener(this));

        if(this.recommendGame != null) {
            this.imageGroup.addListener(new RecommendImageListener(this));
            this.downloadButton.addListener(new RecommendDownloadListener(this));
        }

    }

}
