/*
 * Fixed piece, neither swappable nor matchable, that grows through stages when hit instead of
 * leaving at once. At stage 0 or 1, removeWithEffect hides the piece and plays a one-shot grow
 * animation over it. When the animation ends, a stage runnable advances growStage, shows the piece
 * again and tells the board the tile stays. At stage 2 the grown flower flies to its goal counter,
 * or it is removed directly when no counter exists. draw picks its texture from growStage.
 */
package com.elnevex.match3.core.elements;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lorrolix.common.scene2d.actions.FlyToAction;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.utils.AnimationManager;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.MoveUtils;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.dialog.GameTargetItem;
import com.elnevex.match3.core.enums.ElementType;

import java.util.Map;

public final class FlowerGrower extends Element {
    
    /**
     * 0 and 1 are growing stages and 2 is grown; FlowerGrowerFinish sets 3 after the flight, which
     * draw handles like 2.
     */
    int growStage = 0;
    
    public FlowerGrower(int column, int row, ElementType elementType, Board board) {
        super(column, row, elementType, board);
    }
    
    @Override
    public final void removeWithEffect(Map<String, ?> params) {
        
        if (growStage == 0) {
            AudioManager.playSound("sound.flower.grow1");
            // The animation is added to the parent at the same size and position, so it shows
            // while this element is hidden.
            AnimationActor actor = AnimationManager.createNonLoopingActor("staticGrowerAnimation");
            actor.setSize(this.getWidth(), this.getHeight());
            actor.setPosition(this.getX(), this.getY());
            this.getParent().addActor(actor);
            
            float duration = actor.getDuration();
            this.setVisible(false);
            
            // growStage only advances after the full animation duration, when FlowerGrowerStageOne
            // runs.
            this.addAction(Actions.sequence(Actions.delay(duration), Actions.run(new FlowerGrowerStageOne(this, actor))));
            
        }
        
        else if (growStage == 1) {
            AudioManager.playSound("sound.flower.grow1");
            AnimationActor actor = AnimationManager.createNonLoopingActor("staticGrower2Animation");
            actor.setSize(getWidth(), getHeight());
            actor.setPosition(getX(), getY());
            getParent().addActor(actor);
            
            float duration = actor.getDuration();
            setVisible(false);
            
            // Same sequence as stage 0, with the second grow animation and FlowerGrowerStageTwo.
            addAction(Actions.sequence(Actions.delay(duration), Actions.run(new FlowerGrowerStageTwo(this, actor))));
        } else {
            AudioManager.playSound("sound.flower.grow1");
            // The goal slot is looked up under staticGrower's code, not this element's own type
            // code.
            GameTargetItem targetItem = board.gameView.getGoalManager().getTargetItems().get(ElementType.staticGrower.getCode());
            // With no flower goal, the element is detached and reported removed at once, with no
            // flight.
            if (targetItem == null) {
                this.remove();
                board.removeSelectedTile(this);
                return;
            }
            
            Image image = UiFactory.createImage(ElementType.staticGrowerResult.getImageName());
            image.setSize(getWidth(), getHeight());
            image.setOrigin(image.getWidth() / 2f, image.getHeight() / 2f);
            
            Vector2 position = localToStageCoordinates(new Vector2());
            
            image.setPosition(position.x, position.y);
            getStage().addActor(image);
            Vector2 targetPosition = targetItem.localToStageCoordinates(new Vector2());
            // The duration is clamped to 0.5 to 0.7 seconds; for example, 0.9 becomes 0.7.
            float duration = MoveUtils.calcDuration(position.x, position.y, targetPosition.x, targetPosition.y, 600f);
            if (duration < 0.5f) {
                duration = 0.5f;
            } else if (duration > 0.7f) {
                duration = 0.7f;
            }
            
            FlyToAction moveTo = new FlyToAction(targetPosition.x, targetPosition.y, duration);
            moveTo.setInterpolation(Interpolation.exp5);
            // The image pops to 1.2 and back over 0.2 seconds before it starts flying. During the
            // flight it scales 1.2 then 0.7, and the board is told 0.3 seconds in.
            // FlowerGrowerImageRemover detaches the image at the end.
            image.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.parallel(moveTo, Actions.sequence(new Action[]{Actions.delay(0.3f), Actions.run(new FlowerGrowerFinish(this))}), Actions.sequence(new Action[]{Actions.scaleTo(1.2f, 1.2f, duration / 4f), Actions.scaleTo(0.7f, 0.7f, duration * 3f / 4f)})), Actions.run(new FlowerGrowerImageRemover(this, image))));
            
            // Detached right away; the board removal arrives later through FlowerGrowerFinish,
            // which still holds this element.
            this.remove();
        }
    }
    
    @Override
    public final boolean isSwappable() {
        return false;
    }
    
    @Override
    public final boolean isMatchable() {
        return false;
    }
    
    @Override
    public final void draw(Batch spriteBatch, float parentAlpha) {
        if (growStage == 0) {
            TextureRegion textureRegion = UiFactory.loadTextureRegion(ElementType.staticGrower.getImageName());
            spriteBatch.draw(textureRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        } else if (growStage == 1) {
            TextureRegion textureRegion = UiFactory.loadTextureRegion(ElementType.staticGrower2.getImageName());
            spriteBatch.draw(textureRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        } else {
            TextureRegion textureRegion = UiFactory.loadTextureRegion(ElementType.staticGrowerResult.getImageName());
            spriteBatch.draw(textureRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        }
    }
    
    public final int getGrowStage() {
        return growStage;
    }
    
}
