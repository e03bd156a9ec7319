/*
 * Places a pulsing icon for a randomly chosen recommended game, and clicking it opens a
 * recommendation dialog for that game in the icon's parent. When there is no game or no icon URL,
 * the group stays empty and unsized and has no listener.
 */
package com.elnevex.match3.core.promo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lorrolix.common.entity.RecommendGame;
import com.lorrolix.common.scene2d.ui.actors.UriImage;
import com.lorrolix.common.utils.RecommendGameUtil;
import com.lorrolix.common.utils.UiFactory;

/**
 * 推荐游戏提示图标，默认位于右上角
 *
 */
public final class RecommendIcon extends Group{

    Image iconImage;

    RecommendGame recommendGame;

    public RecommendIcon() {

        recommendGame = RecommendGameUtil.getRandomRecommendGame();

        // 加载推荐游戏
        if(recommendGame != null && recommendGame.getIconUrl() != null) {

            // 如果参数为0，则使用默认
            float width = recommendGame.getIconWidth();
            float height = recommendGame.getIconHeight();
            float x = recommendGame.getIconX();
            float y = recommendGame.getIconY();
            // Each zero value from the game falls back to a default: the icon is 80 by 80, and x
            // and y put it at the top-right of a 720 by 1280 space, e.g. x = 720 - 80 = 640 and y
            // = 1280 - 80 = 1200.
            if(width == 0) {
                width = 80;
            }
            if(height == 0) {
                height = 80;
            }
            if(x == 0) {
                x = 720 - width;
            }
            if(y == 0) {
                y = 1280 - height;
            }

            Image blankDrawable = UiFactory.createRectImage(Color.CLEAR, (int) width, (int) height);
            iconImage = new UriImage("icon_" + recommendGame.getObjectId(), recommendGame.getIconUrl(), blankDrawable.getDrawable());
            iconImage.setSize(width, height);
            addActor(iconImage);

            setSize(width,height);
            setPosition(x, y);
            addListener(new RecommendIconListener(this));
            // The origin is centred before the pulse starts, so the icon scales about its middle:
            // 1.2 s up to 1.2x, then 1.2 s back, repeating forever.
            setOrigin(getWidth() / 2,getHeight() / 2);
            addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 1.2f), Actions.scaleTo(1.0f, 1.0f, 1.2f))));

        }
    }
}
