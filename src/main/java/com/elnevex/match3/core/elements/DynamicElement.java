/*
 * Ordinary colored piece that also carries any special magic. It draws itself according to its
 * magic type and state, staggers hit effects along a chain, and on removal either peels off one
 * layer of magic or flies a copy of itself to its goal counter in the top panel. The constructor
 * starts four endless tweens on the shared tween manager, and drawImage reads the values they
 * animate every frame. The flying path hands tile removal to the board 0.3 seconds into the flight
 * through ElementSettleRunnable, and ElementRemover discards the flying copy when it lands.
 */
package com.elnevex.match3.core.elements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.lorrolix.common.scene2d.actions.FlyToAction;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.scene2d.ui.actors.NumberLabel;
import com.lorrolix.common.utils.AnimationManager;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.MoveUtils;
import com.lorrolix.common.utils.UiFactory;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.primitives.MutableFloat;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.factory.CellFactory;
import com.elnevex.match3.core.dialog.TopPanel;
import com.elnevex.match3.core.tween.TweenSetup;
import com.elnevex.match3.core.enums.ElementType;
import com.elnevex.match3.core.enums.MagicType;
import com.elnevex.match3.core.magic.MovableBindMagic;
import com.elnevex.match3.core.magic.UnmovableBindMagic;

import java.util.Map;

public class DynamicElement extends Element {
    
    Animation gridAnimation;
    /**
     * Overlay drawn on top of the piece animation when the magic is addTime.
     */
    Animation addTimeAnimation;
    /**
     * Looping animation chosen by this element type's code; it is drawn in state 3 and under grid,
     * cross, addTime and both bind magics.
     */
    Animation dynamicAnimation;
    /**
     * Scale of the line-special overlays, swung between 0.8 and 1.5 by the constructor's tween.
     */
    MutableFloat pulseScale = new MutableFloat(.8f);
    /**
     * Scale of the light drawn in state 2, swung between 1.0 and 1.8.
     */
    MutableFloat lightScale = new MutableFloat(1f);
    /**
     * Rotation in degrees of the state-2 light.
     */
    MutableFloat lightRotation = new MutableFloat(0f);
    /**
     * Rotation in degrees of the star drawn behind horizontal, vertical and cross specials.
     */
    MutableFloat starRotation = new MutableFloat(0f);
    
    //bind number
    NumberLabel countLabel;
    /**
     * Wall-clock milliseconds, which the full constructor sets 3 to 10 seconds into the future.
     */
    long spawnTime = 0;
    
    /**
     * Used by copy(). It sets no animations, label or tweens, so only the fields that copy() fills
     * are set.
     */
    public DynamicElement() {
    }
    
    public DynamicElement(int column, int row, ElementType elementType, Board board) {
        super(column, row, elementType, board);
        // Must run after super, because the animation names are built from elementType, which
        // super sets.
        initAnimations();
        Color color = Color.WHITE;
        BitmapFont font = UiFactory.loadFont("num40");
        // Shows the remaining bind hits; drawImage only draws it when 2 or more hits remain.
        countLabel = new NumberLabel("0", new LabelStyle(font, color));
        
        // MathUtils.random(int, int) includes both ends; for example, a roll of 5000 puts
        // spawnTime 5 seconds from now.
        spawnTime = System.currentTimeMillis() + MathUtils.random(3000, 10000);
        
        // pulse of the line special overlays
        Timeline.createSequence()
                .push(Tween.to(pulseScale, 0, 1.0f).target(1.5f).ease(Linear.INOUT))
                .push(Tween.to(pulseScale, 0, 1.0f).target(.8f).ease(Linear.INOUT)).repeat(Tween.INFINITY, 0f)
                .start(TweenSetup.getTweenManager());
        
        // pulse of the light drawn in state 2
        Timeline.createSequence()
                .push(Tween.to(lightScale, 0, 1.5f).target(1.8f).ease(Linear.INOUT))
                .push(Tween.to(lightScale, 0, 1.5f).target(1.0f).ease(Linear.INOUT)).repeat(Tween.INFINITY, 0f)
                .start(TweenSetup.getTweenManager());
        
        // With repeat and a zero delay, the value runs 0 to 360 and restarts at 0, so the light
        // makes one full turn every 3 seconds.
        Tween.to(lightRotation, 0, 3f).target(360f)
                .ease(Linear.INOUT).repeat(Tween.INFINITY, 0f).start(TweenSetup.getTweenManager());
        
        // Same pattern, but one turn takes 6 seconds, so the star spins at half the light's speed.
        Tween.to(starRotation, 0, 6f).target(360f)
                .ease(Linear.INOUT).repeat(Tween.INFINITY, 0f).start(TweenSetup.getTweenManager());
        
    }
    
