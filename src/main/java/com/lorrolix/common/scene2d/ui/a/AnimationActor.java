/*
 * Plays a frame animation as a scene2d actor, advancing its own clock on each draw call. A looping
 * animation draws forever. A non-looping one can fire a callback once at a fixed time, and when
 * its frames run out it runs a finish callback and removes itself from its parent.
 */
package com.lorrolix.common.scene2d.ui.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 基于Animation实现的Actor。
 *
 */
public final class AnimationActor extends Actor implements Animatable {
    protected Animation<TextureRegion> animation;
    /**
     * Seconds played so far. It grows only while the actor is drawn, so an actor that is hidden or
     * not attached does not advance.
     */
    protected float stateTime = 0;
    protected boolean triggered;
    protected boolean looping;
    protected float triggerTime;
    protected Runnable triggerCallback;
    protected Runnable onFinish;

    /**
     * @param frames         动画帧
     * @param frameDuration  单个动画帧的时间间隔
     * @param looping        是否循环播放
     */
    public AnimationActor(TextureRegion[] frames, float frameDuration, boolean looping) {
        animation = new Animation<TextureRegion>(frameDuration, frames);
        triggered = false;
        this.looping = looping;
        // The size comes from the first frame, so an empty frames array fails here.
        setSize(frames[0].getRegionWidth(), frames[0].getRegionHeight());
    }

    /**
     * 获取动画时长，单位秒。
     */
    public final float getDuration() {
        // Frame count times frame duration, for example 10 frames at 0.1 seconds gives 1 second.
        return animation.getAnimationDuration();
    }

    /**
     * 设置动画完成以后需要执行的Runnable对象
     */
    public final void setOnFinish(Runnable onFinish) {
        this.onFinish = onFinish;
    }

    /**
     * 设置动画触发器（回调），在0.4秒时触发。
     */
    public final void setTriggerCallback(Runnable triggerCallback) {
        this.triggerTime = 0.4f;  //默认0.4秒
        this.triggerCallback = triggerCallback;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        stateTime += Gdx.graphics.getDeltaTime();
        TextureRegion currentFrame = animation.getKeyFrame(stateTime, looping);
        // A looping animation never fires the trigger or the finish callback.
        if (!looping) {
            if (stateTime >= triggerTime && !triggered && triggerCallback != null) {
                triggerCallback.run();
                triggered = true;
            }
            if (animation.isAnimationFinished(stateTime)) {  //如果已经完毕，则执行完成以后代码块
                if (onFinish != null) {
                    onFinish.run();
                }
                // On the draw call where the animation finishes, the actor leaves its parent and
                // draws no frame.
                this.remove();  //移除
                currentFrame = null;
            }
        }
        if (currentFrame != null) {
            batch.draw(currentFrame, getX(), getY(), getWidth(), getHeight());
        }
        super.draw(batch, parentAlpha);
    }
}
