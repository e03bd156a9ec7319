package com.google.android.gms.internal;

/** One transform step over a shared hf. */
interface hg {
	void a(byte[] input, byte[] output);
}
