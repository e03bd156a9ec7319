/*
 * Runs the board of a connect-the-tiles match game: a scene2d group holding a 9-row by 8-column
 * grid of elements and barrier cells, with row 0 at the bottom. A drag starts in onTileSelected,
 * grows or backs up in trySwap and ends in resolveChain; a long enough chain goes through
 * triggerCombos, which widens it with neighbours and hands each element to handleMatchedTile. Each
 * tile passed to removeTile leaves pendingTiles, and when that list empties finishSwapping refills
 * the grid; once every falling tile has reported through onChainTileDone, processTurn collects
 * goals and packs, reshuffles a stuck board or judges the level. The processing and finished
 * flags, the tile lists and the timestamps are shared by all of these steps and by act, which
 * polls them each frame.
 */
package com.elnevex.match3.core;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.Align;
import com.lorrolix.common.scene2d.actions.FlyToAction;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.scene2d.ui.actors.FlyingImageGroup;
import com.lorrolix.common.utils.AnimationManager;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.MoveUtils;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.factory.MagicFactory;
import com.elnevex.match3.core.board.BoardBuilder;
import com.elnevex.match3.core.board.BoardHelper;
import com.elnevex.match3.core.board.GridFiller;
import com.elnevex.match3.core.dialog.BoosterItem;
import com.elnevex.match3.core.dialog.LevelBoard;
import com.elnevex.match3.core.dialog.GameTargetItem;
import com.elnevex.match3.core.elements.BaseElement;
import com.elnevex.match3.core.elements.DynamicElement;
import com.elnevex.match3.core.elements.FlowerGrower;
import com.elnevex.match3.core.elements.IceElement;
import com.elnevex.match3.core.entity.CurrentState;
import com.elnevex.match3.core.entity.LevelData;
import com.elnevex.match3.core.entity.PassCondition;
import com.elnevex.match3.core.enums.BoosterType;
import com.elnevex.match3.core.enums.ElementType;
import com.elnevex.match3.core.enums.JudgeResult;
import com.elnevex.match3.core.enums.MagicType;
import com.elnevex.match3.core.utils.GameProgress;
import com.elnevex.match3.core.utils.UiEffects;
import com.elnevex.match3.help.GuideLayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Group that owns the grid and its layers; act drives the timed checks, and the public methods are
 * the entry points for touch input, element callbacks and the game view.
 */
public final class Board extends Group {
	/**
	 * Set to null, together with secondPoint, when the last pending tile is removed.
	 */
	public GridPoint2 firstPoint;
	public GridPoint2 secondPoint;

	/**
	 * minChainLength of zero or less means a chain needs 3 tiles; chainSize is the chain length
	 * captured by resolveChain and later read by createMagicAnimations.
	 */
	int minChainLength, chainSize;

	/**
	 * Type of the tile that started the current drag; trySwap only grows a chain while this is
	 * non-null, resolveChain clears it, and the timed judge in act waits until it is null.
	 */
	public ElementType lastTileType;

	public GameContext gameView;

	public CurrentState currentState;

	/**
	 * Indexed [row][column]; a null entry is an empty cell.
	 */
	public Element[][] tiles;
	/**
	 * Barrier under each cell, indexed like tiles; removeCell sets an entry to null once it is
	 * broken.
	 */
	public Barrier[][] cells;
	/**
	 * Tiles in the order they were dragged; the last entry is where the next tile must join.
	 */
	public List<Element> chain = new ArrayList<Element>();
	/**
	 * Tiles handed to removal; handleMatchedTile adds each tile at most once, and removeTile ends
	 * the step when this list becomes empty.
	 */
	public List<Element> pendingTiles = new ArrayList<Element>();
	/**
	 * Tiles still moving; onChainTileDone removes them one by one and runs processTurn when the
	 * list is empty.
	 */
	public List<Element> animatingTiles = new ArrayList<Element>();
	/**
	 * Tiles highlighted by the current tutorial step.
	 */
	public List<Element> selectedTiles = new ArrayList<Element>();

	public Map<Integer, Integer> rowCounts = new HashMap<Integer, Integer>();
	public Map<Integer, Integer> colCounts = new HashMap<Integer, Integer>();
	public Map<Integer, Boolean> flags = new HashMap<Integer, Boolean>();

	public LevelData levelData;

	public PassCondition passCondition;
	public LevelBoard barrierBoard;
	public Group effectLayer, tileLayer;
	public BoardHelper matchFinder;
	public BoardBuilder builder;
	public GridFiller filler;

	/**
	 * Lock images keyed by the same "column,row,column,row" strings that trySwap builds, so a
	 * blocked link can pulse its image.
	 */
	public Map<String, Image> fecenImages = new HashMap<String, Image>(4);
	/**
	 * Tutorial layer; stays null on levels without a guide and is set back to null once its steps
	 * run out.
	 */
	GuideLayer guide;

	/**
	 * Chain lengths that mark a tile with state 2 and, in createMagicAnimations, spawn a magic
	 * actor; a chain of 14 passes 7 and 13 and so spawns two.
	 */
	List<Integer> chainMilestones = Arrays.asList(7, 13, 18, 22, 26, 30, 34, 38, 42);

	/**
	 * Actors made by createMagicAnimations; processTurn flies each one to a random plain tile to
	 * turn it into a line magic.
	 */
	List<Actor> pendingActors = new ArrayList<Actor>();

	/**
	 * The grid is fixed at 9 rows by 8 columns. builder.build() runs last, after the size fields
	 * and the helper objects have been set.
	 */
	public Board(LevelData levelData) {
		this.levelData = levelData;
		this.passCondition = levelData.getPassCondition();
		this.rows = 9;
		this.columns = 8;
		this.maxRows = rows;
		matchFinder = new BoardHelper(this);
		builder = new BoardBuilder(this);
		filler = new GridFiller(this);
		startTime = System.currentTimeMillis();
		processing = false;
		finished = false;
		noHints = false;
		boosterUsed = false;
		stepCount = 1;
		lastActionTime = System.currentTimeMillis();
		lastCheckTime = System.currentTimeMillis();
		lastMoveCheckTime = System.currentTimeMillis();
		chain.clear();
		pendingTiles.clear();
		animatingTiles.clear();
		rowCounts.clear();
		colCounts.clear();
		fecenImages.clear();
		builder.build();
	}

