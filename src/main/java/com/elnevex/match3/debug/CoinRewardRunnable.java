/*
 * Plays a coin reward. It sends 20 coin images from the target actor's position to a fixed stage
 * point, one after another, and credits the whole amount to the stored coin total at once. Each
 * image's CoinFlyRunnable adds coinsPerImage to the summary panel on arrival, so the panel counts
 * up while the saved total is already final.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lorrolix.common.scene2d.actions.FlyToAction;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.utils.GameProgress;

final class CoinRewardRunnable implements Runnable
{

    final GameScreen screen;
    private final Actor target;
    private final int coinsToAdd;
    private final int coinsPerImage;

    CoinRewardRunnable(GameScreen screen, Actor actor, int coinsToAdd, int coinsPerImage)
    {
        this.screen = screen;
        target = actor;
        this.coinsToAdd = coinsToAdd;
        this.coinsPerImage = coinsPerImage;
    }

    @Override
    public final void run()
    {
        AudioManager.playSound("sound.reward.coin");
        for(int i = 0; i < 20; i++)
        {
            Image image = UiFactory.createImage("game/coin");
            image.setSize(target.getWidth(), target.getHeight());
            // Mapping (0,0) to stage space gives the target's bottom-left corner, where each coin
            // starts at the target's size.
            Vector2 position = target.localToStageCoordinates(new Vector2());
            image.setPosition(position.x, position.y);
            screen.stage.addActor(image);
            FlyToAction flyAction = new FlyToAction(400F, 1210F, 0.3F, 0.15F, true);
            flyAction.setInterpolation(Interpolation.exp5);
            // coins leave one after another, each removed once it arrives
            image.addAction(Actions.sequence(
                Actions.delay(i * 0.05F), flyAction, Actions.run(new CoinFlyRunnable(this, coinsPerImage, image))
            ));
        }

        // Credited in one step rather than per coin, so the stored total does not wait for the 20
        // flights; the last coin only starts 19 × 0.05 = 0.95 s in.
        GameProgress.setCoins(GameProgress.getCoins() + coinsToAdd);
    }
}
