/*
 * Applies one fixed, straight-line run of bitwise AND, OR, XOR and AND-NOT steps to the numbered
 * word fields of a shared BlockState, reading and overwriting them in place. A StateMixer holds
 * only the BlockState reference given to its constructor, and transform works through that object
 * alone, so every other holder of the same BlockState sees the new values once the call returns.
 * The method has no branches or loops. Many fields serve both as results and as scratch slots, so
 * the exact order of assignments decides every outcome. Only bitwise operators appear, so each bit
 * position is computed independently of the others and nothing can carry or overflow.
 */
package com.google.android.gms.internal;

/**
 * Declared final, so no subclass can replace transform; the only state it keeps is the reference
 * below.
 */
final class StateMixer implements BlockTransform
{
    /**
     * The reference cannot change after construction, but the fields it points to are rewritten on
     * every call to transform.
     */
    final BlockState state;
    
    /**
     * Private, so instances come only from the two-argument constructor below.
     */
    private StateMixer(final BlockState state) {
        // Stores the caller's reference itself, so no fields are copied here; a null state is not
        // checked and would only fail with a NullPointerException on the first field read in
        // transform.
        this.state = state;
    }
    
    // Package-private entry point; the byte argument is unused.
    StateMixer(final BlockState state, final byte unused) {
        this(state);
    }
    
