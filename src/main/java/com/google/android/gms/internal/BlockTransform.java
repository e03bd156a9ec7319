package com.google.android.gms.internal;

/** One transform step over a shared BlockState. */
interface BlockTransform {
	void transform(byte[] input, byte[] output);
}
