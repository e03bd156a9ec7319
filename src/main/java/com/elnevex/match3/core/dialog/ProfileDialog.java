/*
 * Shows the player's profile popup from an XML layout. When a social service reports a logged-in
 * user with a display name, it shows the logged-in group with the name and avatar, puts
 * placeholder text in the stats labels and starts a fetch of the user's record; otherwise it shows
 * the logged-out group. The fetch chain, UserFetchCallback then RankFetchCallback, writes the
 * fields and flags below, and act() moves them into the labels. Close, share and login buttons get
 * their listeners whatever the login state.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.scene2d.ui.actors.UriImage;
import com.lorrolix.common.uiediter.ActorBuilder;
import com.lorrolix.common.utils.GameHolder;
import com.lorrolix.common.utils.TtfFontHelper;
import com.elnevex.match3.FruitLineGame;
import com.elnevex.socialize.SocialHub;
import com.elnevex.socialize.SocialUser;
import com.elnevex.socialize.bmob.BmobHelper;

public final class ProfileDialog extends Group {
    /**
     * score, passLevel and rank are written by the fetch callbacks and copied to the labels by
     * act().
     */
    int score;
    Label nameLabel;
    Label passLevelsLabel;
    Label scoreLabel;
    Label rankLabel;
    TtfFontHelper fontHelper;
    int rank;
    int passLevel;
    /**
     * The fetch callbacks, on the net thread, only set the fields and then these flags. act()
     * copies them into the labels on its next call, so label text changes only in act().
     */
    volatile boolean statsDirty;
    volatile boolean rankDirty;
    private Actor closeButton;
    private Actor shareButton;
    private Actor loginButton;
    private Image headImage;

    public ProfileDialog() {
        rank = 0;
        fontHelper = ((FruitLineGame) GameHolder.getGame()).fontHelper;
        Group rootGroup = ActorBuilder.loadGroup("ui/component/profile_dialog.xml");
        addActor(rootGroup);
        setSize(rootGroup.getWidth(), rootGroup.getHeight());
        closeButton = rootGroup.findActor("close");
        shareButton = rootGroup.findActor("share");
        loginButton = rootGroup.findActor("loginWithFacebook");
        headImage = rootGroup.findActor("head");
        nameLabel = rootGroup.findActor("myName");
        passLevelsLabel = rootGroup.findActor("passLevelsLabel");
        scoreLabel = rootGroup.findActor("myScoreLabel");
        rankLabel = rootGroup.findActor("myRankLabel");

        Group loginGroup = rootGroup.findActor("hasLogin");
        Group logoutGroup = rootGroup.findActor("notLogin");
        // 如果有登录接口、已登录、数据有效
        if (SocialHub.socialService != null && SocialHub.socialService.isLoggedIn()) {
            SocialUser user = SocialHub.socialService.getCurrentUser();
            // A user with no display name counts as logged out for this popup.
            if (user == null || user.getDisplayName() == null) {
                loginGroup.setVisible(false);
                logoutGroup.setVisible(true);
            } else {
                loginGroup.setVisible(true);
                logoutGroup.setVisible(false);
                String userName;
                if (user != null) {
                    userName = user.getDisplayName();
                } else {
                    userName = "user";
                }

                fontHelper.prepareGlyphs(userName);
                nameLabel.setText(userName);
                // The placeholders stay until act() sees the matching flag; a failed fetch leaves
                // them in place.
                passLevelsLabel.setText("loading...");
                scoreLabel.setText("loading...");
                rankLabel.setText("loading...");

                SocialUser curUser = SocialHub.socialService.getCurrentUser();
                if (curUser != null) {
                    // Asks for the stored record by getChannalUserId; its callback fills passLevel
                    // and score and then asks for the rank.
                    BmobHelper.getBmobUserByChannalUserId(curUser.getChannalUserId(), new UserFetchCallback(this));
                }

                // The avatar comes from a UriImage built from the user's file name and URL plus
                // the "map/headSomeone" region name.
                headImage.setDrawable(new UriImage(user.getHeadPicFileName(), user.getHeadPicUrl(), "map/headSomeone").getDrawable());
            }
        } else {
            loginGroup.setVisible(false);
            logoutGroup.setVisible(true);
        }
        closeButton.addListener(new ProfileCloseListener(this));
        shareButton.addListener(new ShareClickListener(this));
        loginButton.addListener(new LoginClickListener(this));
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
        if (statsDirty) {
            // Each flag is cleared before its fields are read, so a callback that writes during
            // this frame sets the flag again and its values appear next frame.
            statsDirty = false;
            passLevelsLabel.setText("" + passLevel);
            scoreLabel.setText("" + score);
        }
        if (rankDirty) {
            rankDirty = false;
            rankLabel.setText("" + rank);
        }
    }
}
