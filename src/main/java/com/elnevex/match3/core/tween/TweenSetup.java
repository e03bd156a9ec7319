/*
 * Creates the tween manager on first request and, in the same step, registers accessors for
 * sprites, actors, and the engine's mutable float and integer wrappers. Registration runs in the
 * private constructor, so tweens on these types depend on getTweenManager having been called once.
 * Later calls return the same manager.
 */
package com.elnevex.match3.core.tween;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.primitives.MutableFloat;
import aurelienribon.tweenengine.primitives.MutableInteger;

/**
 * 基本设置, 设置一次
 */
public final class TweenSetup {

	private static TweenSetup instance;

	public static TweenManager getTweenManager() {
		if (instance == null) {
			instance = new TweenSetup();
		}
		return instance.tweenManager;
	}
	
	private TweenManager tweenManager = new TweenManager();
	
	private TweenSetup() {
		// 注册一些常用类的访问器
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		Tween.registerAccessor(Actor.class, new ActorAccessor());
		// MutableFloat and MutableInteger act as accessors for their own classes, so an instance
		// of each is registered.
		Tween.registerAccessor(MutableFloat.class, new MutableFloat(0f));
		Tween.registerAccessor(MutableInteger.class, new MutableInteger(0));

	}
}