    // Mixes the shared state words in place; both arrays are ignored.
    @Override
    public final void transform(final byte[] array, final byte[] array2) {
        // Bit example of AND-NOT: with w1 = 1100 and w2 = 1010 in binary, w1 & ~w2 = 1100 & 0101 =
        // 0100, so a bit survives only where w1 is set and w2 is clear.
        this.state.w3 = (this.state.w1 & ~this.state.w2);
        // w4 folds in its value from before the call; after this, w3 may be overwritten because
        // this line is its only reader so far.
        this.state.w4 = (this.state.w3 ^ this.state.w4);
        // w3 is reused as a new temporary here, so any new reader of the earlier w3 must go above
        // this line.
        this.state.w3 = (this.state.w5 | this.state.w2);
        this.state.w3 = (this.state.w6 ^ this.state.w3);
        // w7 = w2 ^ w1 feeds both w8 and w9 below and is widened by w71 much later.
        this.state.w7 = (this.state.w2 ^ this.state.w1);
        this.state.w8 = (this.state.w7 ^ this.state.w5);
        this.state.w9 = (this.state.w7 & ~this.state.w5);
        // w10 = w2 & w1 is the shared input of the w11 to w17 group below; it keeps this value
        // until it is widened with w71 further down.
        this.state.w10 = (this.state.w2 & this.state.w1);
        this.state.w11 = (this.state.w10 & ~this.state.w5);
        // Identity: w10 ^ (w10 & ~w5) equals w10 & w5. Example: w10 = 0110 and w5 = 0011 give w10
        // & ~w5 = 0100, then 0110 ^ 0100 = 0010, which is w10 & w5.
        this.state.w11 = (this.state.w10 ^ this.state.w11);
        this.state.w12 = (this.state.w5 | this.state.w10);
        this.state.w12 = (this.state.w6 ^ this.state.w12);
        // Recomputes w5 | w10 because w12 no longer holds it after the XOR with w6; w13 keeps the
        // raw OR.
        this.state.w13 = (this.state.w5 | this.state.w10);
        this.state.w14 = (this.state.w1 & ~this.state.w10);
        this.state.w15 = (this.state.w5 | this.state.w14);
        this.state.w15 = (this.state.w6 ^ this.state.w15);
        this.state.w16 = (this.state.w10 & ~this.state.w5);
        this.state.w16 = (this.state.w2 ^ this.state.w16);
        // Recomputes w10 & ~w5 for the same reason: w16 was just XORed with w2.
        this.state.w17 = (this.state.w10 & ~this.state.w5);
        this.state.w17 = (this.state.w1 ^ this.state.w17);
        // w18, w20 and w21 are read here with their values from before the call; w20 is rewritten
        // much further down, so moving this block below that rewrite would change every result
        // built on it.
        this.state.w18 = (this.state.w18 & ~this.state.w20);
        this.state.w18 = (this.state.w19 ^ this.state.w18);
        this.state.w21 = (this.state.w20 | this.state.w21);
        this.state.w21 = (this.state.w22 ^ this.state.w21);
        // w23 is also read here before its own later rewrite, so this mask uses its value from
        // before the call.
        this.state.w21 = (this.state.w23 & ~this.state.w21);
        this.state.w21 = (this.state.w18 ^ this.state.w21);
        // w24 gets the value most later steps use as a mask; it is rewritten only near the end,
        // and just one step reads the new value.
        this.state.w24 = (this.state.w21 ^ this.state.w24);
        // w21 is reused at once because its value already went into w24; w25 is read here before
        // it is rewritten much later.
        this.state.w21 = (this.state.w25 & this.state.w20);
        this.state.w21 = (this.state.w26 ^ this.state.w21);
        // The XOR chain through w27, w28, w29 and w30 makes w30 depend on w21 and on the earlier
        // contents of all four fields.
        this.state.w27 = (this.state.w21 ^ this.state.w27);
        this.state.w28 = (this.state.w27 ^ this.state.w28);
        this.state.w29 = (this.state.w28 ^ this.state.w29);
        this.state.w30 = (this.state.w29 ^ this.state.w30);
        // w29 and w28 are overwritten only after their accumulated values have passed into w30,
        // which much of the method reads.
        this.state.w29 = (this.state.w31 & ~this.state.w30);
        this.state.w28 = (this.state.w30 | this.state.w31);
        // w28 and w27 get the same w30 | w31; w28 keeps the raw OR while the w27 copy is reshaped
        // in the next steps.
        this.state.w27 = (this.state.w30 | this.state.w31);
        // Identity: w31 ^ (w30 | w31) equals w30 & ~w31. Example: w30 = 1100 and w31 = 1010 give
        // the OR 1110, and 1110 ^ 1010 = 0100 = 1100 & 0101.
        this.state.w27 = (this.state.w31 ^ this.state.w27);
        this.state.w27 = (this.state.w32 & ~this.state.w27);
        this.state.w27 = (this.state.w27 & ~this.state.w33);
        // w34 ORs in w30 and holds that until it is XORed with the first rebuilt w36 below.
        this.state.w34 = (this.state.w30 | this.state.w34);
        this.state.w35 = (this.state.w35 & ~this.state.w20);
        this.state.w35 = (this.state.w36 ^ this.state.w35);
        this.state.w37 = (this.state.w35 ^ this.state.w37);
        // w38 is set here from the w35 chain and read by much of what follows; it is rewritten
        // once more near the end for the final group only.
        this.state.w38 = (this.state.w37 ^ this.state.w38);
        // w37 is reused for w38 & w39 only after its accumulated value went into w38.
        this.state.w37 = (this.state.w38 & this.state.w39);
        this.state.w40 = (this.state.w37 ^ this.state.w40);
        this.state.w40 = (this.state.w40 | this.state.w41);
        // w40 ends as w38 ^ ((w37 ^ w40) | w41), with w37 = w38 & w39, and is kept until it joins
        // the w21 chain below.
        this.state.w40 = (this.state.w38 ^ this.state.w40);
        this.state.w35 = (this.state.w32 & this.state.w37);
        this.state.w35 = (this.state.w37 ^ this.state.w35);
        this.state.w42 = (this.state.w35 ^ this.state.w42);
        this.state.w42 = (this.state.w30 | this.state.w42);
        // w35 is reused for w39 & ~w37 only after its earlier value went into w42, which is why
        // w42 is updated first.
        this.state.w35 = (this.state.w39 & ~this.state.w37);
        this.state.w36 = (this.state.w32 & ~this.state.w35);
        // w36 and w21 both start as w32 & ~w35; the w21 copy is narrowed by w41 at once, while w36
        // waits for an XOR with w50.
        this.state.w21 = (this.state.w32 & ~this.state.w35);
        this.state.w21 = (this.state.w41 & ~this.state.w21);
        this.state.w18 = (this.state.w35 ^ this.state.w32);
        this.state.w22 = (this.state.w39 & ~this.state.w38);
        // After this step w22 = w32 & w39 & ~w38, and w19 keeps only the bits of w41 that this
        // value does not cover.
        this.state.w22 = (this.state.w32 & this.state.w22);
        this.state.w19 = (this.state.w41 & ~this.state.w22);
        // w43 absorbs w38 here; once the w44 chain has read it, w43 is reused for w32 & w38.
        this.state.w43 = (this.state.w38 ^ this.state.w43);
        this.state.w44 = (this.state.w43 | this.state.w41);
        this.state.w44 = (this.state.w30 | this.state.w44);
        this.state.w44 = (this.state.w43 ^ this.state.w44);
        this.state.w44 = (this.state.w45 | this.state.w44);
        this.state.w43 = (this.state.w32 & this.state.w38);
        this.state.w46 = (this.state.w43 & ~this.state.w41);
        this.state.w47 = (this.state.w38 & ~this.state.w39);
        // w48 absorbs w38 & ~w39 and stays unchanged until the third version of w36 is built from
        // it.
        this.state.w48 = (this.state.w47 ^ this.state.w48);
        this.state.w47 = (this.state.w41 & this.state.w48);
        this.state.w47 = (this.state.w30 | this.state.w47);
        // w49 = w38 | w39 is read by w50, w19 and a later w47, unchanged for all three.
        this.state.w49 = (this.state.w38 | this.state.w39);
        this.state.w50 = (this.state.w49 ^ this.state.w50);
        this.state.w21 = (this.state.w50 ^ this.state.w21);
        // w42 now combines the w35 path, the accumulated w50 and w21; it is XORed into the w51
        // chain as its last step before w52 takes the result.
        this.state.w42 = (this.state.w21 ^ this.state.w42);
        this.state.w19 = (this.state.w49 ^ this.state.w19);
        this.state.w19 = (this.state.w19 & ~this.state.w30);
        this.state.w21 = (this.state.w41 & ~this.state.w38);
        // w50 is reused only after its accumulated value went into w21; from here on it holds w38
        // ^ w39.
        this.state.w50 = (this.state.w38 ^ this.state.w39);
        // w51 is built in one pass; each step ANDs, masks, ORs or XORs the running value, so
        // swapping any two lines changes w51 and therefore w52.
        this.state.w51 = (this.state.w32 & this.state.w50);
        this.state.w51 = (this.state.w35 ^ this.state.w51);
        this.state.w51 = (this.state.w41 & ~this.state.w51);
        this.state.w51 = (this.state.w43 ^ this.state.w51);
        this.state.w51 = (this.state.w51 & ~this.state.w30);
        this.state.w51 = (this.state.w46 ^ this.state.w51);
        // An OR with w45 sets bits regardless of what came before, while the masks by ~w41 and
        // ~w30 clear them, so the order of masks and ORs matters.
        this.state.w51 = (this.state.w45 | this.state.w51);
        this.state.w51 = (this.state.w42 ^ this.state.w51);
        // w52 absorbs the finished w51 and is read later as a mask in several AND-NOT and OR
        // steps.
        this.state.w52 = (this.state.w51 ^ this.state.w52);
        this.state.w53 = (this.state.w50 ^ this.state.w53);
        this.state.w53 = (this.state.w53 ^ this.state.w41);
        // w36 is rebuilt three times from here, and each version is consumed before the next
        // starts: the first by w34, the second by w19 and the third by w47.
        this.state.w36 = (this.state.w50 ^ this.state.w36);
        this.state.w36 = (this.state.w36 & ~this.state.w41);
        this.state.w36 = (this.state.w18 ^ this.state.w36);
        this.state.w34 = (this.state.w36 ^ this.state.w34);
        this.state.w36 = (this.state.w41 & this.state.w50);
        this.state.w36 = (this.state.w18 ^ this.state.w36);
        this.state.w19 = (this.state.w36 ^ this.state.w19);
        this.state.w36 = (this.state.w32 & this.state.w50);
        this.state.w36 = (this.state.w37 ^ this.state.w36);
        this.state.w36 = (this.state.w36 | this.state.w41);
        this.state.w36 = (this.state.w48 ^ this.state.w36);
        this.state.w47 = (this.state.w36 ^ this.state.w47);
        this.state.w47 = (this.state.w47 & ~this.state.w45);
        this.state.w47 = (this.state.w34 ^ this.state.w47);
        // w0 absorbs w47 here and is then read as a mask in many steps, including those that build
        // w68, w65, w96, w72 and the w120 to w64 group.
        this.state.w0 = (this.state.w47 ^ this.state.w0);
        // w47 is reused after its value went into w0; this new chain ends in w44 and then w54.
        this.state.w47 = (this.state.w32 & ~this.state.w50);
        this.state.w47 = (this.state.w49 ^ this.state.w47);
        this.state.w47 = (this.state.w47 | this.state.w41);
        this.state.w47 = (this.state.w22 ^ this.state.w47);
        this.state.w47 = (this.state.w47 & ~this.state.w30);
        this.state.w47 = (this.state.w53 ^ this.state.w47);
        this.state.w44 = (this.state.w47 ^ this.state.w44);
        // w54 takes the final w44 and stays in state for callers; nothing later in this method
        // reads it.
        this.state.w54 = (this.state.w44 ^ this.state.w54);
        this.state.w55 = (this.state.w50 ^ this.state.w55);
        this.state.w21 = (this.state.w55 ^ this.state.w21);
        this.state.w21 = (this.state.w30 | this.state.w21);
        // w40, finished near the top, enters here; the running value is then ORed with w45 before
        // w19 is XORed in.
        this.state.w21 = (this.state.w40 ^ this.state.w21);
        this.state.w21 = (this.state.w21 | this.state.w45);
        this.state.w21 = (this.state.w19 ^ this.state.w21);
        // w56 absorbs the combined w21 and is then read repeatedly as a mask in the w112 and w135
        // groups.
        this.state.w56 = (this.state.w21 ^ this.state.w56);
        // w21 is reused as w57 | w56; nothing reads it until the w59 result is XORed into it much
        // later.
        this.state.w21 = (this.state.w57 | this.state.w56);
        this.state.w59 = (this.state.w58 | this.state.w59);
        this.state.w59 = (this.state.w60 ^ this.state.w59);
        // w59 and w61 absorb their own earlier values; w61 then serves as the mask for the w62 to
        // w69 and w93 to w114 groups until it is reassigned far below.
        this.state.w61 = (this.state.w59 ^ this.state.w61);
        // w62 ANDs its own earlier contents with w61 rather than starting fresh, so its value from
        // before the call matters.
        this.state.w62 = (this.state.w62 & this.state.w61);
        this.state.w62 = (this.state.w63 ^ this.state.w62);
        this.state.w64 = (this.state.w61 & ~this.state.w64);
        this.state.w64 = (this.state.w65 ^ this.state.w64);
        this.state.w64 = (this.state.w64 & ~this.state.w66);
        this.state.w67 = (this.state.w61 & ~this.state.w67);
        this.state.w67 = (this.state.w68 ^ this.state.w67);
        this.state.w69 = (this.state.w61 & ~this.state.w69);
        this.state.w69 = (this.state.w70 ^ this.state.w69);
        this.state.w69 = (this.state.w66 | this.state.w69);
        this.state.w69 = (this.state.w62 ^ this.state.w69);
        // w71 is derived here and drives the large block that follows; it is rewritten much later,
        // and only the steps after that rewrite see the new value.
        this.state.w71 = (this.state.w69 ^ this.state.w71);
        // w6 is read here with the value it has held since before the call; it is only overwritten
        // further down by w71 | w6.
        this.state.w69 = (this.state.w71 | this.state.w6);
        this.state.w69 = (this.state.w72 ^ this.state.w69);
        // w69 becomes w24 & ~(w72 ^ (w71 | w6)), reading the earlier w72, so it must stay above
        // the next line that reassigns w72.
        this.state.w69 = (this.state.w24 & ~this.state.w69);
        this.state.w8 = (this.state.w8 ^ this.state.w71);
        this.state.w72 = (this.state.w71 & ~this.state.w73);
        this.state.w72 = (this.state.w11 ^ this.state.w72);
        this.state.w62 = (this.state.w72 & this.state.w24);
        // Identity: w72 ^ (w72 & w24) equals w72 & ~w24. Example: w72 = 1100 and w24 = 1010 give
        // 1100 ^ 1000 = 0100.
        this.state.w62 = (this.state.w72 ^ this.state.w62);
        this.state.w62 = (this.state.w74 & ~this.state.w62);
        this.state.w13 = (this.state.w71 | this.state.w13);
        this.state.w13 = (this.state.w9 ^ this.state.w13);
        // w13 becomes w24 & (w9 ^ (w71 | w13)), still starting from its raw w5 | w10, and waits to
        // be combined with w15.
        this.state.w13 = (this.state.w24 & this.state.w13);
        this.state.w12 = (this.state.w12 & ~this.state.w71);
        this.state.w12 = (this.state.w75 ^ this.state.w12);
        this.state.w12 = (this.state.w24 & ~this.state.w12);
        // This masks the w3 built near the start from w6, w5 and w2, not a fresh value.
        this.state.w3 = (this.state.w71 & ~this.state.w3);
        this.state.w3 = (this.state.w73 ^ this.state.w3);
        this.state.w12 = (this.state.w3 ^ this.state.w12);
        // w76 ANDs its own earlier contents with ~w71, another field whose value from before the
        // call matters.
        this.state.w76 = (this.state.w76 & ~this.state.w71);
        this.state.w76 = (this.state.w5 ^ this.state.w76);
        this.state.w69 = (this.state.w76 ^ this.state.w69);
        this.state.w69 = (this.state.w74 & this.state.w69);
        // w11, which holds w10 & w5 from the start, is masked by ~w71, XORed with w10, masked by
        // w24 and finally XORed with w8.
        this.state.w11 = (this.state.w11 & ~this.state.w71);
        this.state.w11 = (this.state.w10 ^ this.state.w11);
        this.state.w11 = (this.state.w24 & ~this.state.w11);
        this.state.w11 = (this.state.w8 ^ this.state.w11);
        this.state.w69 = (this.state.w11 ^ this.state.w69);
        // w26 absorbs the finished w69 and is combined with w77 many times below.
        this.state.w26 = (this.state.w69 ^ this.state.w26);
        // w69, w11, w76 and w3 all receive w77 | w26 in turn; each copy is reshaped differently
        // later, so they must stay separate fields.
        this.state.w69 = (this.state.w77 | this.state.w26);
        this.state.w11 = (this.state.w77 | this.state.w26);
        this.state.w8 = (this.state.w77 & ~this.state.w26);
        this.state.w76 = (this.state.w77 | this.state.w26);
        this.state.w3 = (this.state.w26 | this.state.w77);
        // Identity: w77 ^ (w26 | w77) equals w26 & ~w77.
        this.state.w3 = (this.state.w77 ^ this.state.w3);
        // w6 is finally overwritten, after its last read as an operand above; w4 at this point
        // still holds its value from the start.
        this.state.w6 = (this.state.w71 | this.state.w6);
        this.state.w6 = (this.state.w4 ^ this.state.w6);
        this.state.w15 = (this.state.w71 | this.state.w15);
        this.state.w15 = (this.state.w73 ^ this.state.w15);
        this.state.w13 = (this.state.w15 ^ this.state.w13);
        this.state.w15 = (this.state.w78 & ~this.state.w71);
        // w73 is masked only after its original value was read for w72, w3 and w15.
        this.state.w73 = (this.state.w73 & ~this.state.w71);
        this.state.w73 = (this.state.w16 ^ this.state.w73);
        // w16 is reused for w71 | w79 after its earlier value went into w73.
        this.state.w16 = (this.state.w71 | this.state.w79);
        this.state.w4 = (this.state.w78 & this.state.w16);
        // w4 and w75 start equal; w4 is then combined with w16 while w75 is combined with w70.
        this.state.w75 = (this.state.w78 & this.state.w16);
        // Because w16 is w71 | w79, w16 & ~w79 equals w71 & ~w79.
        this.state.w16 = (this.state.w16 & ~this.state.w79);
        this.state.w4 = (this.state.w16 ^ this.state.w4);
        this.state.w4 = (this.state.w1 & ~this.state.w4);
        this.state.w16 = (this.state.w78 & ~this.state.w71);
        this.state.w72 = (this.state.w78 & this.state.w71);
        this.state.w70 = (this.state.w79 & ~this.state.w71);
        this.state.w75 = (this.state.w70 ^ this.state.w75);
        this.state.w80 = (this.state.w75 ^ this.state.w80);
        // w80 is masked by w81 here and later split by w83 into an AND, while w68 takes the
        // matching OR.
        this.state.w80 = (this.state.w81 & this.state.w80);
        this.state.w70 = (this.state.w78 & this.state.w70);
        this.state.w70 = (this.state.w79 ^ this.state.w70);
        // w75 is reused for w71 & w79 only after its value went into w80.
        this.state.w75 = (this.state.w71 & this.state.w79);
        this.state.w72 = (this.state.w75 ^ this.state.w72);
        this.state.w72 = (this.state.w1 & ~this.state.w72);
        this.state.w72 = (this.state.w70 ^ this.state.w72);
        this.state.w68 = (this.state.w78 & this.state.w75);
        this.state.w68 = (this.state.w1 & ~this.state.w68);
        this.state.w68 = (this.state.w82 ^ this.state.w68);
        this.state.w80 = (this.state.w68 ^ this.state.w80);
        this.state.w68 = (this.state.w80 | this.state.w83);
        this.state.w80 = (this.state.w83 & this.state.w80);
        this.state.w82 = (this.state.w78 & ~this.state.w75);
        this.state.w82 = (this.state.w1 & ~this.state.w82);
        this.state.w65 = (this.state.w78 & ~this.state.w75);
        this.state.w65 = (this.state.w71 ^ this.state.w65);
        // w84 folds in its own earlier value and is later split by w83 into an OR and an AND, in
        // the same pattern as w80.
        this.state.w84 = (this.state.w65 ^ this.state.w84);
        this.state.w84 = (this.state.w81 & ~this.state.w84);
        this.state.w16 = (this.state.w75 ^ this.state.w16);
        this.state.w65 = (this.state.w1 & this.state.w16);
        this.state.w65 = (this.state.w70 ^ this.state.w65);
        this.state.w65 = (this.state.w81 & ~this.state.w65);
        // Recomputes w1 & w16 because w65 no longer holds it after the XOR with w70.
        this.state.w16 = (this.state.w1 & this.state.w16);
        // w75 is narrowed to w79 & ~w75 only after every reader of the w71 & w79 value above.
        this.state.w75 = (this.state.w79 & ~this.state.w75);
        this.state.w15 = (this.state.w75 ^ this.state.w15);
        this.state.w16 = (this.state.w15 ^ this.state.w16);
        this.state.w16 = (this.state.w81 & ~this.state.w16);
        this.state.w16 = (this.state.w72 ^ this.state.w16);
        this.state.w75 = (this.state.w78 & ~this.state.w75);
        this.state.w75 = (this.state.w71 ^ this.state.w75);
        this.state.w4 = (this.state.w75 ^ this.state.w4);
        this.state.w84 = (this.state.w4 ^ this.state.w84);
        this.state.w4 = (this.state.w84 | this.state.w83);
        this.state.w4 = (this.state.w16 ^ this.state.w4);
        // XORing w61 folds that mask into w4, which then masks w76 and later much of the w26, w77
        // and w133 group.
        this.state.w4 = (this.state.w4 ^ this.state.w61);
        this.state.w76 = (this.state.w4 & ~this.state.w76);
        this.state.w84 = (this.state.w83 & this.state.w84);
        this.state.w84 = (this.state.w16 ^ this.state.w84);
        // w20 is rewritten here; earlier steps read its value from before the call, and everything
        // below reads this one.
        this.state.w20 = (this.state.w84 ^ this.state.w20);
        this.state.w84 = (this.state.w3 & ~this.state.w20);
        this.state.w82 = (this.state.w75 ^ this.state.w82);
        this.state.w65 = (this.state.w82 ^ this.state.w65);
        // w65 and w80 chain by XOR, so w85 depends on w75, w82, w65 and the AND with w83.
        this.state.w80 = (this.state.w65 ^ this.state.w80);
        this.state.w85 = (this.state.w80 ^ this.state.w85);
        this.state.w68 = (this.state.w65 ^ this.state.w68);
        // w86 absorbs w68, and is then combined with w0 into w68 and w65.
        this.state.w86 = (this.state.w68 ^ this.state.w86);
        this.state.w68 = (this.state.w86 & ~this.state.w0);
        // Identity: w0 ^ (w86 & ~w0) equals w0 | w86.
        this.state.w68 = (this.state.w0 ^ this.state.w68);
        this.state.w65 = (this.state.w86 & this.state.w0);
        // w7 still holds the w2 ^ w1 set near the start; it is widened by w71 here.
        this.state.w7 = (this.state.w71 | this.state.w7);
        this.state.w7 = (this.state.w17 ^ this.state.w7);
        this.state.w7 = (this.state.w24 & ~this.state.w7);
        this.state.w7 = (this.state.w73 ^ this.state.w7);
        this.state.w62 = (this.state.w7 ^ this.state.w62);
        // w87 absorbs w62 and is read later against w142.
        this.state.w87 = (this.state.w62 ^ this.state.w87);
        this.state.w88 = (this.state.w71 | this.state.w88);
        this.state.w88 = (this.state.w9 ^ this.state.w88);
        this.state.w88 = (this.state.w24 & ~this.state.w88);
        this.state.w88 = (this.state.w14 ^ this.state.w88);
        this.state.w88 = (this.state.w74 & ~this.state.w88);
        this.state.w88 = (this.state.w13 ^ this.state.w88);
        // w89 absorbs w88; its relation with w90 is then split into several pieces.
        this.state.w89 = (this.state.w88 ^ this.state.w89);
        this.state.w88 = (this.state.w89 & this.state.w90);
        // w90 & ~(w89 & w90) equals w90 & ~w89, the same value w62 receives a few lines below.
        this.state.w13 = (this.state.w90 & ~this.state.w88);
        this.state.w14 = (this.state.w89 & ~this.state.w90);
        this.state.w9 = (this.state.w14 & ~this.state.w56);
        this.state.w62 = (this.state.w90 & ~this.state.w89);
        this.state.w7 = (this.state.w56 & this.state.w62);
        this.state.w73 = (this.state.w89 ^ this.state.w90);
        this.state.w17 = (this.state.w90 | this.state.w89);
        // (w90 | w89) & ~w90 equals w89 & ~w90, so w80 ends with the same value as w14.
        this.state.w80 = (this.state.w17 & ~this.state.w90);
        this.state.w10 = (this.state.w71 | this.state.w10);
        // w91 is read here with its value from before the call; it is only reused later for w92 |
        // w108.
        this.state.w10 = (this.state.w91 ^ this.state.w10);
        this.state.w10 = (this.state.w10 & this.state.w24);
        this.state.w10 = (this.state.w6 ^ this.state.w10);
        this.state.w10 = (this.state.w10 & this.state.w74);
        this.state.w10 = (this.state.w12 ^ this.state.w10);
        // w92 absorbs the w10 chain and is then paired with w108.
        this.state.w92 = (this.state.w10 ^ this.state.w92);
        this.state.w93 = (this.state.w61 & ~this.state.w93);
        this.state.w93 = (this.state.w94 ^ this.state.w93);
        // w93 absorbs w61 in AND-NOT form, then w94, then is ORed with w66 before w114 joins it.
        this.state.w93 = (this.state.w66 | this.state.w93);
        this.state.w95 = (this.state.w61 & this.state.w95);
        this.state.w95 = (this.state.w96 ^ this.state.w95);
        this.state.w64 = (this.state.w95 ^ this.state.w64);
        this.state.w97 = (this.state.w64 ^ this.state.w97);
        // w97 absorbs w64, and w64 is reused for w97 ^ w98, with w98 still holding its value from
        // before the call.
        this.state.w64 = (this.state.w97 ^ this.state.w98);
        this.state.w95 = (this.state.w64 & this.state.w99);
        // w100 is read here before its first assignment, so w101 takes in the value w100 had
        // before the call.
        this.state.w95 = (this.state.w100 ^ this.state.w95);
        this.state.w101 = (this.state.w95 ^ this.state.w101);
        // w95 = w97 & ~w74 is the seed for w100, w96 and w94 before being widened by w98.
        this.state.w95 = (this.state.w97 & ~this.state.w74);
        // Identity: w74 | (w97 & ~w74) equals w74 | w97.
        this.state.w100 = (this.state.w74 | this.state.w95);
        this.state.w100 = (this.state.w100 & ~this.state.w98);
        this.state.w96 = (this.state.w95 & ~this.state.w98);
        // Identity: w95 ^ (w95 & ~w98) equals w95 & w98.
        this.state.w96 = (this.state.w95 ^ this.state.w96);
        this.state.w96 = (this.state.w96 & this.state.w99);
        this.state.w94 = (this.state.w95 ^ this.state.w98);
        this.state.w94 = (this.state.w99 & this.state.w94);
        this.state.w95 = (this.state.w98 | this.state.w95);
        // w10 is reused as w97 ^ w74 and read by w102, w12 and w64 before its next reassignment.
        this.state.w10 = (this.state.w97 ^ this.state.w74);
        this.state.w102 = (this.state.w10 ^ this.state.w102);
        this.state.w12 = (this.state.w97 & ~this.state.w98);
        this.state.w103 = (this.state.w12 ^ this.state.w103);
        this.state.w103 = (this.state.w103 & ~this.state.w104);
        this.state.w12 = (this.state.w97 & ~this.state.w98);
        this.state.w12 = (this.state.w10 ^ this.state.w12);
        this.state.w12 = (this.state.w12 & this.state.w99);
        this.state.w12 = (this.state.w100 ^ this.state.w12);
        this.state.w12 = (this.state.w104 | this.state.w12);
        this.state.w100 = (this.state.w97 | this.state.w74);
        // w6 is reused for w99 & ~w100 after the last read of its w71-based value.
        this.state.w6 = (this.state.w99 & ~this.state.w100);
        this.state.w6 = (this.state.w64 ^ this.state.w6);
        this.state.w105 = (this.state.w6 ^ this.state.w105);
        this.state.w100 = (this.state.w98 | this.state.w100);
        this.state.w100 = (this.state.w97 ^ this.state.w100);
        this.state.w6 = (this.state.w74 & ~this.state.w97);
        // Identity: w74 & ~(w74 & ~w97) equals w74 & w97.
        this.state.w64 = (this.state.w74 & ~this.state.w6);
        this.state.w64 = (this.state.w98 | this.state.w64);
        this.state.w64 = (this.state.w6 ^ this.state.w64);
        this.state.w64 = (this.state.w99 & this.state.w64);
        this.state.w64 = (this.state.w10 ^ this.state.w64);
        this.state.w106 = (this.state.w64 ^ this.state.w106);
        // w107 absorbs w6, is masked by w104, XORed with w96, masked by w24 and XORed with w105,
        // so it depends on most of the w97 group.
        this.state.w107 = (this.state.w6 ^ this.state.w107);
        this.state.w107 = (this.state.w107 & ~this.state.w104);
        this.state.w107 = (this.state.w96 ^ this.state.w107);
        this.state.w107 = (this.state.w24 & ~this.state.w107);
        this.state.w107 = (this.state.w105 ^ this.state.w107);
        // w108 absorbs w107 and is then split against w92 and w0 into the next group of fields.
        this.state.w108 = (this.state.w107 ^ this.state.w108);
        this.state.w107 = (this.state.w108 & ~this.state.w92);
        // w108 & ~(w108 & ~w92) equals w108 & w92, the same value w64 gets two lines below.
        this.state.w105 = (this.state.w108 & ~this.state.w107);
        this.state.w96 = (this.state.w0 | this.state.w108);
        this.state.w64 = (this.state.w108 & this.state.w92);
        this.state.w10 = (this.state.w64 & this.state.w0);
        this.state.w91 = (this.state.w92 | this.state.w108);
        this.state.w82 = (this.state.w92 & ~this.state.w108);
        // (w92 & ~w108) | w108 equals w92 | w108, so w75 matches w91.
        this.state.w75 = (this.state.w82 | this.state.w108);
        this.state.w16 = (this.state.w92 ^ this.state.w108);
        this.state.w72 = (this.state.w0 | this.state.w16);
        // w6 is widened by w98 and combined with w94 to feed w109 and then w23.
        this.state.w6 = (this.state.w98 | this.state.w6);
        this.state.w94 = (this.state.w6 ^ this.state.w94);
        this.state.w109 = (this.state.w94 ^ this.state.w109);
        this.state.w109 = (this.state.w24 & this.state.w109);
        this.state.w109 = (this.state.w106 ^ this.state.w109);
        // w23 is rewritten here; the mask near the start read its earlier value.
        this.state.w23 = (this.state.w109 ^ this.state.w23);
        // w109 is reused for w97 & w74 after its value went into w23.
        this.state.w109 = (this.state.w97 & this.state.w74);
        this.state.w95 = (this.state.w109 ^ this.state.w95);
        this.state.w95 = (this.state.w99 | this.state.w95);
        this.state.w95 = (this.state.w110 ^ this.state.w95);
        this.state.w111 = (this.state.w95 ^ this.state.w111);
        this.state.w111 = (this.state.w111 & this.state.w24);
        // w111 absorbs w95, is masked by w24 and XORed with w101, giving the value w112 absorbs.
        this.state.w111 = (this.state.w101 ^ this.state.w111);
        // w112 is derived here and combined with w57 and w56 in many masked forms.
        this.state.w112 = (this.state.w111 ^ this.state.w112);
        this.state.w111 = (this.state.w112 | this.state.w57);
        this.state.w111 = (this.state.w56 & ~this.state.w111);
        this.state.w101 = (this.state.w112 | this.state.w56);
        this.state.w95 = (this.state.w112 | this.state.w57);
        this.state.w110 = (this.state.w57 & ~this.state.w112);
        this.state.w106 = (this.state.w110 & ~this.state.w56);
        // w106 and w110 both end as w57 & ~w112 & ~w56; later w106 is XORed with w94 and w110 with
        // w125.
        this.state.w110 = (this.state.w110 & ~this.state.w56);
        this.state.w94 = (this.state.w57 & ~this.state.w112);
        // w109 is narrowed by ~w98 only after its unmasked form fed w95.
        this.state.w109 = (this.state.w109 & ~this.state.w98);
        this.state.w6 = (this.state.w109 & this.state.w99);
        this.state.w6 = (this.state.w102 ^ this.state.w6);
        this.state.w103 = (this.state.w6 ^ this.state.w103);
        this.state.w103 = (this.state.w24 & ~this.state.w103);
        this.state.w109 = (this.state.w99 & ~this.state.w109);
        this.state.w109 = (this.state.w100 ^ this.state.w109);
        this.state.w12 = (this.state.w109 ^ this.state.w12);
        this.state.w103 = (this.state.w12 ^ this.state.w103);
        // w113 absorbs w103, and w103 is then reused as w113 & ~w0; nothing later in this method
        // reads either.
        this.state.w113 = (this.state.w103 ^ this.state.w113);
        this.state.w103 = (this.state.w113 & ~this.state.w0);
        // w114 absorbs w61 in the same AND-NOT pattern used for w64, w67, w69 and w93, each
        // against its own earlier value.
        this.state.w114 = (this.state.w61 & ~this.state.w114);
        this.state.w114 = (this.state.w115 ^ this.state.w114);
        this.state.w93 = (this.state.w114 ^ this.state.w93);
        // w116 is derived here and masks the long group that follows, until it is XORed with w69
        // near the end.
        this.state.w116 = (this.state.w93 ^ this.state.w116);
        // w93 is reused only after its value went into w116.
        this.state.w93 = (this.state.w41 & ~this.state.w116);
        this.state.w93 = (this.state.w117 ^ this.state.w93);
        this.state.w93 = (this.state.w93 & ~this.state.w118);
        this.state.w119 = (this.state.w116 | this.state.w119);
        this.state.w119 = (this.state.w120 ^ this.state.w119);
        this.state.w119 = (this.state.w119 ^ this.state.w118);
        // w114 is reused after its value went into w93; w121 and w122 are read with their values
        // from before the call.
        this.state.w114 = (this.state.w121 & ~this.state.w116);
        this.state.w114 = (this.state.w122 ^ this.state.w114);
        this.state.w115 = (this.state.w116 | this.state.w120);
        this.state.w115 = (this.state.w41 ^ this.state.w115);
        this.state.w123 = (this.state.w115 ^ this.state.w123);
        this.state.w115 = (this.state.w124 & ~this.state.w116);
        this.state.w115 = (this.state.w121 ^ this.state.w115);
        this.state.w115 = (this.state.w115 & this.state.w118);
        this.state.w12 = (this.state.w116 | this.state.w124);
        this.state.w12 = (this.state.w120 ^ this.state.w12);
        this.state.w12 = (this.state.w118 | this.state.w12);
        this.state.w109 = (this.state.w116 | this.state.w124);
        this.state.w100 = (this.state.w122 ^ this.state.w116);
        this.state.w100 = (this.state.w118 & ~this.state.w100);
        this.state.w100 = (this.state.w109 ^ this.state.w100);
        // Many values here are ORed with w38 and then masked by w126; both are read with earlier
        // values, w126 being rewritten only further down.
        this.state.w100 = (this.state.w38 | this.state.w100);
        this.state.w109 = (this.state.w41 & ~this.state.w116);
        this.state.w109 = (this.state.w118 | this.state.w109);
        this.state.w6 = (this.state.w117 & ~this.state.w116);
        // Identity: w117 ^ (w117 & ~w116) equals w117 & w116.
        this.state.w6 = (this.state.w117 ^ this.state.w6);
        this.state.w125 = (this.state.w6 ^ this.state.w125);
        this.state.w125 = (this.state.w38 | this.state.w125);
        this.state.w93 = (this.state.w6 ^ this.state.w93);
        // w93 takes w6 ^ w93 and then the OR with w38 before w6 changes; w125 is built the same
        // way just above.
        this.state.w93 = (this.state.w38 | this.state.w93);
        this.state.w115 = (this.state.w6 ^ this.state.w115);
        this.state.w115 = (this.state.w115 & ~this.state.w38);
        this.state.w115 = (this.state.w116 ^ this.state.w115);
        // w115 is masked by ~w38 and ~w126 and then stays unchanged until it joins w93 on its way
        // to w131.
        this.state.w115 = (this.state.w126 & ~this.state.w115);
        this.state.w127 = (this.state.w6 ^ this.state.w127);
        this.state.w6 = (this.state.w118 | this.state.w116);
        this.state.w100 = (this.state.w6 ^ this.state.w100);
        this.state.w100 = (this.state.w126 & ~this.state.w100);
        this.state.w6 = (this.state.w122 & ~this.state.w116);
        this.state.w6 = (this.state.w124 ^ this.state.w6);
        this.state.w6 = (this.state.w6 & this.state.w118);
        this.state.w6 = (this.state.w124 ^ this.state.w6);
        this.state.w6 = (this.state.w38 | this.state.w6);
        this.state.w102 = (this.state.w116 | this.state.w120);
        // w117 is masked only after its original value fed w93 and w6.
        this.state.w117 = (this.state.w117 & ~this.state.w116);
        this.state.w117 = (this.state.w121 ^ this.state.w117);
        this.state.w128 = (this.state.w117 ^ this.state.w128);
        this.state.w128 = (this.state.w128 & ~this.state.w38);
        this.state.w128 = (this.state.w119 ^ this.state.w128);
        // w119 is reused after its value passed into w128.
        this.state.w119 = (this.state.w129 & ~this.state.w116);
        this.state.w119 = (this.state.w41 ^ this.state.w119);
        this.state.w119 = (this.state.w119 & this.state.w118);
        this.state.w119 = (this.state.w102 ^ this.state.w119);
        this.state.w125 = (this.state.w119 ^ this.state.w125);
        // w122 is masked only after its earlier reads for w114, w100 and w6.
        this.state.w122 = (this.state.w122 & ~this.state.w116);
        this.state.w122 = (this.state.w120 ^ this.state.w122);
        this.state.w120 = (this.state.w118 & ~this.state.w122);
        this.state.w120 = (this.state.w114 ^ this.state.w120);
        this.state.w6 = (this.state.w120 ^ this.state.w6);
        this.state.w100 = (this.state.w6 ^ this.state.w100);
        // w130 absorbs the result and is read later as a mask in the w151 and w25 group.
        this.state.w130 = (this.state.w100 ^ this.state.w130);
        this.state.w109 = (this.state.w122 ^ this.state.w109);
        this.state.w93 = (this.state.w109 ^ this.state.w93);
        this.state.w115 = (this.state.w93 ^ this.state.w115);
        // w131 absorbs w115 and is read later against w142 and w125.
        this.state.w131 = (this.state.w115 ^ this.state.w131);
        this.state.w132 = (this.state.w116 | this.state.w132);
        this.state.w132 = (this.state.w129 ^ this.state.w132);
        // w12 combines w132 with its earlier OR by w118, then takes the usual ~w38 and ~w126 masks
        // on the way to w133.
        this.state.w12 = (this.state.w132 ^ this.state.w12);
        this.state.w12 = (this.state.w12 & ~this.state.w38);
        this.state.w12 = (this.state.w127 ^ this.state.w12);
        this.state.w12 = (this.state.w126 & ~this.state.w12);
        this.state.w12 = (this.state.w125 ^ this.state.w12);
        // w133 is derived here and is the pivot of the long run that follows, combined with w26,
        // w77, w4, w108, w0 and others.
        this.state.w133 = (this.state.w12 ^ this.state.w133);
        this.state.w12 = (this.state.w26 | this.state.w133);
        this.state.w69 = (this.state.w12 ^ this.state.w69);
        this.state.w76 = (this.state.w69 ^ this.state.w76);
        this.state.w76 = (this.state.w108 & ~this.state.w76);
        this.state.w12 = (this.state.w77 | this.state.w12);
        this.state.w12 = (this.state.w4 | this.state.w12);
        // w133 & w75 uses the w92 | w108 value set in the w108 group.
        this.state.w75 = (this.state.w133 & this.state.w75);
        this.state.w75 = (this.state.w108 ^ this.state.w75);
        this.state.w125 = (this.state.w77 | this.state.w133);
        this.state.w127 = (this.state.w133 & this.state.w82);
        // w129 = w26 ^ w133 is read by w115, w93, w109, w122, w102 and w11 before it is reused.
        this.state.w129 = (this.state.w26 ^ this.state.w133);
        this.state.w115 = (this.state.w4 | this.state.w129);
        this.state.w93 = (this.state.w129 & ~this.state.w77);
        this.state.w93 = (this.state.w26 ^ this.state.w93);
        this.state.w109 = (this.state.w129 ^ this.state.w77);
        this.state.w122 = (this.state.w129 & ~this.state.w77);
        this.state.w100 = (this.state.w133 & this.state.w108);
        this.state.w100 = (this.state.w0 | this.state.w100);
        this.state.w100 = (this.state.w75 ^ this.state.w100);
        this.state.w75 = (this.state.w26 & ~this.state.w133);
        this.state.w6 = (this.state.w75 & ~this.state.w77);
        this.state.w6 = (this.state.w6 & ~this.state.w4);
        this.state.w12 = (this.state.w75 ^ this.state.w12);
        // The pattern of building a value, masking it by w108 and XORing it in repeats here for
        // w12, w75, w69 and w115.
        this.state.w12 = (this.state.w108 & ~this.state.w12);
        this.state.w120 = (this.state.w75 | this.state.w133);
        this.state.w114 = (this.state.w120 ^ this.state.w77);
        this.state.w6 = (this.state.w114 ^ this.state.w6);
        this.state.w75 = (this.state.w75 & ~this.state.w4);
        this.state.w75 = (this.state.w69 ^ this.state.w75);
        this.state.w75 = (this.state.w108 & this.state.w75);
        this.state.w75 = (this.state.w6 ^ this.state.w75);
        // w6 is reused as w133 & w26 and feeds w69 and w114 before being widened by w4.
        this.state.w6 = (this.state.w133 & this.state.w26);
        this.state.w69 = (this.state.w6 & ~this.state.w4);
        this.state.w69 = (this.state.w93 ^ this.state.w69);
        this.state.w69 = (this.state.w108 & ~this.state.w69);
        this.state.w114 = (this.state.w6 & ~this.state.w77);
        // Identity: w6 ^ (w6 & ~w77) equals w6 & w77.
        this.state.w114 = (this.state.w6 ^ this.state.w114);
        this.state.w115 = (this.state.w114 ^ this.state.w115);
        this.state.w115 = (this.state.w108 & ~this.state.w115);
        this.state.w114 = (this.state.w114 & ~this.state.w4);
        this.state.w114 = (this.state.w125 ^ this.state.w114);
        this.state.w69 = (this.state.w114 ^ this.state.w69);
        this.state.w6 = (this.state.w4 | this.state.w6);
        this.state.w6 = (this.state.w109 ^ this.state.w6);
        this.state.w12 = (this.state.w6 ^ this.state.w12);
        this.state.w6 = (this.state.w16 ^ this.state.w133);
        this.state.w109 = (this.state.w133 & ~this.state.w82);
        this.state.w109 = (this.state.w64 ^ this.state.w109);
        this.state.w114 = (this.state.w133 & this.state.w64);
        this.state.w72 = (this.state.w114 ^ this.state.w72);
        this.state.w114 = (this.state.w133 & ~this.state.w77);
        this.state.w11 = (this.state.w133 ^ this.state.w11);
        this.state.w125 = (this.state.w4 & ~this.state.w11);
        this.state.w125 = (this.state.w93 ^ this.state.w125);
        this.state.w115 = (this.state.w125 ^ this.state.w115);
        this.state.w125 = (this.state.w133 & ~this.state.w16);
        // Identity: w16 ^ (w133 & ~w16) equals w16 | w133.
        this.state.w125 = (this.state.w16 ^ this.state.w125);
        this.state.w91 = (this.state.w133 & ~this.state.w91);
        this.state.w91 = (this.state.w82 ^ this.state.w91);
        this.state.w93 = (this.state.w133 & ~this.state.w26);
        // Identity: w133 & ~(w133 & ~w26) equals w133 & w26.
        this.state.w119 = (this.state.w133 & ~this.state.w93);
        this.state.w102 = (this.state.w77 | this.state.w119);
        this.state.w102 = (this.state.w129 ^ this.state.w102);
        this.state.w102 = (this.state.w102 & ~this.state.w4);
        this.state.w102 = (this.state.w11 ^ this.state.w102);
        this.state.w76 = (this.state.w102 ^ this.state.w76);
        this.state.w122 = (this.state.w119 ^ this.state.w122);
        this.state.w114 = (this.state.w119 ^ this.state.w114);
        this.state.w119 = (this.state.w93 & ~this.state.w77);
        // Identity: w93 ^ (w93 & ~w77) equals w93 & w77.
        this.state.w119 = (this.state.w93 ^ this.state.w119);
        this.state.w102 = (this.state.w108 & ~this.state.w119);
        this.state.w11 = (this.state.w77 | this.state.w93);
        // Identity: w93 ^ (w77 | w93) equals w77 & ~w93.
        this.state.w11 = (this.state.w93 ^ this.state.w11);
        this.state.w11 = (this.state.w4 & ~this.state.w11);
        this.state.w11 = (this.state.w129 ^ this.state.w11);
        this.state.w102 = (this.state.w11 ^ this.state.w102);
        this.state.w11 = (this.state.w4 | this.state.w93);
        this.state.w11 = (this.state.w114 ^ this.state.w11);
        this.state.w11 = (this.state.w108 & this.state.w11);
        // w11 now mixes w119, w114 and w93 under the w108 mask; w152 masks it again later.
        this.state.w11 = (this.state.w119 ^ this.state.w11);
        this.state.w93 = (this.state.w77 | this.state.w93);
        this.state.w93 = (this.state.w120 ^ this.state.w93);
        this.state.w93 = (this.state.w4 | this.state.w93);
        this.state.w93 = (this.state.w122 ^ this.state.w93);
        // w93 is finished by an XOR with w108 and is read again once w152 is known.
        this.state.w93 = (this.state.w93 ^ this.state.w108);
        // w120 and w122 both start from w0 | (w105 ^ (w133 & ~w107)); w120 then XORs in w91 and
        // w122 XORs in w107.
        this.state.w122 = (this.state.w133 & ~this.state.w107);
        this.state.w122 = (this.state.w105 ^ this.state.w122);
        this.state.w120 = (this.state.w0 | this.state.w122);
        this.state.w120 = (this.state.w91 ^ this.state.w120);
        this.state.w122 = (this.state.w0 | this.state.w122);
        this.state.w122 = (this.state.w107 ^ this.state.w122);
        // w91 is reused only after its value went into w120.
        this.state.w91 = (this.state.w133 & ~this.state.w108);
        this.state.w91 = (this.state.w82 ^ this.state.w91);
        this.state.w91 = (this.state.w0 | this.state.w91);
        this.state.w91 = (this.state.w109 ^ this.state.w91);
        this.state.w105 = (this.state.w133 & ~this.state.w105);
        this.state.w105 = (this.state.w16 ^ this.state.w105);
        this.state.w105 = (this.state.w0 | this.state.w105);
        this.state.w105 = (this.state.w127 ^ this.state.w105);
        this.state.w127 = (this.state.w133 & ~this.state.w108);
        // Identity: w108 ^ (w133 & ~w108) equals w108 | w133.
        this.state.w127 = (this.state.w108 ^ this.state.w127);
        this.state.w16 = (this.state.w127 & ~this.state.w0);
        this.state.w16 = (this.state.w133 ^ this.state.w16);
        this.state.w127 = (this.state.w0 | this.state.w127);
        this.state.w107 = (this.state.w133 & this.state.w107);
        this.state.w107 = (this.state.w108 ^ this.state.w107);
        // w127 ends as w0 | w108 | w133 XORed with w108 ^ (w133 & w107).
        this.state.w127 = (this.state.w107 ^ this.state.w127);
        this.state.w109 = (this.state.w0 | this.state.w107);
        this.state.w109 = (this.state.w6 ^ this.state.w109);
        this.state.w82 = (this.state.w133 & ~this.state.w108);
        this.state.w82 = (this.state.w0 | this.state.w82);
        this.state.w82 = (this.state.w125 ^ this.state.w82);
        // w64 still holds w108 & w92; it is narrowed by w133, XORed with w92, ANDed with w0 and
        // XORed with w6.
        this.state.w64 = (this.state.w133 & this.state.w64);
        this.state.w64 = (this.state.w92 ^ this.state.w64);
        this.state.w64 = (this.state.w0 & this.state.w64);
        this.state.w64 = (this.state.w6 ^ this.state.w64);
        // w134 starts from the w132 built in the w116 group, before w132 is reused below.
        this.state.w134 = (this.state.w132 ^ this.state.w134);
        this.state.w134 = (this.state.w38 | this.state.w134);
        this.state.w134 = (this.state.w123 ^ this.state.w134);
        this.state.w134 = (this.state.w134 & this.state.w126);
        this.state.w134 = (this.state.w128 ^ this.state.w134);
        // w135 absorbs w134 and is then combined with w57 and w112 in many masked forms, most also
        // masked or ORed with w56.
        this.state.w135 = (this.state.w134 ^ this.state.w135);
        this.state.w134 = (this.state.w135 & ~this.state.w57);
        this.state.w128 = (this.state.w57 & ~this.state.w135);
        this.state.w123 = (this.state.w128 & ~this.state.w112);
        // Identity: w128 ^ (w128 & ~w112) equals w128 & w112.
        this.state.w123 = (this.state.w128 ^ this.state.w123);
        this.state.w123 = (this.state.w123 & ~this.state.w56);
        this.state.w128 = (this.state.w128 & ~this.state.w112);
        this.state.w128 = (this.state.w134 ^ this.state.w128);
        this.state.w132 = (this.state.w128 & ~this.state.w56);
        // w132 and w128 receive the same masked value; w132 later joins w134 and w128 joins w95.
        this.state.w128 = (this.state.w128 & ~this.state.w56);
        this.state.w6 = (this.state.w135 ^ this.state.w57);
        this.state.w125 = (this.state.w6 & ~this.state.w112);
        this.state.w119 = (this.state.w135 & this.state.w57);
        // Identity: w57 & ~(w135 & w57) equals w57 & ~w135.
        this.state.w114 = (this.state.w57 & ~this.state.w119);
        this.state.w101 = (this.state.w114 ^ this.state.w101);
        this.state.w129 = (this.state.w112 | this.state.w114);
        this.state.w129 = (this.state.w134 ^ this.state.w129);
        this.state.w129 = (this.state.w129 ^ this.state.w56);
        this.state.w95 = (this.state.w114 ^ this.state.w95);
        this.state.w117 = (this.state.w95 & ~this.state.w56);
        this.state.w128 = (this.state.w95 ^ this.state.w128);
        this.state.w94 = (this.state.w119 ^ this.state.w94);
        this.state.w106 = (this.state.w94 ^ this.state.w106);
        this.state.w121 = (this.state.w119 & ~this.state.w112);
        this.state.w121 = (this.state.w121 & ~this.state.w56);
        this.state.w121 = (this.state.w114 ^ this.state.w121);
        this.state.w114 = (this.state.w112 | this.state.w119);
        // w15 = w57 | w135 seeds w70, w63 and w59 below.
        this.state.w15 = (this.state.w57 | this.state.w135);
        this.state.w70 = (this.state.w15 & ~this.state.w112);
        this.state.w63 = (this.state.w112 | this.state.w15);
        // Identity: w15 ^ (w112 | w15) equals w112 & ~w15.
        this.state.w63 = (this.state.w15 ^ this.state.w63);
        this.state.w63 = (this.state.w63 ^ this.state.w56);
        this.state.w59 = (this.state.w112 | this.state.w15);
        this.state.w59 = (this.state.w134 ^ this.state.w59);
        this.state.w21 = (this.state.w59 ^ this.state.w21);
        this.state.w59 = (this.state.w15 & ~this.state.w112);
        this.state.w59 = (this.state.w119 ^ this.state.w59);
        this.state.w59 = (this.state.w59 & ~this.state.w56);
        this.state.w134 = (this.state.w15 & ~this.state.w57);
        this.state.w132 = (this.state.w134 ^ this.state.w132);
        this.state.w125 = (this.state.w134 ^ this.state.w125);
        this.state.w110 = (this.state.w125 ^ this.state.w110);
        this.state.w125 = (this.state.w56 & ~this.state.w125);
        this.state.w125 = (this.state.w95 ^ this.state.w125);
        this.state.w95 = (this.state.w112 | this.state.w134);
        this.state.w95 = (this.state.w119 ^ this.state.w95);
        this.state.w117 = (this.state.w95 ^ this.state.w117);
        this.state.w70 = (this.state.w134 ^ this.state.w70);
        this.state.w70 = (this.state.w56 | this.state.w70);
        this.state.w70 = (this.state.w94 ^ this.state.w70);
        this.state.w15 = (this.state.w112 | this.state.w15);
        this.state.w15 = (this.state.w6 ^ this.state.w15);
        this.state.w59 = (this.state.w15 ^ this.state.w59);
        // w61 is reassigned here, ANDed with w136 as it was before the call; its earlier value is
        // gone after this line.
        this.state.w61 = (this.state.w136 & this.state.w61);
        this.state.w61 = (this.state.w137 ^ this.state.w61);
        this.state.w66 = (this.state.w61 | this.state.w66);
        this.state.w66 = (this.state.w67 ^ this.state.w66);
        // w138 is derived here and gates the next groups, including w140, w143, w146 and w149.
        this.state.w138 = (this.state.w66 ^ this.state.w138);
        this.state.w66 = (this.state.w31 & this.state.w138);
        // w67 = w31 & ~w66 with w66 = w31 & w138, which equals w31 & ~w138.
        this.state.w67 = (this.state.w31 & ~this.state.w66);
        this.state.w67 = (this.state.w30 | this.state.w67);
        this.state.w67 = (this.state.w32 & this.state.w67);
        // w28 still holds w30 | w31 from near the start; XORing w66 and masking by w32 builds the
        // value that updates w27.
        this.state.w28 = (this.state.w66 ^ this.state.w28);
        this.state.w28 = (this.state.w32 & ~this.state.w28);
        // w27 still holds w32 & ~(w30 & ~w31) & ~w33 from near the start, before w139 is ORed in.
        this.state.w27 = (this.state.w28 ^ this.state.w27);
        this.state.w27 = (this.state.w139 | this.state.w27);
        this.state.w28 = (this.state.w66 & ~this.state.w30);
        // Identity: w66 ^ (w66 & ~w30) equals w66 & w30.
        this.state.w28 = (this.state.w66 ^ this.state.w28);
        this.state.w66 = (this.state.w32 & this.state.w28);
        this.state.w28 = (this.state.w32 & ~this.state.w28);
        this.state.w61 = (this.state.w138 ^ this.state.w31);
        this.state.w137 = (this.state.w30 | this.state.w61);
        this.state.w136 = (this.state.w30 | this.state.w61);
        // w137 and w136 start as the same w30 | w61; w136 then becomes w30 & ~w61 by XOR, while
        // w137 waits for the w144 chain.
        this.state.w136 = (this.state.w61 ^ this.state.w136);
        this.state.w136 = (this.state.w32 & ~this.state.w136);
        this.state.w15 = (this.state.w61 & ~this.state.w30);
        // Identity: w61 ^ (w61 & ~w30) equals w61 & w30.
        this.state.w15 = (this.state.w61 ^ this.state.w15);
        this.state.w66 = (this.state.w15 ^ this.state.w66);
        this.state.w67 = (this.state.w15 ^ this.state.w67);
        // w29 still holds w31 & ~w30 from the start; XORing the new w61 extends it.
        this.state.w29 = (this.state.w61 ^ this.state.w29);
        this.state.w136 = (this.state.w29 ^ this.state.w136);
        this.state.w136 = (this.state.w33 | this.state.w136);
        this.state.w136 = (this.state.w67 ^ this.state.w136);
        this.state.w136 = (this.state.w139 | this.state.w136);
        this.state.w67 = (this.state.w32 & this.state.w29);
        this.state.w29 = (this.state.w29 & ~this.state.w32);
        this.state.w61 = (this.state.w30 | this.state.w61);
        // w61 is rebuilt as w138 ^ (w30 | w61), reusing its value from a few lines above.
        this.state.w61 = (this.state.w138 ^ this.state.w61);
        this.state.w15 = (this.state.w138 & ~this.state.w31);
        this.state.w15 = (this.state.w15 ^ this.state.w30);
        this.state.w29 = (this.state.w15 ^ this.state.w29);
        this.state.w6 = (this.state.w30 | this.state.w138);
        this.state.w6 = (this.state.w32 & ~this.state.w6);
        this.state.w6 = (this.state.w61 ^ this.state.w6);
        this.state.w6 = (this.state.w6 & ~this.state.w33);
        this.state.w61 = (this.state.w138 | this.state.w31);
        this.state.w94 = (this.state.w32 & this.state.w61);
        this.state.w94 = (this.state.w15 ^ this.state.w94);
        this.state.w6 = (this.state.w94 ^ this.state.w6);
        // w61 = w138 | w31 feeds w94 before being reduced to w138 & ~w31.
        this.state.w61 = (this.state.w61 & ~this.state.w31);
        this.state.w67 = (this.state.w61 ^ this.state.w67);
        this.state.w67 = (this.state.w33 | this.state.w67);
        this.state.w67 = (this.state.w66 ^ this.state.w67);
        this.state.w67 = (this.state.w139 & this.state.w67);
        this.state.w140 = (this.state.w138 | this.state.w140);
        this.state.w140 = (this.state.w141 ^ this.state.w140);
        // w142 absorbs w140 and then masks the w110, w101, w111, w114, w121, w59, w21 and w106
        // results.
        this.state.w142 = (this.state.w140 ^ this.state.w142);
        this.state.w140 = (this.state.w131 | this.state.w142);
        this.state.w110 = (this.state.w142 & ~this.state.w110);
        this.state.w110 = (this.state.w128 ^ this.state.w110);
        this.state.w101 = (this.state.w142 & this.state.w101);
        this.state.w101 = (this.state.w123 ^ this.state.w101);
        this.state.w101 = (this.state.w101 | this.state.w85);
        this.state.w123 = (this.state.w142 & ~this.state.w87);
        // w87 | (w142 & ~w87) equals w87 | w142, the same value w132 gets a few steps later.
        this.state.w128 = (this.state.w87 | this.state.w123);
        this.state.w111 = (this.state.w142 & ~this.state.w111);
        this.state.w111 = (this.state.w117 ^ this.state.w111);
        this.state.w114 = (this.state.w142 & ~this.state.w114);
        this.state.w114 = (this.state.w132 ^ this.state.w114);
        this.state.w114 = (this.state.w85 | this.state.w114);
        this.state.w132 = (this.state.w87 | this.state.w142);
        this.state.w121 = (this.state.w142 & this.state.w121);
        this.state.w121 = (this.state.w129 ^ this.state.w121);
        this.state.w101 = (this.state.w121 ^ this.state.w101);
        // w41 is rewritten here; earlier uses read its value from before the call, and only the
        // final group reads this one.
        this.state.w41 = (this.state.w101 ^ this.state.w41);
        this.state.w59 = (this.state.w142 & ~this.state.w59);
        this.state.w59 = (this.state.w125 ^ this.state.w59);
        this.state.w114 = (this.state.w59 ^ this.state.w114);
        // w114 ends XORed with w31 and is later paired with w75 and w117.
        this.state.w114 = (this.state.w114 ^ this.state.w31);
        this.state.w59 = (this.state.w142 & this.state.w87);
        this.state.w125 = (this.state.w87 & ~this.state.w142);
        this.state.w101 = (this.state.w131 & ~this.state.w125);
        // w87 & ~(w87 & ~w142) equals w87 & w142, the same value w59 holds from just above.
        this.state.w121 = (this.state.w87 & ~this.state.w125);
        this.state.w21 = (this.state.w142 & this.state.w21);
        this.state.w21 = (this.state.w63 ^ this.state.w21);
        this.state.w21 = (this.state.w85 | this.state.w21);
        this.state.w21 = (this.state.w111 ^ this.state.w21);
        // w104 absorbs w21; earlier masks by w104 used its value from before the call, and only
        // w11 and w27 near the end read this one.
        this.state.w104 = (this.state.w21 ^ this.state.w104);
        this.state.w106 = (this.state.w142 & this.state.w106);
        this.state.w106 = (this.state.w70 ^ this.state.w106);
        this.state.w106 = (this.state.w106 & ~this.state.w85);
        this.state.w106 = (this.state.w110 ^ this.state.w106);
        // w79 is rewritten here and is then compared with w126, w81, w71 and w78.
        this.state.w79 = (this.state.w106 ^ this.state.w79);
        this.state.w106 = (this.state.w142 ^ this.state.w87);
        this.state.w143 = (this.state.w138 | this.state.w143);
        this.state.w143 = (this.state.w144 ^ this.state.w143);
        this.state.w145 = (this.state.w143 ^ this.state.w145);
        this.state.w143 = (this.state.w138 & ~this.state.w30);
        this.state.w143 = (this.state.w31 ^ this.state.w143);
        // w143 = w31 ^ (w138 & ~w30) is consumed by w28 before w143 is rebuilt.
        this.state.w28 = (this.state.w143 ^ this.state.w28);
        this.state.w143 = (this.state.w30 | this.state.w138);
        // Identity: w138 ^ (w30 | w138) equals w30 & ~w138.
        this.state.w143 = (this.state.w138 ^ this.state.w143);
        this.state.w144 = (this.state.w32 & ~this.state.w143);
        this.state.w144 = (this.state.w137 ^ this.state.w144);
        this.state.w144 = (this.state.w33 | this.state.w144);
        this.state.w146 = (this.state.w138 | this.state.w146);
        this.state.w146 = (this.state.w147 ^ this.state.w146);
        // w148 gates the next run: w100, w72, w107, w82, w127, w16 and w96 are each combined with
        // it by AND or AND-NOT and then XORed.
        this.state.w148 = (this.state.w146 ^ this.state.w148);
        this.state.w100 = (this.state.w148 & this.state.w100);
        this.state.w100 = (this.state.w122 ^ this.state.w100);
        this.state.w100 = (this.state.w86 & this.state.w100);
        this.state.w72 = (this.state.w148 & this.state.w72);
        this.state.w72 = (this.state.w105 ^ this.state.w72);
        this.state.w72 = (this.state.w72 | this.state.w86);
        this.state.w107 = (this.state.w148 & this.state.w107);
        this.state.w107 = (this.state.w10 ^ this.state.w107);
        this.state.w107 = (this.state.w86 | this.state.w107);
        this.state.w82 = (this.state.w148 & this.state.w82);
        this.state.w82 = (this.state.w120 ^ this.state.w82);
        this.state.w82 = (this.state.w82 & ~this.state.w86);
        this.state.w127 = (this.state.w148 & this.state.w127);
        this.state.w127 = (this.state.w91 ^ this.state.w127);
        this.state.w107 = (this.state.w127 ^ this.state.w107);
        // w39 absorbs w107; the final group reads it together with the rewritten w38.
        this.state.w39 = (this.state.w107 ^ this.state.w39);
        this.state.w16 = (this.state.w148 & ~this.state.w16);
        this.state.w16 = (this.state.w109 ^ this.state.w16);
        this.state.w72 = (this.state.w16 ^ this.state.w72);
        // w126 is rewritten here; earlier masks by w126 used its value from before the call.
        this.state.w126 = (this.state.w72 ^ this.state.w126);
        this.state.w72 = (this.state.w79 & ~this.state.w126);
        // Identity: w79 ^ (w79 & ~w126) equals w79 & w126.
        this.state.w72 = (this.state.w79 ^ this.state.w72);
        this.state.w109 = (this.state.w126 | this.state.w79);
        this.state.w107 = (this.state.w79 ^ this.state.w126);
        this.state.w127 = (this.state.w79 & ~this.state.w126);
        this.state.w100 = (this.state.w16 ^ this.state.w100);
        // w99 absorbs w100 and is read again with w97 and, at the very end, with w98.
        this.state.w99 = (this.state.w100 ^ this.state.w99);
        this.state.w96 = (this.state.w148 & this.state.w96);
        this.state.w96 = (this.state.w64 ^ this.state.w96);
        this.state.w82 = (this.state.w96 ^ this.state.w82);
        // w81 is rewritten, and w82 and w96 are then re-derived from the new w79 and w81.
        this.state.w81 = (this.state.w82 ^ this.state.w81);
        this.state.w82 = (this.state.w79 | this.state.w81);
        this.state.w96 = (this.state.w79 & ~this.state.w81);
        this.state.w149 = (this.state.w149 & ~this.state.w138);
        this.state.w149 = (this.state.w150 ^ this.state.w149);
        // w151 is derived here and, with w20 and w25, drives the block that ends in w24.
        this.state.w151 = (this.state.w149 ^ this.state.w151);
        this.state.w149 = (this.state.w130 & this.state.w151);
        this.state.w150 = (this.state.w20 ^ this.state.w151);
        this.state.w64 = (this.state.w130 & this.state.w150);
        this.state.w100 = (this.state.w20 & ~this.state.w151);
        // w151 | (w20 & ~w151) equals w151 | w20, so w16 starts with the same value as w91.
        this.state.w16 = (this.state.w151 | this.state.w100);
        this.state.w91 = (this.state.w20 | this.state.w151);
        this.state.w120 = (this.state.w151 & ~this.state.w20);
        // Identity: w151 & ~(w151 & ~w20) equals w151 & w20.
        this.state.w10 = (this.state.w151 & ~this.state.w120);
        this.state.w105 = (this.state.w23 & ~this.state.w120);
        this.state.w122 = (this.state.w138 & ~this.state.w30);
        this.state.w146 = (this.state.w122 & ~this.state.w32);
        this.state.w146 = (this.state.w33 | this.state.w146);
        this.state.w146 = (this.state.w29 ^ this.state.w146);
        // w146 = w29 ^ (w33 | (w122 & ~w32)), and w27 absorbs it before w152 does.
        this.state.w27 = (this.state.w146 ^ this.state.w27);
        // w152 absorbs w27 and then masks w11, w75, w115 and w69, each followed by an XOR.
        this.state.w152 = (this.state.w27 ^ this.state.w152);
        this.state.w11 = (this.state.w152 & ~this.state.w11);
        this.state.w11 = (this.state.w102 ^ this.state.w11);
        // w97 is rewritten here; it was earlier a source for w64, w95 and w10.
        this.state.w97 = (this.state.w11 ^ this.state.w97);
        this.state.w11 = (this.state.w97 & ~this.state.w104);
        this.state.w102 = (this.state.w99 | this.state.w97);
        this.state.w27 = (this.state.w97 & this.state.w104);
        this.state.w75 = (this.state.w152 & ~this.state.w75);
        this.state.w75 = (this.state.w76 ^ this.state.w75);
        this.state.w75 = (this.state.w75 ^ this.state.w138);
        this.state.w76 = (this.state.w75 & this.state.w114);
        this.state.w115 = (this.state.w152 & ~this.state.w115);
        this.state.w115 = (this.state.w93 ^ this.state.w115);
        // w71 is rewritten here; the steps after it that mention w71 read this new value.
        this.state.w71 = (this.state.w115 ^ this.state.w71);
        this.state.w115 = (this.state.w71 & ~this.state.w79);
        this.state.w93 = (this.state.w79 | this.state.w71);
        this.state.w69 = (this.state.w152 & this.state.w69);
        this.state.w69 = (this.state.w12 ^ this.state.w69);
        // w116 absorbs w69 and is then compared with w126.
        this.state.w116 = (this.state.w69 ^ this.state.w116);
        this.state.w69 = (this.state.w116 & ~this.state.w126);
        this.state.w12 = (this.state.w126 | this.state.w116);
        this.state.w122 = (this.state.w32 & this.state.w122);
        this.state.w122 = (this.state.w143 ^ this.state.w122);
        this.state.w122 = (this.state.w33 | this.state.w122);
        this.state.w122 = (this.state.w28 ^ this.state.w122);
        this.state.w67 = (this.state.w122 ^ this.state.w67);
        // w25 is rewritten here; the step near the start that read w25 saw its earlier value.
        this.state.w25 = (this.state.w67 ^ this.state.w25);
        this.state.w67 = (this.state.w25 & ~this.state.w91);
        this.state.w67 = (this.state.w130 & this.state.w67);
        this.state.w28 = (this.state.w25 & ~this.state.w151);
        this.state.w28 = (this.state.w130 | this.state.w28);
        // w91 is XORed with w25, so it no longer equals w151 | w20.
        this.state.w91 = (this.state.w91 ^ this.state.w25);
        this.state.w67 = (this.state.w91 ^ this.state.w67);
        this.state.w143 = (this.state.w25 & this.state.w20);
        this.state.w143 = (this.state.w151 ^ this.state.w143);
        this.state.w143 = (this.state.w130 & this.state.w143);
        this.state.w146 = (this.state.w25 & ~this.state.w120);
        this.state.w146 = (this.state.w100 ^ this.state.w146);
        this.state.w29 = (this.state.w130 & this.state.w146);
        this.state.w29 = (this.state.w10 ^ this.state.w29);
        this.state.w147 = (this.state.w25 & this.state.w16);
        this.state.w147 = (this.state.w20 ^ this.state.w147);
        this.state.w149 = (this.state.w147 ^ this.state.w149);
        this.state.w149 = (this.state.w23 & this.state.w149);
        this.state.w147 = (this.state.w77 | this.state.w25);
        this.state.w137 = (this.state.w26 | this.state.w147);
        this.state.w147 = (this.state.w26 | this.state.w147);
        // w137 and w147 both start as w26 | w77 | w25; w147 is then XORed with w25.
        this.state.w147 = (this.state.w25 ^ this.state.w147);
        this.state.w110 = (this.state.w25 & ~this.state.w20);
        this.state.w110 = (this.state.w150 ^ this.state.w110);
        this.state.w70 = (this.state.w130 & this.state.w110);
        this.state.w110 = (this.state.w110 & ~this.state.w130);
        this.state.w21 = (this.state.w25 & ~this.state.w10);
        this.state.w21 = (this.state.w151 ^ this.state.w21);
        this.state.w111 = (this.state.w25 & this.state.w77);
        this.state.w63 = (this.state.w111 & ~this.state.w20);
        this.state.w63 = (this.state.w3 ^ this.state.w63);
        this.state.w63 = (this.state.w63 & ~this.state.w52);
        this.state.w129 = (this.state.w111 & ~this.state.w26);
        this.state.w117 = (this.state.w111 ^ this.state.w26);
        this.state.w117 = (this.state.w117 | this.state.w20);
        this.state.w117 = (this.state.w111 ^ this.state.w117);
        this.state.w117 = (this.state.w52 | this.state.w117);
        this.state.w141 = (this.state.w25 & ~this.state.w120);
        // Identity: w120 ^ (w25 & ~w120) equals w120 | w25.
        this.state.w141 = (this.state.w120 ^ this.state.w141);
        this.state.w141 = (this.state.w141 & ~this.state.w130);
        this.state.w141 = (this.state.w146 ^ this.state.w141);
        this.state.w105 = (this.state.w141 ^ this.state.w105);
        this.state.w141 = (this.state.w77 ^ this.state.w25);
        this.state.w137 = (this.state.w141 ^ this.state.w137);
        this.state.w146 = (this.state.w20 & this.state.w137);
        this.state.w146 = (this.state.w52 | this.state.w146);
        this.state.w137 = (this.state.w20 & ~this.state.w137);
        this.state.w66 = (this.state.w26 | this.state.w141);
        this.state.w61 = (this.state.w66 | this.state.w20);
        this.state.w61 = (this.state.w147 ^ this.state.w61);
        this.state.w117 = (this.state.w61 ^ this.state.w117);
        this.state.w117 = (this.state.w145 & this.state.w117);
        this.state.w66 = (this.state.w66 & ~this.state.w20);
        this.state.w61 = (this.state.w25 & ~this.state.w77);
        this.state.w84 = (this.state.w61 ^ this.state.w84);
        this.state.w84 = (this.state.w84 & ~this.state.w52);
        this.state.w147 = (this.state.w61 ^ this.state.w26);
        this.state.w61 = (this.state.w25 & ~this.state.w61);
        this.state.w61 = (this.state.w26 | this.state.w61);
        this.state.w61 = (this.state.w111 ^ this.state.w61);
        this.state.w61 = (this.state.w20 & ~this.state.w61);
        this.state.w61 = (this.state.w141 ^ this.state.w61);
        this.state.w94 = (this.state.w25 & this.state.w120);
        // Identity: w120 ^ (w25 & w120) equals w120 & ~w25.
        this.state.w94 = (this.state.w120 ^ this.state.w94);
        this.state.w94 = (this.state.w130 & ~this.state.w94);
        this.state.w94 = (this.state.w91 ^ this.state.w94);
        this.state.w149 = (this.state.w94 ^ this.state.w149);
        this.state.w94 = (this.state.w25 & ~this.state.w20);
        this.state.w94 = (this.state.w151 ^ this.state.w94);
        this.state.w110 = (this.state.w94 ^ this.state.w110);
        this.state.w110 = (this.state.w23 & ~this.state.w110);
        this.state.w91 = (this.state.w130 & ~this.state.w94);
        this.state.w91 = (this.state.w21 ^ this.state.w91);
        this.state.w91 = (this.state.w23 & this.state.w91);
        this.state.w21 = (this.state.w25 & ~this.state.w150);
        // Identity: w150 ^ (w25 & ~w150) equals w150 | w25.
        this.state.w21 = (this.state.w150 ^ this.state.w21);
        this.state.w64 = (this.state.w21 ^ this.state.w64);
        this.state.w64 = (this.state.w23 & ~this.state.w64);
        this.state.w64 = (this.state.w29 ^ this.state.w64);
        this.state.w64 = (this.state.w89 | this.state.w64);
        this.state.w21 = (this.state.w130 & ~this.state.w21);
        this.state.w29 = (this.state.w25 & ~this.state.w100);
        this.state.w29 = (this.state.w150 ^ this.state.w29);
        this.state.w29 = (this.state.w130 | this.state.w29);
        this.state.w29 = (this.state.w94 ^ this.state.w29);
        this.state.w91 = (this.state.w29 ^ this.state.w91);
        this.state.w64 = (this.state.w91 ^ this.state.w64);
        // w24 is rewritten here; apart from the next step, every read of w24 in this method used
        // the value set near the start.
        this.state.w24 = (this.state.w64 ^ this.state.w24);
        this.state.w102 = (this.state.w24 & this.state.w102);
        this.state.w64 = (this.state.w25 & ~this.state.w20);
        this.state.w64 = (this.state.w10 ^ this.state.w64);
        this.state.w10 = (this.state.w130 & ~this.state.w64);
        this.state.w10 = (this.state.w64 ^ this.state.w10);
        this.state.w64 = (this.state.w25 & this.state.w151);
        this.state.w64 = (this.state.w150 ^ this.state.w64);
        this.state.w150 = (this.state.w130 & this.state.w64);
        this.state.w150 = (this.state.w20 ^ this.state.w150);
        this.state.w150 = (this.state.w23 & this.state.w150);
        this.state.w150 = (this.state.w143 ^ this.state.w150);
        this.state.w150 = (this.state.w89 | this.state.w150);
        this.state.w28 = (this.state.w64 ^ this.state.w28);
        this.state.w110 = (this.state.w28 ^ this.state.w110);
        this.state.w150 = (this.state.w110 ^ this.state.w150);
        // w78 is rewritten here and then combined with the new w71 and w79.
        this.state.w78 = (this.state.w150 ^ this.state.w78);
        this.state.w150 = (this.state.w71 & ~this.state.w78);
        // Identity: w71 & ~(w71 & ~w78) equals w71 & w78.
        this.state.w110 = (this.state.w71 & ~this.state.w150);
        this.state.w93 = (this.state.w150 ^ this.state.w93);
        this.state.w93 = (this.state.w93 & ~this.state.w81);
        this.state.w93 = (this.state.w78 ^ this.state.w93);
        this.state.w28 = (this.state.w79 | this.state.w150);
        this.state.w28 = (this.state.w71 ^ this.state.w28);
        this.state.w28 = (this.state.w81 | this.state.w28);
        this.state.w64 = (this.state.w79 | this.state.w150);
        this.state.w143 = (this.state.w150 & ~this.state.w79);
        this.state.w91 = (this.state.w78 & ~this.state.w71);
        this.state.w29 = (this.state.w79 | this.state.w91);
        // w29 and w94 start as the same w79 | w91; w94 is XORed with w110 before w110 is
        // reassigned.
        this.state.w94 = (this.state.w79 | this.state.w91);
        this.state.w94 = (this.state.w110 ^ this.state.w94);
        this.state.w110 = (this.state.w71 | this.state.w91);
        this.state.w29 = (this.state.w110 ^ this.state.w29);
        this.state.w29 = (this.state.w81 | this.state.w29);
        this.state.w110 = (this.state.w110 & ~this.state.w79);
        this.state.w110 = (this.state.w78 ^ this.state.w110);
        this.state.w29 = (this.state.w110 ^ this.state.w29);
        this.state.w91 = (this.state.w91 & ~this.state.w79);
        this.state.w91 = (this.state.w150 ^ this.state.w91);
        this.state.w96 = (this.state.w91 ^ this.state.w96);
        this.state.w91 = (this.state.w71 | this.state.w78);
        this.state.w115 = (this.state.w91 ^ this.state.w115);
        this.state.w91 = (this.state.w81 & ~this.state.w115);
        this.state.w91 = (this.state.w78 ^ this.state.w91);
        this.state.w28 = (this.state.w115 ^ this.state.w28);
        this.state.w115 = (this.state.w78 ^ this.state.w79);
        // w150 and w115 both become (w78 ^ w79) | w81; w150 is then XORed with w143 and w115 with
        // w94.
        this.state.w150 = (this.state.w115 | this.state.w81);
        this.state.w150 = (this.state.w143 ^ this.state.w150);
        this.state.w115 = (this.state.w115 | this.state.w81);
        this.state.w115 = (this.state.w94 ^ this.state.w115);
        this.state.w94 = (this.state.w78 ^ this.state.w71);
        this.state.w64 = (this.state.w94 ^ this.state.w64);
        this.state.w82 = (this.state.w64 ^ this.state.w82);
        this.state.w64 = (this.state.w25 & this.state.w16);
        this.state.w21 = (this.state.w64 ^ this.state.w21);
        this.state.w21 = (this.state.w23 & this.state.w21);
        this.state.w21 = (this.state.w67 ^ this.state.w21);
        this.state.w21 = (this.state.w21 & ~this.state.w89);
        this.state.w21 = (this.state.w105 ^ this.state.w21);
        // w38 is rewritten here; the six fields set next read this value together with the new
        // w39.
        this.state.w38 = (this.state.w21 ^ this.state.w38);
        // w21 and w105 get the same w38 & ~w39, and w67, w64 and w110 all get w38 & w39; each is
        // left in state as its own field.
        this.state.w21 = (this.state.w38 & ~this.state.w39);
        this.state.w105 = (this.state.w38 & ~this.state.w39);
        this.state.w67 = (this.state.w38 & this.state.w39);
        this.state.w64 = (this.state.w38 & this.state.w39);
        this.state.w94 = (this.state.w38 & this.state.w41);
        this.state.w143 = (this.state.w39 ^ this.state.w38);
        this.state.w143 = (this.state.w41 & this.state.w143);
        this.state.w110 = (this.state.w38 & this.state.w39);
        this.state.w16 = (this.state.w25 & this.state.w16);
        this.state.w16 = (this.state.w100 ^ this.state.w16);
        this.state.w70 = (this.state.w16 ^ this.state.w70);
        this.state.w70 = (this.state.w23 & ~this.state.w70);
        this.state.w70 = (this.state.w10 ^ this.state.w70);
        this.state.w70 = (this.state.w70 & ~this.state.w89);
        this.state.w70 = (this.state.w149 ^ this.state.w70);
        // w153 absorbs w70 and stays in state for callers; nothing later in this method reads it.
        this.state.w153 = (this.state.w70 ^ this.state.w153);
        this.state.w70 = (this.state.w77 & ~this.state.w25);
        // Identity: (w77 & ~w25) | w25 equals w77 | w25.
        this.state.w149 = (this.state.w70 | this.state.w25);
        this.state.w10 = (this.state.w149 & ~this.state.w26);
        this.state.w10 = (this.state.w77 ^ this.state.w10);
        this.state.w66 = (this.state.w10 ^ this.state.w66);
        this.state.w146 = (this.state.w66 ^ this.state.w146);
        this.state.w117 = (this.state.w146 ^ this.state.w117);
        // w117 is XORed with w30 and then split against w114 into OR and AND-NOT pairs.
        this.state.w117 = (this.state.w117 ^ this.state.w30);
        // w146 and w16 get the same w114 | w117, and w66 and w100 the same w117 & ~w114.
        this.state.w146 = (this.state.w114 | this.state.w117);
        this.state.w66 = (this.state.w117 & ~this.state.w114);
        this.state.w16 = (this.state.w114 | this.state.w117);
        this.state.w100 = (this.state.w117 & ~this.state.w114);
        this.state.w137 = (this.state.w10 ^ this.state.w137);
        this.state.w149 = (this.state.w149 & ~this.state.w26);
        this.state.w149 = (this.state.w149 & ~this.state.w20);
        this.state.w149 = (this.state.w129 ^ this.state.w149);
        this.state.w149 = (this.state.w145 & ~this.state.w149);
        this.state.w8 = (this.state.w70 ^ this.state.w8);
        this.state.w8 = (this.state.w8 | this.state.w20);
        this.state.w8 = (this.state.w26 ^ this.state.w8);
        this.state.w8 = (this.state.w52 | this.state.w8);
        this.state.w129 = (this.state.w26 | this.state.w70);
        this.state.w129 = (this.state.w77 ^ this.state.w129);
        this.state.w120 = (this.state.w20 & this.state.w129);
        this.state.w120 = (this.state.w147 ^ this.state.w120);
        this.state.w120 = (this.state.w120 & ~this.state.w52);
        this.state.w120 = (this.state.w61 ^ this.state.w120);
        this.state.w129 = (this.state.w129 & ~this.state.w20);
        this.state.w129 = (this.state.w141 ^ this.state.w129);
        this.state.w8 = (this.state.w129 ^ this.state.w8);
        this.state.w129 = (this.state.w70 & ~this.state.w26);
        // Identity: w70 ^ (w70 & ~w26) equals w70 & w26.
        this.state.w129 = (this.state.w70 ^ this.state.w129);
        this.state.w129 = (this.state.w20 & this.state.w129);
        this.state.w129 = (this.state.w3 ^ this.state.w129);
        this.state.w63 = (this.state.w129 ^ this.state.w63);
        this.state.w63 = (this.state.w145 & ~this.state.w63);
        this.state.w63 = (this.state.w120 ^ this.state.w63);
        // w98 is rewritten here; every earlier use read its value from before the call, and only
        // the closing steps read this one.
        this.state.w98 = (this.state.w63 ^ this.state.w98);
        // The closing steps split the new w98 against w99: w63 and w129 get w98 & ~w99, w3 and w61
        // get w98 & w99, and w120 their XOR. Example: w98 = 1100 and w99 = 1010 give 0100, 1000
        // and 0110.
        this.state.w63 = (this.state.w98 & ~this.state.w99);
        this.state.w120 = (this.state.w99 ^ this.state.w98);
        this.state.w129 = (this.state.w98 & ~this.state.w99);
        this.state.w3 = (this.state.w98 & this.state.w99);
        this.state.w61 = (this.state.w98 & this.state.w99);
        // w15 ends as w141 ^ (w26 | w70), using w70 = w77 & ~w25 from shortly before; the method
        // then returns with every result left in state.
        this.state.w15 = (this.state.w26 | this.state.w70);
        this.state.w15 = (this.state.w141 ^ this.state.w15);
    }
}
