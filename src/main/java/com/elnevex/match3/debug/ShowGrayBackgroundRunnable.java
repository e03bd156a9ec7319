/*
 * Last step of the settings panel's grow animation: shows the screen's gray background once the
 * panel is full size.
 */
package com.elnevex.match3.debug;

final class ShowGrayBackgroundRunnable implements Runnable
{

    final TogglePanelClickListener owner;

    ShowGrayBackgroundRunnable(TogglePanelClickListener listener)
    {
        owner = listener;
    }

    @Override
    public final void run()
    {
        owner.owner.grayBackground.setVisible(true);
    }
}
