/*
 * Last step of TogglePanelClickListener's shrink animation: hides settingGroup once it has scaled
 * to zero.
 */
package com.elnevex.match3.debug;

final class HidePanelScaleRunnable implements Runnable
{

    final TogglePanelClickListener owner;

    HidePanelScaleRunnable(TogglePanelClickListener listener)
    {
        owner = listener;
    }

    @Override
    public final void run()
    {
        owner.owner.settingGroup.setVisible(false);
    }
}
