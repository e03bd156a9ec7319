package com.elnevex.match3.core.enums;

/**
 * Overlays a piece can carry. Positive ones fire when the piece is removed and travel along the
 * chain; the others are obstacles on the piece. The code follows "|" in a level cell; the binds'
 * one-letter codes are followed by their hit count.
 */
public enum MagicType {
	horizontal("H", true), vertical("V", true), cross("C", true), grid("G", true), addTime("T", true),
	frozen("F", false), movableBind("M", false), unmovableBind("U", false), badCover("B", false);

	private final String code;
	private final boolean positive;

	MagicType(String code, boolean positive) {
		this.code = code;
		this.positive = positive;
	}

	public String getCode() {
		return code;
	}

	public boolean isPositive() {
		return positive;
	}
}
