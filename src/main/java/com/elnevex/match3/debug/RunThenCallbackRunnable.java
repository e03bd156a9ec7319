/*
 * Logs a fixed message under the app name, then runs the given callback if one was passed; with a
 * null callback only the log happens.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.Gdx;
import com.elnevex.match3.GameConstants;

final class RunThenCallbackRunnable implements Runnable
{

    final GameScreen owner;
    private final Runnable callback;

    RunThenCallbackRunnable(GameScreen screen, Runnable callback)
    {
        owner = screen;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        Gdx.app.log(GameConstants.APP_NAME, "showPassConditionsPanel()");
        if(callback != null)
            callback.run();
    }
}
