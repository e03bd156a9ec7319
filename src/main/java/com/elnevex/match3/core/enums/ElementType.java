package com.elnevex.match3.core.enums;

/**
 * Kinds of board pieces. The code is the cell code in the level files and the key of the level
 * targets; the image is the piece's texture name.
 */
public enum ElementType {
	ele1("A", true), ele2("B", true), ele3("C", true), ele4("D", true), ele5("E", true),
	blank("#", "common/blank", false),
	goal("G", true),
	pack("P", false),
	ice("I", false), ice2("I2", false),
	barrier("S", false),
	staticGrower("W", false), staticGrower2("W2", false), staticGrowerResult("W3", false),
	dynamicGrower("J", false), dynamicGrower2("J2", true), dynamicGrower3("J3", true), dynamicGrowerResult("F", true),
	combine("K", true), combine2("K2", true), combineReslut("K3", true);

	private final String code;
	private final String imageName;
	private final boolean checkMatch;

	ElementType(String code, boolean checkMatch) {
		this(code, null, checkMatch);
	}

	ElementType(String code, String imageName, boolean checkMatch) {
		this.code = code;
		// Coloured pieces (one letter of "ABCDEF") share the target icons' names.
		this.imageName = imageName != null ? imageName : code.length() == 1 && "ABCDEF".contains(code) ? "elements/ele" + code : "elements/" + name();
		this.checkMatch = checkMatch;
	}

	public String getCode() {
		return code;
	}

	public String getImageName() {
		return imageName;
	}

	/**
	 * True for pieces that take part in chains: only these are reshuffled and hit their
	 * neighbours when removed.
	 */
	public boolean isCheckMatch() {
		return checkMatch;
	}
}
