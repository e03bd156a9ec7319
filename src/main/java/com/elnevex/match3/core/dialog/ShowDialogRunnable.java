/*
 * Runs when the booster dialog's slide-in ends. It fades the backdrop from 0 to 0.7 alpha over 0.1
 * s and slides the dialog's own bar down its height, which raiseExtra later reverses.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ShowDialogRunnable implements Runnable {
	
    final BoosterBuyDialog dialog;

	ShowDialogRunnable(BoosterBuyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
	    dialog.grayBg.setVisible(true);
	    dialog.grayBg.addAction(Actions.sequence(Actions.alpha(0),Actions.alpha(0.7f,0.1f)));
	    
        if (dialog.withExtra&&dialog.extraActor!=null) {
            
            dialog.extraActor.addAction(Actions.moveBy(0, -dialog.extraActor.getHeight(), 0.15f));}
	}
}