	/**
	 * 播放连线音效
	 */
	private static void playConnectSound(int chainLength) {
		// The sound index is capped at 15, so a 20-tile chain plays "sound.connect.15".
		int chainIndex = chainLength > 15 ? 15 : chainLength;
		AudioManager.playSound("sound.connect." + chainIndex);
	}

	/**
	 * params must hold an "i" entry, which staggers the barrier hit; repeat calls for the same
	 * element skip the removal but still reach the barrier part below.
	 */
	private void handleMatchedTile(Element element, Map<String, ?> params) {
		if (!pendingTiles.contains(element)) {
			pendingTiles.add(element);
			element.removeWithEffect(params);
			Magic magic = element.magic;
			if (magic != null) {
				magic.activate();
			}
		}

		// Ice, combine, barrier and static-grower elements leave the cell beneath untouched; every
		// other type chips a barrier with layers left, and a two-layer cell uses the second
		// animation.
		if (element.elementType == ElementType.ice || element.elementType == ElementType.combine
				|| element.elementType == ElementType.combine2 || element.elementType == ElementType.barrier || element.elementType == ElementType.staticGrower) {
		} else {
			Barrier cell = cells[element.row][element.column];
			if (cell != null && cell.layers > 0) {
				AnimationActor animActor = AnimationManager.createNonLoopingActor("animationTile1");
				if (cell.layers == 2) {
					animActor = AnimationManager.createNonLoopingActor("animationTile2");
				}
				animActor.setSize(150, 150);
				animActor.setTriggerCallback(new BarrierHitTask(cell, params));
				// Each step of "i" adds 0.02 s, so the sixth removed tile (i = 5) hits its barrier
				// after 0.1 s.
				cell.addAction(Actions.sequence(Actions.delay(Integer.parseInt(params.get("i").toString()) * 0.02f), Actions.run(new BarrierBreakTask(cell, animActor))));
			}
		}
	}

	long lastHintTime;

	@Override
	public final void act(float delta) {
		// Every 3 s, one to three random tiles bounce as an idle hint until the level is finished.
		if (!finished && System.currentTimeMillis() - lastHintTime >= 3000) {
			List<Element> hintTiles = BoardHelper.randomCells(tiles, MathUtils.random(1, 3));
			for (Element tile : hintTiles) {
				tile.playLandingBounce();
			}
			lastHintTime = System.currentTimeMillis();
		}
		// While a tutorial step waits for input the idle judge is held; otherwise it fires once no
		// action has happened for 4 s.
		if (processing && !finished) {
			if (guide != null && guide.isWaiting()) {
			} else if (System.currentTimeMillis() - lastActionTime >= 4000) {
				// A timed level whose time ran out while no chain is being dragged is judged here.
				if (passCondition.getTimeLimitSeconds() > 0 && currentState.getLeftTimeSeconds() <= 0 && lastTileType == null) {
					processTurn();
				}
			}
		}
		// Every 3 s, reminds the player to buy moves once 5 or fewer remain, or time once 15 s or
		// less remain; a move limit is checked first.
		if (!finished && !noHints) {
			if (System.currentTimeMillis() - lastMoveCheckTime >= 3000) {
				if (passCondition.getMoveLimitCount() > 0 && currentState.getLeftMoveCount() <= 5) {
					gameView.getBoosterManager().remindAddMoves();
				} else if (passCondition.getTimeLimitSeconds() > 0 && currentState.getLeftTimeSeconds() <= 15) {
					gameView.getBoosterManager().remindAddTimes();
				}
				lastMoveCheckTime = System.currentTimeMillis();
			}
		}
		// Runs the children's and the board's own actions, which carry all the delayed tasks
		// scheduled here.
		super.act(delta);
	}

	/**
	 * Empties the caller's list as it goes, giving each element a growing "i" so barrier hits
	 * follow the list order; passing true to checkMoveLimit charges no move.
	 */
	void removeTiles(List<Element> tileList) {
		if (tileList != null && tileList.size() != 0) {
			clearSelection();
			int depth = 0;
			while (tileList.size() > 0) {
				Map<String, Object> tileInfo = new HashMap<String, Object>();
				tileInfo.put("i", depth);
				handleMatchedTile(tileList.remove(0), tileInfo);
				depth++;
			}
			checkMoveLimit(true);
		}
	}

	/**
	 * itemType goes to the filler as is: null after an ordinary step, "P" from the gift branch of
	 * processTurn. When nothing is left moving after the fill, the turn is processed at once
	 * instead of waiting for onChainTileDone.
	 */
	void finishStep(String itemType) {
		filler.fillGrid(itemType);

		if (animatingTiles != null && animatingTiles.size() > 0) {
			for (Element tile : animatingTiles) {
				tile.playMoveSequence();
			}
		} else {
			processTurn();
		}
	}

	/**
	 * Walks down from startRow and returns the ordinary tiles of the first row holding any,
	 * skipping blank, goal and pack elements; returns null when no row qualifies or startRow lies
	 * outside the grid.
	 */
	private List<Element> findRowWithTiles(int startRow) {
		for (int row = startRow; row >= 0 && row < rows; row--) {
			List<Element> rowTiles = new ArrayList<Element>();
			for (Element tile : tiles[row]) {
				if (tile != null && tile.elementType != ElementType.blank && tile.elementType != ElementType.goal && tile.elementType != ElementType.pack) {
					rowTiles.add(tile);
				}
			}
			if (rowTiles.size() > 0) {
				return rowTiles;
			}
		}
		return null;
	}

	long startTime;
	/**
	 * True while the board is between steps and takes no new chain; processTurn sets it, and the
	 * branches that start animations clear it.
	 */
	boolean processing;

	/**
	 * Once set, hints, reminders and judging stop until clearFinished is called.
	 */
	boolean finished;
	/**
	 * When set, turns off the low-move reminders and the milestone magic, and makes a reward
	 * judgement convert moves directly without the blast animation.
	 */
	boolean noHints;
	/**
	 * Set after the first failed judgement has been offered a continue, so a second failure is
	 * reported straight away.
	 */
	boolean boosterUsed;
	int stepCount;

