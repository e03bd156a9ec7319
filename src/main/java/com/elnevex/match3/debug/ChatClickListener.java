/*
 * Handles a click on a leaderboard row by logging a chat-click event, then either starting a chat
 * with that row's player or showing an info dialog in the middle of the stage. The dialog appears
 * when no user is logged in, or when the row is the current user's own. Otherwise the chat
 * service, if there is one, is asked to start the chat and a second analytics event is logged.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.CommonServices;
import com.elnevex.match3.GameConstants;
import com.elnevex.match3.core.dialog.SimpleDialog;
import com.elnevex.socialize.SocialHub;
import com.elnevex.socialize.SocialUser;

final class ChatClickListener extends ClickListener {
    final LeaderboardRow row;

    ChatClickListener(LeaderboardRow row) {
        this.row = row;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Analytics and chat are optional static services, so each use is guarded by a null check
        // and the click still completes without them.
        if (CommonServices.analytics != null) {
            CommonServices.analytics.logEvent(GameConstants.CLICK_CHAT_EVENT);
        }

        if (SocialHub.socialService != null && SocialHub.socialService.isLoggedIn()) {
            SocialUser currentUser = SocialHub.socialService.getCurrentUser();
            SimpleDialog dialog;
            // Compares object ids rather than object references to find the player's own row.
            if (currentUser.getObjectId().equals(this.row.player.getObjectId())) {
                dialog = new SimpleDialog("Info", "You can not chat with yourself!");
                // Centres the dialog by taking half the stage size minus half the dialog size on
                // each axis.
                dialog.setPosition(this.row.screen.stage.getWidth() / 2.0F - dialog.getWidth() / 2.0F, this.row.screen.stage.getHeight() / 2.0F - dialog.getHeight() / 2.0F);
                this.row.screen.stage.addActor(dialog);
            } else if (CommonServices.chatService != null) {
                CommonServices.chatService.sendChat(currentUser, this.row.player);
                if (CommonServices.analytics != null) {
                    CommonServices.analytics.logEvent(GameConstants.GOTO_CHAT_EVENT);
                }
            }
        } else {
            SimpleDialog body = new SimpleDialog("Info", "You can chat after logged in!");
            body.setPosition(this.row.screen.stage.getWidth() / 2.0F - body.getWidth() / 2.0F, this.row.screen.stage.getHeight() / 2.0F - body.getHeight() / 2.0F);
            this.row.screen.stage.addActor(body);
        }
        super.clicked(event, x, y);
    }
}
