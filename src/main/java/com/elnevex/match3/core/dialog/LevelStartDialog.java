/*
 * Builds the pre-level popup from an XML layout: level title, pass targets, earned stars, and play
 * and close buttons. The panel starts 720 units left of its place and slides in over 0.2 seconds,
 * and the gray backdrop appears only when the slide ends. The play and close listeners take over
 * from there. Only the close path slides back out and runs onClose.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.uiediter.ActionLoader;
import com.lorrolix.common.uiediter.ActorBuilder;
import com.elnevex.match3.core.entity.PassCondition;
import com.elnevex.match3.core.utils.GameProgress;
import com.elnevex.match3.core.utils.LevelScore;

public final class LevelStartDialog extends Group {
    /**
     * Run by CloseRunnable after the slide-out; the play button removes the dialog without running
     * it.
     */
    Runnable onClose;

    public LevelStartDialog(int level, PassCondition passCondition) {
        Group rootGroup = ActorBuilder.loadGroup("ui/component/passcondition_dialog.xml");
        setSize(rootGroup.getWidth(), rootGroup.getHeight());
        addActor(rootGroup);
        final Label levelLabel = rootGroup.findActor("levelLabel");
        levelLabel.setText("Level " + level);
        // Centers the title: with a parent 400 wide and text 120 wide, x is 200 - 60 = 140.
        levelLabel.setX(levelLabel.getParent().getWidth() / 2 - levelLabel.getPrefWidth() / 2);

        Group targetGroup = rootGroup.findActor("targetGroup");
        TargetConditionGroup tcGroup = new TargetConditionGroup(passCondition);
        // Centers the targets in targetGroup, then moves them 20 units lower.
        tcGroup.setPosition(targetGroup.getWidth() / 2 - tcGroup.getWidth() / 2, targetGroup.getHeight() / 2 - tcGroup.getHeight() / 2 - 20);
        targetGroup.addActor(tcGroup);

        final Actor playButton = rootGroup.findActor("play");
        final Actor closeButton = rootGroup.findActor("close");
        final Actor grayBg = rootGroup.findActor("grayBg");
        final Actor star1 = rootGroup.findActor("star1");
        final Actor star2 = rootGroup.findActor("star2");
        final Actor star3 = rootGroup.findActor("star3");

        playButton.setOrigin(playButton.getWidth() / 2, playButton.getHeight() / 2);
        playButton.addAction(ActionLoader.loadAction("buttonActive"));
        LevelScore ls = GameProgress.getLevelScore(level);
        // With no saved score, the stars keep the visibility set in the layout; e.g. 2 stars shows
        // star1 and star2.
        if (ls != null) {
            int starNum = ls.getStarNum();
            if (starNum > 0) {
                star1.setVisible(true);
            }
            if (starNum >= 2) {
                star2.setVisible(true);
            }
            if (starNum >= 3) {
                star3.setVisible(true);
            }
        }
        playButton.addListener(new PlayClickListener(this, level));
        closeButton.addListener(new CloseClickListener(this, grayBg, rootGroup));
        rootGroup.setPosition(-720, 0);
        rootGroup.addAction(Actions.sequence(Actions.moveBy(720, 0, 0.2f, Interpolation.swingOut), Actions.run(new ShowActorRunnable(this, grayBg))));
    }

    /**
     * 关闭此对话框后执行的任务
     *
     * @param closeRun Runnable
     */
    public final void setOnClose(Runnable closeRun) {
        this.onClose = closeRun;
    }
}
