/*
 * Calls refreshRankList on the screen held by its RankListCallback owner when run.
 */
package com.elnevex.match3.debug;

final class RefreshRunnable implements Runnable {
    final RankListCallback owner;

    RefreshRunnable(RankListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.screen.refreshRankList();
    }
}
