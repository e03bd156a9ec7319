/*
 * Element is one tile on the match-3 grid: an 86-pixel actor at column * 86, row * 86 that holds a
 * type, three magic slots and selection and gray flags. animateMoveTo queues moves, and
 * playMoveSequence plays them in one sequence. That sequence ends with a squash bounce and a
 * ClearActionsTask that reports the tile to the board. removeWithEffect delays a
 * PlayComboSoundTask, which hides the tile and shows a bomb effect; the effect's trigger callback
 * then takes the tile off the board. Subclasses change behavior by overriding the is-methods,
 * drawImage and createBombEffect.
 */
package com.elnevex.match3.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.utils.AnimationManager;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.MoveUtils;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.enums.ElementType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Element extends Actor {
	/**
	 * Primary magic. CollectMagicTask reads it through getMagic, and copy shares this same object
	 * with the copy.
	 */
	public Magic magic;
	public Magic tertiaryMagic;
	public Magic secondaryMagic;
	/**
	 * StartBounceAnimationTask sets it to 3 when a landing bounce starts, and ResetStateTask sets
	 * it back to 0 when the bounce ends.
	 */
	protected int state;
	public Board board;
	protected int orderIndex;
	protected boolean grayedOut;
	public int column;
	public int row;
	public ElementType elementType;
	protected boolean flagged;
	protected boolean selected;
	/** Set while a tutorial step highlights this tile. */
	protected boolean highlighted;
	/**
	 * Seconds summed by getCurrentFrame. Every animation drawn through that method shares this one
	 * clock.
	 */
	protected float stateTime;

	/**
	 * Moves queued by animateMoveTo. playMoveSequence plays them in order, and ClearActionsTask
	 * empties the list afterwards.
	 */
	protected List<Action> pendingActions = new ArrayList<Action>(1);

	/**
	 * Used by copy. board stays null and the size stays zero; only the fields that copy sets are
	 * filled.
	 */
	public Element() {
	}

	public Element(int column, int row, ElementType elementType, Board board) {
		this.column = column;
		this.row = row;
		this.elementType = elementType;
		this.board = board;
		setWidth(86);
		setHeight(86);
		setOrigin(getWidth() / 2, getHeight() / 2);
		// Width is 86, so the offset is 0: column 2, row 5 sits at 172, 430.
		setX(this.column * 86 + (86 - getWidth()) / 2);
		setY(this.row * 86 + (86 - getHeight()) / 2);
	}

	public final TextureRegion getCurrentFrame(Animation<TextureRegion> animation) {
		// Adds the frame delta on every call, so calling it twice in one frame runs the animation
		// at double speed. The key frame loops.
		stateTime += Gdx.graphics.getDeltaTime();
		return animation.getKeyFrame(stateTime, true);
	}

	/**
	 * The target is the current column and row, so set those before calling; the start point only
	 * feeds the duration, with 1800 as the speed argument. The action only runs once
	 * playMoveSequence is called.
	 */
	public final void animateMoveTo(float startX, float startY) {
		MoveToAction action = new MoveToAction();
		action.setDuration(MoveUtils.calcDuration(startX, startY, this.column * 86, this.row * 86, 1800));
		// The target uses getWidth and getHeight, while the duration uses 86. The two agree only
		// while the size stays 86.
		action.setPosition(this.column * getWidth(), this.row * getHeight());
		pendingActions.add(action);
	}

	public void playComboSound(int level) {
		// The key is built from the level: 3 plays sound.combo.3.
		AudioManager.playSound("sound.combo." + level);
	}

	protected void drawImage(Batch batch, float parentAlpha) {
		drawTexture(batch, elementType.getImageName());
	}

	protected final void drawAnimation(Batch batch, Animation animation) {
		batch.draw(getCurrentFrame(animation), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
	}

	protected final void drawTexture(Batch batch, String texture) {
		// Looks the region up by name on every draw. It uses the actor's own origin, scale and
		// rotation.
		batch.draw(UiFactory.loadTextureRegion(texture), getX(), getY(), getOriginX(), getOriginY(), getWidth(),
				getHeight(), getScaleX(), getScaleY(), getRotation());
	}

	/**
	 * axis 1 scales x only, 2 scales y only, and 3 passes scale as the rotation. Any other value
	 * draws nothing.
	 */
	protected final void drawScaledAxis(Batch batch, String texturePath, float scale, int axis) {
		if (axis == 1) {
			batch.draw(UiFactory.loadTextureRegion(texturePath), getX(), getY(), getWidth() / 2, getHeight() / 2,
					getWidth(), getHeight(), scale, getScaleY(), getRotation());
		} else if (axis == 2) {
			batch.draw(UiFactory.loadTextureRegion(texturePath), getX(), getY(), getWidth() / 2, getHeight() / 2,
					getWidth(), getHeight(), getScaleX(), scale, getRotation());
		} else if (axis == 3) {
			batch.draw(UiFactory.loadTextureRegion(texturePath), getX(), getY(), getWidth() / 2, getHeight() / 2,
					getWidth(), getHeight(), getScaleX(), getScaleY(), scale);
		}
	}

	/**
	 * The point is the start position: (2, 7) starts from 172, 602 and moves to the current column
	 * and row.
	 */
	public final void moveToPoint(GridPoint2 point) {
		animateMoveTo(point.x * 86, point.y * 86);
	}

	public final void addEffect(AnimationActor effect) {
		// Centers the effect on the tile. A tile at x 172 with a 120-wide effect gives x = 172 +
		// 43 - 60 = 155. The effect goes to tileLayer, whereas Barrier uses effectLayer.
		effect.setPosition(
				getX() + getOriginX() - effect.getWidth() / 2,
				getY() + getOriginY() - effect.getHeight() / 2);
		board.tileLayer.addActor(effect);
	}

	protected void runDelayedEffect(AnimationActor effect, final Map<String, ?> params) {
		// params must hold the key "i", whose string form must be an int. A missing key throws
		// NullPointerException, and text that is not a number throws NumberFormatException.
		int i = Integer.parseInt(params.get("i").toString());
		// The delay grows with the index: i = 5 waits 0.1 s before the sound, the hiding and the
		// effect.
		addAction(Actions.sequence(Actions.delay(i * 0.02f),
				Actions.run(new PlayComboSoundTask(this, i, effect))));
	}

	public final void setMagic(Magic magic) {
		this.magic = magic;
	}

	public void removeWithEffect(final Map<String, ?> params) {
		AnimationActor effect = createBombEffect();
		// The bomb effect carries a RemoveElementTask as its trigger callback. runDelayedEffect
		// then places the effect after the delay.
		effect.setTriggerCallback(new RemoveElementTask(this, params));
		runDelayedEffect(effect, params);
	}

	public final void setGrayedOut(boolean grayedOut) {
		this.grayedOut = grayedOut;
	}

	public boolean isSwappable() {
		return true;
	}

	/**
	 * Whether magic can hit the element and it can be picked at random.
	 */
	public boolean isDroppable() {
		return true;
	}

	public final void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	/**
	 * Counts all eight neighbours, diagonals included. (3,4) and (4,5) are adjacent; a cell is not
	 * adjacent to itself, and (3,4) and (5,4) are not adjacent.
	 */
	public final boolean isAdjacent(Element element) {
		boolean condition1 = column == element.column && Math.abs(row - element.row) == 1;
		boolean condition2 = row == element.row && Math.abs(column - element.column) == 1;
		boolean condition3 = Math.abs(row - element.row) == 1 && Math.abs(column - element.column) == 1;
		return condition1 || condition2 || condition3;
	}

	public final void setColumn(int column) {
		this.column = column;
	}

	public final void setSecondaryMagic(Magic magic) {
		secondaryMagic = magic;
	}

	public boolean isMatchable() {
		return true;
	}

	public final boolean isSameType(Element element) {
		// Compares only elementType, so magic plays no part.
		return element.elementType == this.elementType;
	}

	public final void setRow(int row) {
		this.row = row;
	}

	public boolean isRemovable() {
		return true;
	}

	public final void addToSelection() {
		board.selectedTiles.add(this);
	}

	public final void setOrderIndex(int index) {
		orderIndex = index;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The selection frame is drawn under the image and the gray overlay over it. Both overlays
		// ignore scale and rotation and use width / 2 for the origin's y.
		super.draw(batch, parentAlpha);
		if (selected) {
			batch.draw(UiFactory.loadTextureRegion("elements/tileSelect"), getX(), getY(), getWidth() / 2, getWidth() / 2, 86, 86, 1, 1, 0);
		}
		drawImage(batch, parentAlpha);

		if (grayedOut) {
			batch.draw(UiFactory.loadTextureRegion("common/grayBg"), getX(), getY(), getWidth() / 2, getWidth() / 2, 86, 86, 1, 1, 0);
		}
	}

	public final void notifyBoardChanged() {
		board.resolveChain();
	}

	public final void setState(int state) {
		this.state = state;
	}

	public final void onTouched() {
		board.onTileSelected(this);
	}

	public final void onLanded() {
		board.trySwap(this);
	}

	public final void flushBoard() {
		board.noop();
	}

	public final void showLightEffect() {
		// The image goes to the tile's parent, so the tile must be attached. It grows tenfold over
		// 0.5 s and stays opaque for 0.25 s, then fades over 0.5 s. It removes itself after 0.75
		// s.
		Image image = UiFactory.createSizedImage("animations/light3", getWidth(), getHeight());
		UiFactory.centerOrigin(image);
		image.setPosition(getX(Align.center), getY(Align.center), Align.center);
		getParent().addActor(image);
		// Touch is disabled so the growing light doesn't catch input meant for the tiles below it.
		image.setTouchable(Touchable.disabled);
		image.addAction(Actions.sequence(
				Actions.parallel(
						Actions.delay(0.25f, Actions.alpha(0, 0.5f, Interpolation.exp5)),
						Actions.scaleTo(10, 10, 0.5f, Interpolation.exp5)),
				Actions.removeActor()));
	}

	protected AnimationActor createBombEffect() {
		return AnimationManager.createNonLoopingActor("elementBombAnimation");
	}

	/**
	 * Called from RemoveElementTask. It takes the actor off the stage and out of the board's
	 * selected tiles.
	 */
	protected void removeFromBoard() {
		remove();
		board.removeSelectedTile(this);
	}

	public void onActivate() {
	}

	public void onDeactivate() {
	}

	public final void select() {
		selected = true;
	}

	public final void deselect() {
		selected = false;
	}

	public final void playMoveSequence() {
		// Does nothing when no move is queued. Otherwise the moves run in turn, then a squash
		// moves the tile by -5, +12 and -7 (net 0) and scales it back to 1. ClearActionsTask comes
		// last.
		if (pendingActions.size() > 0) {
			SequenceAction sequence = new SequenceAction();
			for (int i = 0; i < pendingActions.size(); i++) {
				sequence.addAction(pendingActions.get(i));
			}
			sequence.addAction(Actions.parallel(Actions.moveBy(0, -5, 0.04f), Actions.scaleTo(1.2f, 0.8f, 0.04f)));
			sequence.addAction(Actions.parallel(Actions.moveBy(0, 12, 0.1f), Actions.scaleTo(0.8f, 1.2f, 0.1f)));
			sequence.addAction(Actions.parallel(Actions.moveBy(0, -7, 0.06f), Actions.scaleTo(1, 1, 0.06f)));
			sequence.addAction(Actions.run(new ClearActionsTask(this)));
			addAction(sequence);
		}
	}

	public void playLandingBounce() {
		// Grayed-out tiles skip the bounce.
		if (grayedOut) {
			return;
		}
		// A bottom-center origin makes the scaling squash against the tile's base. ResetStateTask
		// restores the centered origin.
		setOrigin(getWidth() / 2, 0);
		// The vertical moves are 0 + 12 - 14 + 2 = 0, so the tile ends where it started.
		addAction(
				Actions.sequence(
						Actions.delay(MathUtils.random(0, 0.5f)), // #从0到0.5的随机值
						Actions.run(new StartBounceAnimationTask(this)),
						Actions.parallel(Actions.scaleTo(1.2f, 0.8f, 0.2f, Interpolation.exp5),
								Actions.moveBy(0, 0, 0.1f, Interpolation.circle)), // #同时执行
						Actions.parallel(Actions.scaleTo(1f, 1f, 0.2f, Interpolation.exp5),
								Actions.moveBy(0, 12, 0.1f, Interpolation.circle)),
						Actions.parallel(Actions.scaleTo(1.1f, 0.9f, 0.2f, Interpolation.exp5), Actions.moveBy(0, -14, 0.1f, Interpolation.exp5)),
						Actions.parallel(Actions.scaleTo(1f, 1f, 0.1f, Interpolation.exp5),
								Actions.moveBy(0, 2, 0.1f, Interpolation.exp5)),
						Actions.run(new ResetStateTask(this))
				));
	}

	public int getPriority() {
		return 0;
	}

	public Element copy() {
		// Shallow copy: it shares the magic object and leaves board, the other magic slots and the
		// size unset. The result is a plain Element even when called on a subclass.
		Element copy = new Element();
		copy.column = column;
		copy.row = row;
		copy.elementType = elementType;
		copy.magic = magic;
		return copy;
	}

	public final Magic getMagic() {
		return magic;
	}
	public final int getColumn() {
		return column;
	}

	public final int getRow() {
		return row;
	}

	public final Board getBoard() {
		return board;
	}

	public final ElementType getElementType() {
		return elementType;
	}

	public final int getOrderIndex() {
		return orderIndex;
	}
}
