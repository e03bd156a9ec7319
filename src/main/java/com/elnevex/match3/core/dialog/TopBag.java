/*
 * Shows the player's lives and coins, a countdown to the next life, and buttons that open the
 * lives and coin purchase dialogs. refresh reloads the values from stored progress and redraws the
 * labels. Each frame, act checks whether 15 minutes (900000 ms) have passed since the stored
 * last-lost-life time; if so, it grants lives and calls refresh. At 5 or more lives, refresh greys
 * and disables the add-lives button and the countdown reads Full.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.uiediter.UIFactory;
import com.lorrolix.common.utils.PrefsStore;
import com.elnevex.match3.core.utils.GameProgress;

/**
 * 顶部栏
 *
 */
public final class TopBag extends Group {
    
    /**
     * 我有多少条命
     */
    int lives;

    /**
     * 我有多少金币
     */
    int coins;
    
    /**
     * 上次失命时间
     */
    long lastLostLifeTime;
    
    /**
     * 生命文本
     */
    Label livesLabel;

    /**
     * 金币文本
     */
    Label coinsLabel;

    /**
     * 恢复一条命的倒计时
     */
    Label timeLabel;

    /**
     * 增加生命按钮
     */
    ImageButton addLivesButton;

    /**
     * 增加金币按钮
     */
    ImageButton addCoinsButton;
    
    public TopBag() {
        Group group = UIFactory.createActorByName("myTopBag");
        setSize(group.getWidth(), group.getHeight());
        group.setPosition(0, 0);
        addActor(group);
        
        livesLabel = group.findActor("myLivesLabel");
        coinsLabel = group.findActor("myCoinsLabel");
        timeLabel = group.findActor("timeLabel");
        addLivesButton = group.findActor("addLives");
        addCoinsButton = group.findActor("addCoins");

        addLivesButton.addListener(new AddLivesListener(this));
        addCoinsButton.addListener(new AddCoinsListener(this));
        
        // Runs last, after all labels and buttons are looked up, because refresh writes to them.
        refresh();
    }
    
    /**
     * 将毫秒显示成这种形式：2:56
     */
    private static String formatTime(final long time) {
        // Keeps whole seconds only: 176900 ms becomes 176 s and shows as 2:56. Seconds under 10
        // get a leading zero, so 65000 ms shows as 1:05.
        int seconds = (int) (time / 1000);
        int leftMinues = seconds / 60;
        int leftSeconds = seconds % 60;

        String minuesText = String.valueOf(leftMinues);

        String secondsText = String.valueOf(leftSeconds);
        if (leftSeconds < 10) {
            secondsText = "0" + secondsText;
        }
        
        return minuesText + ":" + secondsText;
    }

    /**
     * 刷新显示
     */
    public final void refresh(){
        lives = GameProgress.getLives();
        coins = GameProgress.getCoins();
        lastLostLifeTime = PrefsStore.getInstance().getLong("lastLostLifeTime");
        
        livesLabel.setText(lives + "");
        // Each label is centred after its text is set, since its preferred width depends on the
        // text.
        livesLabel.setX(livesLabel.getParent().getWidth() / 2 - livesLabel.getPrefWidth() / 2);

        coinsLabel.setText(coins + "");
        coinsLabel.setX(coinsLabel.getParent().getWidth() / 2 - coinsLabel.getPrefWidth() / 2);

        if(lives >= 5){
            addLivesButton.getImage().setColor(Color.LIGHT_GRAY);
            addLivesButton.setTouchable(Touchable.disabled);

            this.timeLabel.setText("Full");
            this.timeLabel.setX(timeLabel.getParent().getWidth() / 2 - timeLabel.getPrefWidth() / 2);
        } else {

            // Countdown to the next life, clamped at 0 so an overdue life shows 0:00.
            long timeLeft = 900000L - (System.currentTimeMillis() - lastLostLifeTime);
            if (timeLeft < 0) {
                timeLeft = 0;
            }
            this.timeLabel.setText(formatTime(timeLeft));
            this.timeLabel.setX(timeLabel.getParent().getWidth()/2 - timeLabel.getPrefWidth()/2);
        }
    }
    
    /**
     * 同步增加金币
     */
    public final synchronized void addCoins(int count) {
        // Works from the label text, not from the coins field or stored progress. It only changes
        // what is shown until the next refresh overwrites it from GameProgress.
        int coins = Integer.parseInt(this.coinsLabel.getText().toString());
        this.coinsLabel.setText((coins + count) + "");
    }
    
    @Override
    public final void act(final float delta) {
        long timeLeft = 900000L - (System.currentTimeMillis() - lastLostLifeTime);
        if (timeLeft <= 0) {
            // On the first expiry with no initLives flag stored, the flag is set and lives go
            // straight to 5.
            if (!PrefsStore.getInstance().getBoolean("initLives", false)) {
                PrefsStore.getInstance().putBoolean("initLives", true, false);
                GameProgress.setLives(5);
            } else {
                long lastLostLifeTime = PrefsStore.getInstance().getLong("lastLostLifeTime");
                long timeGone = System.currentTimeMillis() - lastLostLifeTime;
                // Counts whole 15-minute periods since the last lost life, e.g. 40 minutes gives 2
                // lives. The stored time is then reset to now, so the other 10 minutes are not
                // carried over.
                int lives = (int) (timeGone / 900000L);
                int currentLives = GameProgress.getLives();
                // With 5 or more lives the stored time is left alone. The countdown therefore
                // stays expired, and refresh runs again on every frame.
                if (lives > 0 && currentLives < 5) {
                    PrefsStore.getInstance().putLong("lastLostLifeTime", System.currentTimeMillis(), true);
                    GameProgress.addLives(lives);
                }
            }

            this.refresh();
        }

        // Below 5 lives, the countdown label is redrawn each frame from the timeLeft computed at
        // the top of act.
        if (this.lives < 5) {
            this.timeLabel.setText(formatTime(timeLeft));
            this.timeLabel.setX(this.timeLabel.getParent().getWidth() / 2 - this.timeLabel.getPrefWidth() / 2);
        }

        super.act(delta);
    }
}
