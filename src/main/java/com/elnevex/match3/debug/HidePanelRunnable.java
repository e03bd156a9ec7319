/*
 * Action step that hides the owning screen's pause dialog when its sequence reaches it.
 */
package com.elnevex.match3.debug;

final class HidePanelRunnable implements Runnable
{
    final GameScreen owner;

    HidePanelRunnable(GameScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void run()
    {
        owner.pauseDialog.setVisible(false);
    }
}
