/*
 * Builds one leaderboard entry as a Group. It loads the leaderboardLine layout from the UI factory
 * and fills the layout's named children with a player's rank, avatar, name, score and level. Ranks
 * 1 to 3 show a crown and a red name instead of the rank number. Other ranks show the number on
 * the rowBg2 background with a black name. A click anywhere on the row goes to ChatClickListener,
 * which reads the screen and player fields back.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.scene2d.ui.actors.UriImage;
import com.lorrolix.common.uiediter.UIFactory;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.socialize.SocialUser;

final class LeaderboardRow extends Group {
    final LeaderboardScreen screen;
    /**
     * Player shown in this row; ChatClickListener compares this player's object id with the
     * current user's.
     */
    SocialUser player;

    public LeaderboardRow(LeaderboardScreen screen,
                          int rank,
                          SocialUser player) {
        this.screen = screen;
        this.player = player;
        Group group = (Group) UIFactory.createActorByName("leaderboardLine");
        // Giving the row the layout's size makes the row's own bounds match the layout, so clicks
        // on empty parts of the row still reach its listener.
        this.setSize(group.getWidth(), group.getHeight());
        group.setPosition(0.0F, 0.0F);
        this.addActor(group);
        Image crownImg = group.findActor("crownImg");
        Image rowBgImg = group.findActor("rowBg");
        Image headImg = group.findActor("headImg");
        Label rankLabel = group.findActor("rankLabel");
        Label scoreLabel = group.findActor("scoreLabel");
        Label levelLabel = group.findActor("levelLabel");
        Group nameGroup = group.findActor("nameGroup");
        if (rank == 1 || rank == 2 || rank == 3) {
            crownImg.setVisible(true);
            rankLabel.setVisible(false);
            // Example: rank 2 loads the drawable others/crown2.
            crownImg.setDrawable(UiFactory.createDrawable("others/crown" + rank));
        } else {
            crownImg.setVisible(false);
            rankLabel.setVisible(true);
            rowBgImg.setDrawable(UiFactory.createDrawable("others/rowBg2"));
        }

        // The avatar is laid over the headImg placeholder by copying that placeholder's size and
        // position, not by replacing it.
        UriImage iconImg = new UriImage(player.getChannalUserId(), player.getHeadPicUrl(), "map/headSomeone");
        iconImg.setSize(headImg.getWidth(), headImg.getHeight());
        iconImg.setPosition(headImg.getX(), headImg.getY());
        group.addActor(iconImg);
        Color color = Color.BLACK;
        if (rank == 1 || rank == 2 || rank == 3) {
            color = Color.RED;
        }

        Label nameLabel = this.screen.fontLoader.createLabel(player.getDisplayName(), color);
        // Centres the name vertically in nameGroup: half the group's height minus half the label's
        // preferred height.
        nameLabel.setPosition(0.0F, nameGroup.getHeight() / 2.0F - nameLabel.getPrefHeight() / 2.0F);
        nameGroup.addActor(nameLabel);
        scoreLabel.setText(String.valueOf(player.getScore()));
        levelLabel.setText(String.valueOf(player.getPassLevel()));
        rankLabel.setText(String.valueOf(rank));
        // Level and rank labels are centred horizontally in their parents only after their text is
        // set, because the preferred width depends on the text.
        levelLabel.setX(levelLabel.getParent().getWidth() / 2.0F - levelLabel.getPrefWidth() / 2.0F);
        rankLabel.setX(rankLabel.getParent().getWidth() / 2.0F - rankLabel.getPrefWidth() / 2.0F);
        this.addListener(new ChatClickListener(this));
    }
}
