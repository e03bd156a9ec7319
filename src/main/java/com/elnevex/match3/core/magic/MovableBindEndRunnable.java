/*
 * Runs after MovableBindMagic's wobble ends; its run body does nothing.
 */
package com.elnevex.match3.core.magic;

final class MovableBindEndRunnable implements Runnable {

    final MovableBindMagic owner;

    MovableBindEndRunnable(MovableBindMagic owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {

    }
}
