/*
 * The final step of the bind shake sequence. It does nothing when run and keeps a reference to its
 * magic.
 */
package com.elnevex.match3.core.magic;

final class UnmovableBindCallback implements Runnable {
	final UnmovableBindMagic outer;

	UnmovableBindCallback(UnmovableBindMagic outer) {
		this.outer = outer;
	}

	public final void run() {
		// do nothing..
	}
}
