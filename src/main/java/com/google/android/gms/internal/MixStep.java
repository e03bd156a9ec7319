package com.google.android.gms.internal;

/** One transform step over a shared MixState. */
interface MixStep {
	void mix(byte[] input, byte[] output);
}