    /**
     * Each branch draws its layers in order, and later draws paint over earlier ones, so the order
     * in a branch decides what sits on top.
     */
    @Override
    protected final void drawImage(Batch spriteBatch, float parentAlpha) {
        if (magic == null) {
            // flagged is set by onActivate, so an activated plain piece shows its highlighted "2"
            // image.
            if (flagged) {
                drawTexture(spriteBatch, elementType.getImageName() + "2");
            } else if (state == 3) {
                drawAnimation(spriteBatch, dynamicAnimation);
            } else {
                drawTexture(spriteBatch, elementType.getImageName());
            }
        } else if (magic.getMagicType() == MagicType.grid) {
            
            // The gray background goes over the animation, dimming the piece under a grid.
            drawAnimation(spriteBatch, dynamicAnimation);
            drawTexture(spriteBatch, "common/grayBg");
            
        } else if (magic.getMagicType() == MagicType.horizontal) {
            
            // Star drawn at 1.8 times the element size around its center and rotated by
            // starRotation; it comes first, so it stays behind the overlay and the piece.
            spriteBatch.draw(UiFactory.loadTextureRegion("animations/star2"), getX(), getY(), getWidth() / 2, getHeight() / 2, getWidth(), getHeight(), 1.8f, 1.8f, starRotation.floatValue());
            drawScaledAxis(spriteBatch, "animations/horizontalSpec", pulseScale.floatValue(), 1);
            drawTexture(spriteBatch, elementType.getImageName() + "2");
            
        } else if (magic.getMagicType() == MagicType.vertical) {
            
            spriteBatch.draw(UiFactory.loadTextureRegion("animations/star2"), getX(), getY(), getWidth() / 2, getHeight() / 2, getWidth(), getHeight(), 1.8f, 1.8f, starRotation.floatValue());
            
            drawScaledAxis(spriteBatch, "animations/verticalSpec", pulseScale.floatValue(), 2);
            drawTexture(spriteBatch, elementType.getImageName() + "2");
            
        } else if (magic.getMagicType() == MagicType.cross) {
            
            spriteBatch.draw(UiFactory.loadTextureRegion("animations/star2"), getX(), getY(), getWidth() / 2, getHeight() / 2, getWidth(), getHeight(), 1.8f, 1.8f, starRotation.floatValue());
            
            drawScaledAxis(spriteBatch, "animations/verticalSpec", pulseScale.floatValue(), 2);
            drawScaledAxis(spriteBatch, "animations/horizontalSpec", pulseScale.floatValue(), 1);
            // A cross draws the piece animation rather than the "2" image that horizontal and
            // vertical use.
            drawAnimation(spriteBatch, dynamicAnimation);
            
        } else if (magic.getMagicType() == MagicType.addTime) {
            
            drawAnimation(spriteBatch, dynamicAnimation);
            drawAnimation(spriteBatch, addTimeAnimation);
            
        } else if (magic.getMagicType() == MagicType.frozen) {
            
            drawTexture(spriteBatch, elementType.getImageName());
            drawTexture(spriteBatch, "elements/frozen");
        } else if (magic.getMagicType() == MagicType.movableBind) {
            drawAnimation(spriteBatch, dynamicAnimation);
            // The cast relies on magic being a MovableBindMagic whenever its type is movableBind.
            int hits = ((MovableBindMagic)magic).getHits();
            // At 0 hits no overlay is drawn. The number appears only from 2 hits up; for example,
            // 3 hits draws "3" 60 pixels right of the element's left edge.
            if (hits > 0) {
                drawTexture(spriteBatch, "elements/movableBind");
                if (hits > 1) {
                    countLabel.setValue(hits);
                    countLabel.setPosition(getX() + 60, getY());
                    countLabel.draw(spriteBatch, parentAlpha);
                }
            }
            
        } else if (magic.getMagicType() == MagicType.unmovableBind) {
            drawAnimation(spriteBatch, dynamicAnimation);
            // Same pattern as movableBind, with the unmovable overlay and UnmovableBindMagic hits.
            int hits = ((UnmovableBindMagic)magic).getHits();
            if (hits > 0) {
                drawTexture(spriteBatch, "elements/unmovableBind");
                if (hits > 1) {
                    countLabel.setValue(hits);
                    countLabel.setPosition(getX() + 60, getY());
                    countLabel.draw(spriteBatch, parentAlpha);
                }
            }
        } else if (magic.getMagicType() == MagicType.badCover) {
            drawTexture(spriteBatch, elementType.getImageName());
            drawTexture(spriteBatch, "elements/badCover");
            
        }
        
        // Checked after the magic branches, so the pulsing, rotating light sits on top of any
        // magic layer.
        if (state == 2) {
            spriteBatch.draw(UiFactory.loadTextureRegion("animations/light2"), getX(), getY(), getWidth() / 2, getHeight() / 2, getWidth(), getHeight(), lightScale.floatValue(), lightScale.floatValue(), lightRotation.floatValue());
            
        }
        
    }
    