	long lastActionTime;

	long lastCheckTime;

	long lastMoveCheckTime;

	/**
	 * Checks in a fixed order: tutorial step, pending magic actors, a goal at the bottom of its
	 * column, a pack at the bottom of its column, a board with no mergeable group, then the pass
	 * judgement. Only the first matching case of the last four runs in a turn.
	 */
	private void processTurn() {
		processing = true;
		lastActionTime = System.currentTimeMillis();

		if (guide != null) {
			if (guide.hasStep()) {
				List<GridPoint2> guidePoints = guide.getHighlightPoints();
				if (guidePoints != null) {
					selectPoints(guidePoints);
				}
				guide.advance();
			} else {
				guide.dismiss();
				guide = null;
			}
		}

		if (pendingActors.size() > 0) {
			for (Actor actor : pendingActors) {
				// Overwritten just below, where each actor gets horizontal or vertical with equal
				// chance.
				MagicType magicType = MagicType.horizontal;
				int randomType = MathUtils.random(0, 1);
				if (randomType == 0) {
					magicType = MagicType.horizontal;
				} else {
					magicType = MagicType.vertical;
				}

				List<Element> tilePool = new ArrayList<Element>();
				for (int row = 0; row < rows; row++) {
					for (int col = 0; col < columns; col++) {
						Element el = tiles[row][col];
						// Candidates are dynamic elements without magic that are not base
						// elements.
						if (el != null && el.magic == null && el instanceof DynamicElement && !(el instanceof BaseElement)) {
							tilePool.add(el);
						}
					}
				}
				Element targetTile = null;
				if (tilePool.size() > 0) {
					targetTile = tilePool.get(MathUtils.random(0, tilePool.size() - 1));
				}
				if (targetTile != null) {
					Vector2 targetPos = targetTile.localToStageCoordinates(new Vector2());
					float duration = MoveUtils.calcDuration(actor.getX(), actor.getY(), targetPos.x, targetPos.y, 600);
					actor.addAction(Actions.sequence(Actions.moveTo(targetPos.x, targetPos.y, duration, Interpolation.exp5),
							Actions.run(new CreateSuperElementTask(this, targetTile, magicType, actor))));
				}
			}
		}

		Element goalTile = findGoalTile();
		Element packTile = findPackTile();
		// A goal is collected only once every cell below it in its column is empty or blank.
		if (goalTile != null && isBottomFree(goalTile)) {
			AudioManager.playSound("sound.create.target");
			processing = false;
			// A fresh goal element is placed on the stage at the old tile's position and flown to
			// the goal counter, while the grid tile itself is removed from its parent.
			Element tile = builder.createElement(goalTile.column, goalTile.row, ElementType.goal.getCode());
			Vector2 startPos = goalTile.localToStageCoordinates(new Vector2());
			tile.setPosition(startPos.x, startPos.y);
			this.getStage().addActor(tile);

			GameTargetItem targetItem = gameView.getGoalManager().getTargetItems().get(ElementType.goal.getCode());
			if (targetItem != null) {
				Vector2 targetPos = targetItem.localToStageCoordinates(new Vector2());
				float duration = MoveUtils.calcDuration(startPos.x, startPos.y, targetPos.x, targetPos.y, 900);
				// Keeps the flight between 0.5 and 0.7 s: a computed 0.3 s becomes 0.5, and 1.2 s
				// becomes 0.7.
				if (duration < 0.5f) {
					duration = 0.5f;
				} else if (duration > 0.7f) {
					duration = 0.7f;
				}
				FlyToAction moveAction = new FlyToAction(targetPos.x, targetPos.y, duration);
				moveAction.setInterpolation(Interpolation.exp5);
				tile.addAction(Actions.sequence(Actions.parallel(moveAction,
						Actions.sequence(Actions.scaleTo(1.1f, 1.1f, duration / 4), Actions.scaleTo(0.7f, 0.7f, duration * 3 / 4))),
						Actions.run(new TargetCollectTask(this, targetItem, goalTile, tile))));
			}
			goalTile.remove();
		} else if (packTile != null && isBottomFree(packTile)) {
			AudioManager.playSound("sound.create.target");
			Vector2 center = packTile.localToStageCoordinates(new Vector2(packTile.getWidth() / 2, packTile.getHeight() / 2));
			processing = false;

			// The pack grows to 1.6x, then shrinks to nothing while spinning a full turn, and only
			// then runs CreateTargetTask.
			packTile.addAction(Actions.sequence(Actions.scaleTo(1.6f, 1.6f, 0.3f), Actions.parallel(Actions.scaleTo(0, 0, 0.5f), Actions.rotateBy(360, 0.5f)),
					Actions.run(new CreateTargetTask(this, packTile))));

			BoosterType boosterType = null;
			// One of four boosters with equal odds; a 1 gives extra time on timed levels and extra
			// moves on the others.
			int randomBooster = MathUtils.random(1, 4);
			if (randomBooster == 1) {
				if (passCondition.getTimeLimitSeconds() > 0) {
					boosterType = BoosterType.addTimes;
				} else {
					boosterType = BoosterType.addMoves;
				}
			} else if (randomBooster == 2) {
				boosterType = BoosterType.cross;
			} else if (randomBooster == 3) {
				boosterType = BoosterType.bomb;
			} else if (randomBooster == 4) {
				boosterType = BoosterType.removeOne;
			}

			Image boosterImage = UiFactory.createImage(boosterType.getImage());
			boosterImage.setSize(60, 60);
			boosterImage.setOrigin(boosterImage.getWidth() / 2, boosterImage.getHeight() / 2);
			boosterImage.setPosition(center.x, center.y, Align.center);
			this.getStage().addActor(boosterImage);

			BoosterItem boosterItem = gameView.getBoosterManager().getBoosterItem(boosterType);
			// Offsets by half the slot minus half the 60-pixel image, so the image lands centred
			// on its booster slot.
			Vector2 targetPos = boosterItem.localToStageCoordinates(
					new Vector2(boosterItem.getWidth() / 2 - boosterImage.getWidth() / 2, boosterItem.getHeight() / 2 - boosterImage.getHeight() / 2));
			float duration = MoveUtils.calcDuration(center.x, center.y, targetPos.x, targetPos.y, 400);
			boosterImage.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(targetPos.x, targetPos.y, duration, Interpolation.exp5), Actions.scaleTo(1, 1, duration)),
					Actions.run(new BoosterUseTask(this, boosterImage, boosterType))));
		} else if (!BoardHelper.hasMergeableGroup(tiles)) {
			reshuffle();
		} else if (!finished) {
			JudgeResult judgeResult = GameProgress.judgeResult(passCondition, currentState);
			if (judgeResult == JudgeResult.success) {
				finished = true;
				gameView.notifyResult(true, currentState);
			} else if (judgeResult == JudgeResult.fail) {
				finished = true;
				// The first failure goes to gameView.checkPassCondition instead of being reported,
				// if the level's booster is unlocked and either owned or affordable: 200 coins for
				// moves, 100 for time.
				if (!boosterUsed) {
					boolean hasBooster = false;
					int userCoins = GameProgress.getCoins();
					if (passCondition.getMoveLimitCount() > 0) {
						if (GameProgress.isBoosterUnlocked(BoosterType.addMoves)
								&& (GameProgress.getBoosterCount(BoosterType.addMoves) > 0 || userCoins >= 200)) {
							hasBooster = true;
						}
					} else {
						if (GameProgress.isBoosterUnlocked(BoosterType.addTimes)
								&& (GameProgress.getBoosterCount(BoosterType.addTimes) > 0 || userCoins >= 100)) {
							hasBooster = true;
						}
					}

					if (hasBooster) {
						gameView.checkPassCondition(passCondition, currentState);
						boosterUsed = true;
					} else {
						gameView.notifyResult(false, currentState);
					}
				} else {
					gameView.notifyResult(false, currentState);
				}
			} else if (judgeResult == JudgeResult.reward) {
				// With noHints set, the blast animation is skipped and leftover moves are
				// converted at once.
				if (!noHints) {
					AudioManager.playSound("sound.bonus.time");

					processing = false;

					UiEffects.playBlastAnimation(this, new CollectMagicTask(this));
				} else {
					convertRemainingMoves();
				}
			} else if (judgeResult == JudgeResult.gift) {
				// Only one pack is on the board at a time; a random ordinary tile from the highest
				// filled row is cleared, and the refill gets "P" for that step.
				if (findPackTile() == null) {
					AudioManager.playSound("sound.create.target");
					processing = false;

					List<Element> topTiles = findRowWithTiles(rows - 1);

					if (topTiles != null) {
						Element randomTile = topTiles.get(MathUtils.random(0, topTiles.size() - 1));

						int col = randomTile.column;
						int row = randomTile.row;
						this.tiles[row][col].remove();
						this.tiles[row][col] = null;
						finishStep("P");
					}
				}
			}
		}
	}

	public static void noop() {
	}

	/**
	 * processing is cleared before the refill so that finishStep can run the next processTurn.
	 */
	final void finishSwapping() {
		processing = false;
		finishStep(null);
	}

	/**
	 * Turns up to five leftover moves into line magic on random tiles: 8 moves still use 5 tiles,
	 * and 0 moves schedules nothing.
	 */
	final void convertRemainingMoves() {
		processing = false;
		int moveCount = currentState.getLeftMoveCount();
		if (moveCount > 0) {
			if (moveCount >= 5) {
				moveCount = 5;
			}
			final List<Element> tilesWithMagic = BoardHelper.randomCells(tiles, moveCount);
			int idx = 0;
			for (Element tile : tilesWithMagic) {
				// A zero-sized image that only carries the timed actions, staggered 0.2 s per
				// tile.
				Image magicImage = UiFactory.createImage("common/smallPoint");
				magicImage.setSize(0, 0);
				FlyingImageGroup flyingPoint = new FlyingImageGroup("common/smallPoint");
				// Each flying point starts at offset (36, 18) inside the goal counter group.
				Vector2 startPos = gameView.getGoalManager().getNumGroup().localToStageCoordinates(new Vector2(36, 18));
				flyingPoint.setPosition(startPos.x + flyingPoint.getWidth() / 2, startPos.y + flyingPoint.getHeight() / 2);
				magicImage.addAction(Actions.sequence(Actions.delay(idx * 0.2f), Actions.run(new StepToLineTask(this, tile, flyingPoint)), Actions.delay(0.6f),
						Actions.run(new CreateLineMagicTask(this, tile, idx, magicImage))));
				this.getStage().addActor(flyingPoint);
				this.getStage().addActor(magicImage);
				idx++;
			}
			// Runs after the last tile's line magic is made: for 5 tiles the list task fires at
			// 1.8 s, while the fifth tile's magic is made at 0.8 + 0.6 = 1.4 s.
			this.addAction(Actions.sequence(Actions.delay(0.8f + moveCount * 0.2f), Actions.run(new SetCollectListTask(this, tilesWithMagic))));
		}
	}

	/**
	 * Scans from the top row down, left to right, so the highest goal is returned; null when none
	 * is on the board.
	 */
	private Element findGoalTile() {
		for (int row = rows - 1; row >= 0; row--) {
			for (int col = 0; col < columns; col++) {
				Element tile = tiles[row][col];
				if (tile != null && tile.elementType == ElementType.goal) {
					return tile;
				}
			}
		}
		return null;
	}

	/**
	 * Same scan order as findGoalTile, for pack elements.
	 */
	private Element findPackTile() {
		for (int row = rows - 1; row >= 0; row--) {
			for (int col = 0; col < columns; col++) {
				Element tile = tiles[row][col];
				if (tile != null && tile.elementType == ElementType.pack) {
					return tile;
				}
			}
		}
		return null;
	}

	/**
	 * Row 0 is always free; any higher tile needs every cell below it in its column to be null or
	 * blank.
	 */
	private boolean isBottomFree(Element tile) {
		if (tile.row != 0) {
			for (int row = 0; row < tile.row; row++) {
				Element below = tiles[row][tile.column];
				if (below != null && below.elementType != ElementType.blank) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Tiles of the chain carrying positive magic are passed to matchFinder.getConnectedCells;
	 * every tile in its result is selected, and every other tile is deselected.
	 */
	private void updateTileStates() {
		List<Element> positiveMagicTiles = new ArrayList<Element>();
		for (Element ct : chain) {
			if (ct != null && ct.magic != null && ct.magic.getMagicType().isPositive())
				positiveMagicTiles.add(ct);
		}
		List<Element> allTiles = matchFinder.getConnectedCells(tiles, positiveMagicTiles);
		for (int row = rows - 1; row >= 0; row--) {
			for (int col = 0; col < columns; col++) {
				Element tile = tiles[row][col];
				if (tile != null) {
					if (allTiles.contains(tile)) {
						tile.select();
					} else {
						tile.deselect();
					}
				}
			}
		}
	}

	/**
	 * Positive magic rides along the chain: the previous tile loses it and the new tile takes the
	 * same type, or cross if it already had magic. A horizontal on the last tile, for example,
	 * moves onto a plain new tile as horizontal.
	 */
	private void addToChain(Element tile) {
		if (chain.size() > 0) {
			Element lastTile = chain.get(chain.size() - 1);
			Magic lastMagic = lastTile.magic;
			if (lastMagic != null && lastMagic.getMagicType().isPositive()) {
				lastTile.magic = null;
				if (tile.magic == null) {
					tile.magic = MagicFactory.createMagic(tile, lastMagic.getMagicType());
				} else {
					tile.magic = MagicFactory.createMagic(tile, MagicType.cross);
				}
			}
		}
		// Records the magic the tile holds on joining, so trySwap can restore it when the chain is
		// backed up to this tile.
		tile.tertiaryMagic = tile.magic;
		tile.onActivate();
		chain.add(tile);
		if (chainMilestones.contains(chain.size())) {
			tile.setState(2);
		}
		playConnectSound(chain.size());
		updateTileStates();
	}

	/**
	 * With minChainLength at 0, a 2-tile chain is below the required 3 and is cancelled, each tile
	 * getting back its secondaryMagic, which undoes magic carried along the drag.
	 */
	public final void resolveChain() {
		lastTileType = null;
		chainSize = chain.size();
		int requiredLength = minChainLength <= 0 ? 3 : minChainLength;
		if (chainSize < requiredLength) {
			int i = 0;
			while (true) {
				if (i >= chain.size()) {
					break;
				}
				Element chainTile = chain.get(i);
				chainTile.onDeactivate();
				chainTile.magic = chainTile.secondaryMagic;
				i++;
			}
			chain.clear();
			updateTileStates();
		} else {
			for (int i = 0; i < chain.size(); i++) {
				Element chainTile = chain.get(i);
				chainTile.onDeactivate();
			}
			processing = false;
			// The chain is kept for triggerCombos, which widens and removes it.
			triggerCombos(false);
		}
	}

	/**
	 * Resets the step lists first. Without a selected booster this starts a chain; with a
	 * removeOne, cross or bomb booster it fires the booster on the tile, ignoring goal and blank
	 * tiles, and lastTileType stays null so the drag adds nothing.
	 */
	public final void onTileSelected(Element tile) {
		chain.clear();
		pendingTiles.clear();
		animatingTiles.clear();
		lastActionTime = System.currentTimeMillis();
		if (gameView.getBoosterManager().getSelectedItem() == null) {
			addToChain(tile);
			lastTileType = tile.elementType;
		} else {
			BoosterItem selectedBooster = gameView.getBoosterManager().getSelectedItem();
			if (selectedBooster.getBoosterType() == BoosterType.removeOne || selectedBooster.getBoosterType() == BoosterType.cross
					|| selectedBooster.getBoosterType() == BoosterType.bomb) {
				if (tile.elementType == ElementType.goal || tile.elementType == ElementType.blank) {
					return;
				}
				List<Element> removalList = new ArrayList<Element>();

				// The booster's magic is set only so expandWithNeighbors covers the cross or grid
				// area; it is undone on the tile once the list is built.
				Magic originalMagic = tile.magic;
				if (selectedBooster.getBoosterType() == BoosterType.cross) {
					tile.magic = MagicFactory.createMagic(tile, MagicType.cross);
					AnimationActor horizontalAnim = AnimationManager.createNonLoopingActor("boosterCrossAnimation1");
					// The two beams are 1440 by 120 and 120 by 1440, centred on the tapped tile.
					horizontalAnim.setSize(1440, 120);
					horizontalAnim.setPosition(tile.getX(Align.center), tile.getY(Align.center), Align.center);

					AnimationActor verticalAnim = AnimationManager.createNonLoopingActor("boosterCrossAnimation2");
					verticalAnim.setSize(120, 1440);
					verticalAnim.setPosition(tile.getX(Align.center), tile.getY(Align.center), Align.center);

					tile.addAction(Actions.delay(0.5f, Actions.run(new CrossMagicTask(this, horizontalAnim, verticalAnim))));
				} else if (selectedBooster.getBoosterType() == BoosterType.bomb) {
					tile.magic = MagicFactory.createMagic(tile, MagicType.grid);
					AnimationActor gridAnimation = AnimationManager.createNonLoopingActor("boosterBombAnimation");
					gridAnimation.setSize(600, 600);
					gridAnimation.setPosition(tile.getX(Align.center), tile.getY(Align.center), Align.center);

					tile.addAction(Actions.delay(0.5f, Actions.run(new GridMagicTask(this, gridAnimation))));
				} else if (selectedBooster.getBoosterType() == BoosterType.removeOne) {
					AudioManager.playSound("sound.booster.removeone");
					AnimationActor removeOneAnim = AnimationManager.createNonLoopingActor("boosterRemoveOneAnimation");
					removeOneAnim.setSize(180, 180);
					removeOneAnim.setPosition(tile.getX(Align.center) + 50, tile.getY(Align.center), Align.center);
					this.effectLayer.addActor(removeOneAnim);
				}

				removalList.add(tile);

				List<Element> expandedList = matchFinder.expandWithNeighbors(tiles, removalList);

				tile.magic = originalMagic;
				if (expandedList != null && expandedList.size() > 0) {
					// The collection waits 0.5 s, matching the delay before the booster animation
					// starts.
					this.addAction(Actions.delay(0.5f, Actions.run(new MagicCollectTask(this, expandedList, selectedBooster))));
				}
			}
		}
	}

	public final void removeSelectedTile(Element tile) {
		removeTile(tile, true);
	}

	/**
	 * isReal counts the tile toward goals and empties its cell; either way the tile leaves
	 * pendingTiles, and the last one to leave ends the step through finishSwapping.
	 */
	public final synchronized void removeTile(Element tile, boolean isReal) {
		if (isReal) {
			collectTileGoal(tile);
			tiles[tile.row][tile.column] = null;
		}

		pendingTiles.remove(tile);
		clearSelection();
		if (pendingTiles.size() == 0) {
			firstPoint = null;
			secondPoint = null;
			colCounts.clear();
			finishSwapping();
		}
	}

	/**
	 * currentState is null until this is called, and act, processTurn and collectTileGoal read it.
	 */
	public final void setLevelProgress(CurrentState state) {
		currentState = state;
	}

	/**
	 * Counts one toward a "TILE" target when the level has one, then empties the cell.
	 */
	public final void removeCell(Barrier cell) {
		Map<String, GameTargetItem> targetItems = gameView.getGoalManager().getTargetItems();
		if (targetItems != null && targetItems.size() > 0) {
			GameTargetItem tileItem = targetItems.get("TILE");
			if (tileItem != null) {
				tileItem.increment();
				this.currentState.addCollectedElement("TILE");
			}
		}
		cells[cell.row][cell.column] = null;
	}

	public final CurrentState getLevelProgress() {
		return currentState;
	}

	/**
	 * Adds 10 to the goal manager's counter and copies the new value into the level state;
	 * addMovesBonus does the same with 5 moves.
	 */
	public final void addTimeBonus() {
		gameView.getGoalManager().addCount(10);
		currentState.setLeftTimeSeconds(gameView.getGoalManager().getCount());
	}

	public final void addMovesBonus() {
		gameView.getGoalManager().addCount(5);
		currentState.setLeftMoveCount(gameView.getGoalManager().getCount());
	}

	/**
	 * Spends one move and copies the counter into the level state.
	 */
	final void applyMoveLimit() {
		gameView.getGoalManager().decreaseCount();
		currentState.setLeftMoveCount(gameView.getGoalManager().getCount());
	}

	/**
	 * Only a board with a tutorial clears the highlights.
	 */
	final void clearSelection() {
		if (guide != null) {
			if (selectedTiles.size() > 0) {
				for (Element tile : selectedTiles) {
					tile.setHighlighted(false);
				}
				guide.clearHighlights();
			}
			selectedTiles.clear();
		}
	}

	/**
	 * A move is charged only for a player chain (isMerge false) on a level with a move limit.
	 */
	private void checkMoveLimit(boolean isMerge) {
		if (!isMerge) {
			if (levelData.getPassCondition().getMoveLimitCount() > 0) {
				applyMoveLimit();
			}
		}
	}

	/**
	 * Widens the chain with expandWithNeighbors and passes every element to handleMatchedTile.
	 */
	public final void triggerCombos(boolean isMerge) {
		if (chain != null && chain.size() != 0) {
			clearSelection();
			List<Element> removedEleList = matchFinder.expandWithNeighbors(tiles, chain);
			Element chainTile = chain.get(0);

			// A chain that starts on a combine element removes everything with i = 0, so all
			// barrier hits land together; a chain longer than one tile also passes its last tile's
			// position as "gridPoint" in the shared map.
			if (chainTile.elementType == ElementType.combine || chainTile.elementType == ElementType.combine2) {
				Map<String, Object> tileInfo = new HashMap<String, Object>();
				tileInfo.put("i", 0);
				boolean singleNode = chain.size() == 1;
				Element lastChainTile = chain.get(chain.size() - 1);
				for (int i = 0; i < removedEleList.size(); i++) {
					Element nearbyTile = removedEleList.get(i);
					if (!singleNode) {
						tileInfo.put("gridPoint", new GridPoint2(lastChainTile.column, lastChainTile.row));
					}
					handleMatchedTile(nearbyTile, tileInfo);
				}
				AudioManager.playSound("sound.egg.crash");
			} else {
				if (!isMerge) {
					// Magic actors are spawned only for player chains.
					createMagicAnimations();
				}

				int depth = 0;
				while (removedEleList.size() > 0) {
					Map<String, Object> tileInfo = new HashMap<String, Object>();
					tileInfo.put("i", depth);
					Element nearbyTile = removedEleList.remove(0);
					handleMatchedTile(nearbyTile, tileInfo);
					depth++;
				}
			}
			checkMoveLimit(isMerge);
		}
	}

	/**
	 * Needs a chain of at least 6 tiles and hints on; since the first milestone is 7, a 6-tile
	 * chain spawns none, while 13 tiles spawn actors at the 7th and 13th tiles.
	 */
	private void createMagicAnimations() {
		pendingActors.clear();
		if (chainSize >= 6 && !noHints) {
			for (int i = 0; i < chain.size(); i++) {
				Element chainTile = chain.get(i);
				if (chainMilestones.contains(i + 1)) {
					AnimationActor magicAnim = AnimationManager.createActor("animationCreateMagic", true);
					Vector2 tilePos = chainTile.localToStageCoordinates(new Vector2(chainTile.getWidth() / 2, chainTile.getHeight() / 2));
					magicAnim.setPosition(tilePos.x, tilePos.y, Align.center);
					this.getStage().addActor(magicAnim);
					pendingActors.add(magicAnim);
				}
			}
		}
	}

	/**
	 * Shuffles copies of the tiles and draws a fresh shuffle until one has a mergeable group. The
	 * result is then applied to the real tiles. After 100 shuffles with none, the board stays as it
	 * is and keeps taking touches, so a booster or the pause menu can still be used.
	 */
	private void reshuffle() {
		// processTurn sets processing before reaching here.
		if (processing) {
			Object[] shuffleResult = shuffleTiles();
			Element[][] tempTiles = (Element[][]) shuffleResult[0];
			Map<GridPoint2, GridPoint2> positionMap = (Map<GridPoint2, GridPoint2>) shuffleResult[1];
			int tries = 1;

			while (true) {
				if (BoardHelper.hasMergeableGroup(tempTiles)) {
					List<Element> shuffledList = new ArrayList<Element>();
					// Each key is a tile's old column and row (x, y), and its value is the new
					// cell; positions are written to the real tiles first.
					for (GridPoint2 oldPos : positionMap.keySet()) {
						GridPoint2 newPos = positionMap.get(oldPos);
						Element currentTile = tiles[oldPos.y][oldPos.x];
						currentTile.column = newPos.x;
						currentTile.row = newPos.y;
						shuffledList.add(currentTile);
					}
					// The grid is written in a second pass, so no old cell is overwritten before
					// its tile has been read.
					for (Element tile : shuffledList) {
						tiles[tile.row][tile.column] = tile;
					}
					// Filling animatingTiles lets the board wait until every shuffled tile has
					// finished moving before the next turn.
					animatingTiles.clear();
					animatingTiles.addAll(shuffledList);
					processing = false;
					for (Element tile : shuffledList) {
						// Targets are in board coordinates, one tile size per column and row.
						float targetX = tile.column * tile.getWidth();
						float targetY = tile.row * tile.getHeight();
						// The pooled action goes back to its pool when done.
						Pool<FlyToAction> pool = Pools.get(FlyToAction.class);
						FlyToAction moveAction = pool.obtain();
						moveAction.setPool(pool);
						moveAction.setTarget(targetX, targetY);
						moveAction.setDuration(0.8f);
						tile.addAction(Actions.sequence(moveAction, Actions.run(new NotifyBoardTask(tile))));
					}
					break;
				} else if (tries++ == 100) {
					break;
				} else {
					shuffleResult = shuffleTiles();
					tempTiles = (Element[][]) shuffleResult[0];
					positionMap = (Map<GridPoint2, GridPoint2>) shuffleResult[1];
				}
			}
		}
	}

	/**
	 * Works on copies from copyTiles, so the real tiles keep their positions; returns the copied
	 * grid and the position map in a two-element array.
	 */
	private Object[] shuffleTiles() {
		Object[] result = new Object[2];

		List<GridPoint2> positions = new ArrayList<GridPoint2>();
		List<Element> shuffledTiles = new ArrayList<Element>();
		Element[][] tempTiles = copyTiles();

		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < columns; col++) {
				Element tile = tempTiles[row][col];

				// Only tiles whose type takes part in matching move, and not those that are
				// frozen, bound or badly covered.
				boolean canShuffle = tile != null && tile.elementType.isCheckMatch();
				if (canShuffle && tile.magic != null) {
					canShuffle = !(tile.magic.getMagicType() == MagicType.frozen || tile.magic.getMagicType() == MagicType.movableBind
							|| tile.magic.getMagicType() == MagicType.unmovableBind || tile.magic.getMagicType() == MagicType.badCover);
				}

				if (canShuffle) {
					shuffledTiles.add(tile);
					positions.add(new GridPoint2(tile.column, tile.row));
				}
			}
		}

		Map<GridPoint2, GridPoint2> newPositions = new HashMap<GridPoint2, GridPoint2>();

		for (Element tile : shuffledTiles) {
			// Each eligible tile draws a remaining slot from the eligible positions, giving a
			// random permutation, so every freed cell is filled again.
			int posIndex = MathUtils.random(0, positions.size() - 1);
			GridPoint2 targetPos = positions.remove(posIndex);

			// The key is taken before the tile's row and column are changed.
			newPositions.put(new GridPoint2(tile.column, tile.row), new GridPoint2(targetPos));

			tile.column = targetPos.x;
			tile.row = targetPos.y;

			tempTiles[targetPos.y][targetPos.x] = tile;
		}

		result[0] = tempTiles;
		result[1] = newPositions;

		return result;
	}

	/**
	 * Keeps the grid's shape, with null cells staying null and every other cell holding the tile's
	 * copy().
	 */
	private Element[][] copyTiles() {
		Element[][] newTiles = new Element[rows][];
		for (int row = 0; row < rows; row++) {
			newTiles[row] = new Element[columns];
			for (int col = 0; col < newTiles[row].length; col++) {
				if (tiles[row][col] != null) {
					newTiles[row][col] = tiles[row][col].copy();
				}
			}
		}
		return newTiles;
	}

	public final boolean isProcessing() {
		return processing;
	}

	/**
	 * Called as each moving tile lands; the last one to land starts the next turn.
	 */
	public final synchronized void onChainTileDone(Element tile) {
		animatingTiles.remove(tile);
		if (animatingTiles.size() == 0) {
			processTurn();
		}
	}

	public final int getColumns() {
		return columns;
	}

	public final int getRows() {
		return rows;
	}

	/**
	 * Play goes on after the continue offer; the idle judge waits from here, while the added time
	 * is still on its way.
	 */
	public final void clearFinished() {
		this.finished = false;
		lastActionTime = System.currentTimeMillis();
	}

	/**
	 * Counts the tile toward a target of its type, adds its priority to the score and refreshes
	 * the display. Ice with 1 hit or fewer and growers at stage 2 or below return at once,
	 * skipping the bind counters and the score as well.
	 */
	public final synchronized void collectTileGoal(Element tile) {
		Map<String, GameTargetItem> targetItems = gameView.getGoalManager().getTargetItems();
		if (targetItems != null && targetItems.size() > 0) {
			String itemKey = tile.elementType.getCode();
			GameTargetItem targetItem = targetItems.get(itemKey);
			if (targetItem != null) {
				if (tile instanceof IceElement && ((IceElement) tile).getHitCount() <= 1
						|| tile instanceof FlowerGrower && ((FlowerGrower) tile).getGrowStage() <= 2) {
					return;
				}
				targetItem.increment();
				this.currentState.addCollectedElement(itemKey);
			}
		}

		GameTargetItem mBindItem = gameView.getGoalManager().getTargetItem("MBIND");
		// A tile without magic and order index 1 frees one binding, 2 frees one vine; the index is
		// reset to 0 so it counts only once.
		if (mBindItem != null && tile.magic == null && tile.getOrderIndex() == 1) {
			mBindItem.increment();
			tile.setOrderIndex(0);
			this.currentState.setHasFreeBindingCount(this.currentState.getHasFreeBindingCount() + 1);
		}
		GameTargetItem uBindItem = gameView.getGoalManager().getTargetItem("UBIND");
		if (uBindItem != null && tile.magic == null && tile.getOrderIndex() == 2) {
			uBindItem.increment();
			tile.setOrderIndex(0);
			this.currentState.setHasFreeVineCount(this.currentState.getHasFreeVineCount() + 1);
		}

		this.currentState.addScore(tile.getPriority());
		gameView.getGoalManager().refreshScore();
	}

	public final void setProcessing() {
		processing = true;
	}

	/**
	 * Only grows a chain that is being dragged and only with matchable tiles. Moving back onto a
	 * tile at most two places behind the end cuts the chain after it: in [A, B, C, D], going back
	 * to B drops D then C, while going back to A is ignored.
	 */
	public final void trySwap(Element tile) {
		boolean addElement = false;
		if (lastTileType != null && tile.isMatchable()) {
			if (chain.isEmpty()) {
				addElement = true;
			} else {
				Element lastTile = chain.get(chain.size() - 1);
				boolean isSelected = chain.contains(tile);
				if (isSelected && (!lastTile.equals(tile))) {
					int currentIndex = chain.indexOf(tile);
					int lastIndex = chain.indexOf(lastTile);
					if (Math.abs(lastIndex - currentIndex) <= 2) {
						List<Element> removedTiles = new ArrayList<Element>();
						for (int i = currentIndex + 1; i <= lastIndex; i++) {
							Element removedTile = chain.get(i);
							removedTiles.add(removedTile);
						}
						while (removedTiles.size() > 0) {
							Element removedTile = removedTiles.remove(removedTiles.size() - 1);
							chain.remove(removedTile);
							Magic removedMagic = removedTile.magic;
							Magic secondaryMagic = removedTile.secondaryMagic;
							removedTile.magic = secondaryMagic;
							removedTile.tertiaryMagic = null;
							removedTile.onDeactivate();

							// If the dropped tile carried positive magic other than its own, the
							// new end tile gets back the magic it held when it joined.
							if (removedMagic != null && removedMagic.getMagicType().isPositive() && chain.size() > 0) {
								if (secondaryMagic == null || removedMagic.getMagicType() != secondaryMagic.getMagicType()) {
									Element previousTile = chain.get(chain.size() - 1);
									previousTile.magic = previousTile.tertiaryMagic;
								}
							}
						}
						updateTileStates();
						playConnectSound(chain.size());
					}
				} else if (BoardHelper.isUniformWith(chain, tile)) {
					addElement = true;

					// 锁链检查
					List<String> lockedLinks = levelData.getFecensList();
					String lockKey = null;
					if (lockedLinks != null) {
						// The tile with the smaller column + row comes first, so tiles (2,3) and
						// (3,3) give "2,3,3,3"; on a tie the chain's last tile comes first.
						if (tile.column + tile.row < lastTile.column + lastTile.row) {
							lockKey = tile.column + "," + tile.row + "," + lastTile.column + "," + lastTile.row;
						} else {
							lockKey = lastTile.column + "," + lastTile.row + "," + tile.column + "," + tile.row;
						}

						if (!lockedLinks.contains(lockKey)) {
							lockKey = null;
						}
					}

					if (lockKey != null) {
						addElement = false;
						Image lockImage = fecenImages.get(lockKey);
						if (lockImage != null) {
							lockImage.clearActions();
							lockImage.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.2f), Actions.scaleTo(1.0f, 1.0f, 0.2f)));
						}
						AudioManager.playSound("sound.swap.failure");
					}
				}
			}
		}
		if (addElement) {
			addToChain(tile);
		}
	}

	/**
	 * Finds the box around the non-blank tiles and returns, per axis, the empty space on the high
	 * side minus that on the low side. Tiles in columns 1 to 5 of 8 give 7 - 5 - 1 = 1.
	 */
	public final int[] getEmptyMargins() {
		int[] margins = new int[2];
		int firstCol = this.columns;
		int lastCol = 0;
		int firstRow = this.rows;
		int lastRow = 0;

		for (int row = 0; row < this.rows; row++) {
			for (int col = 0; col < this.columns; col++) {
				Element tile = this.tiles[row][col];
				if (tile != null && tile.elementType != ElementType.blank) {
					if (col < firstCol) {
						firstCol = col;
					} else if (col > lastCol) {
						lastCol = col;
					}

					if (row < firstRow) {
						firstRow = row;
					} else if (row > lastRow) {
						lastRow = row;
					}
				}
			}
		}

		margins[0] = (this.columns - 1) - lastCol - firstCol;
		margins[1] = (this.rows - 1) - lastRow - firstRow;
		return margins;
	}

	/**
	 * Uses currentState for the level, so it must run after setLevelProgress; the first step is
	 * shown here, and processTurn shows the later ones.
	 */
	public final void loadTutorial() {
		if (GuideLayer.isGuideLevel(this.currentState.getLevel())) {
			guide = new GuideLayer(this.currentState.getLevel());
			this.addActor(guide);
			if (guide.hasStep()) {
				List<GridPoint2> guidePoints = guide.getHighlightPoints();
				if (guidePoints != null) {
					selectPoints(guidePoints);
				}
				guide.advance();
			}
		}
	}

	/**
	 * Points use x as column and y as row; empty cells are skipped, and the list replaces any
	 * earlier selection.
	 */
	private void selectPoints(List<GridPoint2> points) {
		this.selectedTiles.clear();
		if (points.size() > 0) {
			for (int i = 0; i < points.size(); i++) {
				GridPoint2 point = points.get(i);
				int col = point.x;
				int row = point.y;
				Element tile = this.tiles[row][col];
				if (tile != null) {
					selectedTiles.add(tile);
					tile.setHighlighted(true);
				}
			}
		}
	}

	/**
	 * The constructor sets these to 9 and 8 before builder.build runs; maxRows starts equal to
	 * rows.
	 */
	public int rows;
	public int columns;
	public int maxRows;

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

}
