package com.lorrolix.common.scene2d.ui.a;

/**
 * 动画器：带有动画功能的Actor。
 *
 */
public interface Animatable {
}