    @Override
    protected final void runDelayedEffect(AnimationActor effect, Map<String, ?> params) {
        // params must hold key "i" whose text parses as an int; a missing key throws
        // NullPointerException and non-numeric text throws NumberFormatException.
        int i = Integer.parseInt(params.get("i").toString());
        // The delay is i times 0.02 seconds; for example, i = 5 waits 0.1 seconds, so hits ripple
        // outward along the chain.
        addAction(
                Actions.sequence(
                        Actions.delay(i * 0.02f),
                        Actions.run(new DelayedHitRunnable(this, i, effect)))
        );
    }
    
    @Override
    public final boolean isSwappable() {
        // Only frozen and unmovableBind lock a piece in place; movableBind and every other magic
        // still allow swaps.
        return magic == null || (magic.getMagicType() != MagicType.frozen && magic.getMagicType() != MagicType.unmovableBind);
    }
    
    @Override
    public final boolean isMatchable() {
        // Only badCover blocks matching.
        return magic == null || magic.getMagicType() != MagicType.badCover;
    }
    
    @Override
    protected AnimationActor createBombEffect() {
        // The animation name comes from the element type code, so each color has its own burst.
        AnimationActor actor = AnimationManager.createNonLoopingActor("animationEle" + elementType.getCode());
        actor.setSize(150f, 150f);
        return actor;
    }
    
    @Override
    protected final void removeFromBoard() {
        // true means the element leaves the board; it becomes false when a hit only strips one
        // magic layer.
        boolean needRemove = true;
        TopPanel topPanel = board.gameView.getGoalManager();
        boolean moveFlyActor = false;
        // Goal slot for this color, or null when the level has no goal for it.
        Actor elementTarget = topPanel.getTargetItems().get(elementType.getCode());
        Actor unmovableTarget = topPanel.getTargetItem("UBIND");
        Actor movableTarget = topPanel.getTargetItem("MBIND");

        if (magic != null) {
            if (magic.getMagicType() == MagicType.movableBind) {
                // The cast relies on magic being a MovableBindMagic whenever its type is
                // movableBind.
                MovableBindMagic bindMagic = (MovableBindMagic)magic;
                // For example, a hit count of 3 becomes 2 and the piece stays, while at 1 the bind is
                // dropped.
                if (bindMagic.getHits() > 1) {
                    //not the last step
                    needRemove = false;
                    bindMagic.setHits(bindMagic.getHits() - 1);
                } else {
                    // The last hit drops the bind. The piece flies only if a bind counter exists,
                    // and it flies to that counter instead of its color counter. Without a bind
                    // counter it goes straight to removeTile.
                    magic = null;
                    if (movableTarget != null) {
                        // fly with image
                        moveFlyActor = true;
                        elementTarget = movableTarget;
                    } 
                }
            } else if (magic.getMagicType() == MagicType.unmovableBind) {
                // Mirrors the movableBind branch for unmovable binds and the UBIND counter.
                UnmovableBindMagic bindMagic = (UnmovableBindMagic)magic;
                if (bindMagic.getHits() > 1) {
                    needRemove = false;
                    bindMagic.setHits(bindMagic.getHits() - 1);
                } else {
                    magic = null;
                    if (unmovableTarget != null) {
                        // fly with image
                        moveFlyActor = true;
                        elementTarget = unmovableTarget;
                    } 
                }
            } else if (magic.getMagicType() == MagicType.frozen || magic.getMagicType() == MagicType.badCover) {
                // A frozen or bad cover is removed in one hit; the piece stays and nothing flies.
                needRemove = false;
                magic = null;
            }
        } else if (elementTarget != null) {
            // Only a plain piece flies to its color counter; pieces with any other magic type,
            // such as line specials, skip the flight and go straight to removeTile.
            moveFlyActor = true;
        }
        
        if (moveFlyActor && elementTarget != null) {
            // A fresh element of the same code is built and placed at this element's stage
            // coordinates, then added to the stage so it can travel over the top panel.
            Element moveElement = CellFactory.create(column, row, elementType.getCode(), board);
            Vector2 position = localToStageCoordinates(new Vector2());
            moveElement.setPosition(position.x, position.y);
            getStage().addActor(moveElement);
            position = elementTarget.localToStageCoordinates(new Vector2());

            // The duration is clamped to 0.5 to 0.7 seconds; for example, 0.3 becomes 0.5 and 1.0
            // becomes 0.7.
            float duration = MoveUtils.calcDuration(moveElement.getX(), moveElement.getY(), position.x, position.y, 900);
            if (duration < 0.5f) {
                duration = 0.5f;
            } else if (duration > 0.7f) {
                duration = 0.7f;
            }
            // The landing point is offset 5 pixels on each axis from the target's origin.
            FlyToAction moveTo = new FlyToAction(position.x + 5, position.y + 5, duration, (byte) 0);
            moveTo.setInterpolation(Interpolation.exp5);
            AudioManager.playSound("sound.flytopbar.element");

            // Three parallel tracks run together: the flight, the board update 0.3 seconds in, and
            // a scale-up to 1.2 over the first quarter followed by a shrink to 0.7. For 0.6
            // seconds that is 0.15 to grow and 0.45 to shrink. ElementRemover then detaches the
            // copy.
            moveElement.addAction(
                    Actions.sequence(Actions.parallel(
                            moveTo,
                            Actions.sequence(new Action[]{
                                    Actions.delay(0.3f),
                                    Actions.run(new ElementSettleRunnable(this, needRemove))
                            }),
                            Actions.sequence(new Action[]{
                                    Actions.scaleTo(1.2f, 1.2f, duration / 4f),
                                    Actions.scaleTo(0.7f, 0.7f, duration * 3f / 4f)
                            })
                    ), Actions.run(new ElementRemover(this, moveElement)))
            );
        }  else {
            // needRemove is false here when only a magic layer was stripped, so the board keeps
            // the tile.
            board.removeTile(this, needRemove);
        }
        // The original is detached at once in both paths; in the flying path the copy stands in,
        // and the board hears about the tile 0.3 seconds later through ElementSettleRunnable.
        if (needRemove) {
            this.remove();
        }
    }
    
