/*
 * Runs at the end of the panel's shrink animation: hides the screen's settingGroup, then its pause
 * dialog.
 */
package com.elnevex.match3.debug;

final class CloseSubPanelRunnable implements Runnable
{

    final CloseSubPanelClickListener owner;

    CloseSubPanelRunnable(CloseSubPanelClickListener listener)
    {
        owner = listener;
    }

    @Override
    public final void run()
    {
        owner.owner.settingGroup.setVisible(false);
        owner.owner.hidePauseDialog();
    }
}
