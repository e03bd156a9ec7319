/*
 * Builds a trail of ten invisible copies of one image. On request they fade in and fly one after
 * another to a target point, then remove themselves and finally the group.
 */
package com.lorrolix.common.scene2d.ui.actors;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.lorrolix.common.utils.UiFactory;

/**
 * 图片飞动效果如下：    * * *
 *
 */
public final class FlyingImageGroup extends Group{
    Array<Image> images=new Array<Image>();

    public FlyingImageGroup(String imgURL){
        for(int i=0;i<10;i++){
            Image img= UiFactory.createImage(imgURL);
            // Sizes shrink by a tenth per index: 60, 54, 48, down to 6 pixels for index 9.
            img.setSize((1-((float)i/10))*60, (1-((float)i/10))*60);  //设置大小
            img.setOrigin(img.getWidth()/2, img.getHeight()/2);
            // Each copy is centred on the group's origin, where the group still sits while it is
            // being built.
            img.setPosition(getX()-img.getWidth()/2, getY()-img.getHeight()/2);  //中心点
            img.addAction(Actions.alpha(0));
            images.add(img);
            addActor(img);
            setSize(60,60);
        }
    }

    /**
     * 飞动。
     *
     * @param targetX  目标X坐标。
     * @param targetY  目标Y坐标。
     */
    public final void flyTo(float targetX,float targetY){
        Image img;
        for(int i=0;i<images.size;i++){
            img=images.get(i);
            // Copy i starts after i times 0.02 seconds, and the target is turned into group-local
            // coordinates. Copy 9 arrives last, after 0.78 seconds.
            img.addAction(Actions.sequence(Actions.delay(i * 0.02f),
                    Actions.parallel(Actions.moveTo(targetX - getX() - img.getWidth() / 2, targetY - getY() - img.getHeight() / 2, 0.6f, Interpolation.exp5), Actions.alpha(1, 0.3f)),
                    Actions.run(new BurstImageRemover(this,img,i))  //移除
            ));
        }
    }
}