    @Override
    public final void onActivate() {
        // flagged makes drawImage show the highlighted "2" image while active.
        flagged = true;
        // The bottom-center origin keeps the piece's base fixed while it squashes and stretches.
        setOrigin(getWidth() / 2f, 0f);
        // A quick 0.1-second bounce to 1.1, then an endless squash and stretch with 0.6-second
        // halves; it runs until onDeactivate clears actions.
        addAction(
                Actions.sequence(
                        Actions.sequence(
                                Actions.scaleTo(1.1f, 1.1f, 0.05f),
                                Actions.scaleTo(1f, 1f, 0.05f)),
                        Actions.forever(
                                Actions.sequence(
                                        Actions.scaleTo(1.05f, 0.95f, 0.6f),
                                        Actions.scaleTo(0.95f, 1.05f, 0.6f)))
                )
        );
        Image image = UiFactory.createSizedImage("animations/star", getWidth(), getHeight());
        UiFactory.centerOrigin(image);
        image.setPosition(getX(Align.center), getY(Align.center), Align.center);
        // The star goes on the parent, so it needs a parent; it flashes to 0.9 alpha while growing
        // to 1.5, fades out and removes itself.
        getParent().addActor(image);
        image.addAction(Actions.sequence(Actions.alpha(0f), Actions.parallel(
                Actions.sequence(Actions.alpha(.9f, .2f, Interpolation.exp5), Actions.alpha(0f, .1f, Interpolation.exp5)),
                Actions.scaleTo(1.5f, 1.5f, .1f, Interpolation.exp5)), Actions.removeActor()));
        super.onActivate();
    }
    
    @Override
    public final void onDeactivate() {
        flagged = false;
        state = 0;
        // Clearing actions is what stops the endless squash loop started in onActivate.
        clearActions();
        // Restores the center origin that onActivate moved to the bottom.
        UiFactory.centerOrigin(this);
        addAction(
                Actions.sequence(Actions.scaleTo(1f, 1f, 0.02f))
        );
        super.onDeactivate();
    }
    
    @Override
    public final int getPriority() {
        // The same value for every dynamic element, whatever its magic.
        return 50;
    }
    
    @Override
    public final Element copy() {
        // The copy is shallow: it shares the same magic object, so changing bind hits on one shows
        // on the other, and it gets no board or animations.
        DynamicElement dynamicElement = new DynamicElement();
        dynamicElement.column = column;
        dynamicElement.row = row;
        dynamicElement.elementType = elementType;
        dynamicElement.magic = magic;
        return dynamicElement;
    }

    /**
     * Protected so subclasses can swap the animations; it needs elementType to be set first.
     */
    protected void initAnimations() {
        gridAnimation = AnimationManager.getAnimation("gridAnimation");
        addTimeAnimation = AnimationManager.getAnimation("addTimeAnimation");
        dynamicAnimation = AnimationManager.getAnimation("dynamicEleAnimation" + elementType.getCode());
    }
    
}
