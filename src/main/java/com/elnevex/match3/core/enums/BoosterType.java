package com.elnevex.match3.core.enums;

/**
 * Boosters of the booster bar and the shops. The code is the key of the stock in the preferences;
 * a booster is usable from its unlock level on, where the player gets two for free.
 */
public enum BoosterType {
	addMoves("boosterAddMoves", "game/addMoves", 200, "Add Moves", "+5 moves", 2),
	addTimes("boosterAddTimes", "game/addTimes", 100, "Add Time", "+10 seconds", 3),
	removeOne("boosterRemoveOne", "game/removeOne", 100, "Hammer", "Removes one piece", 2),
	bomb("boosterBomb", "game/bomb", 150, "Bomb", "Clears a 3x3 area", 3),
	cross("boosterCross", "game/cross", 150, "Cross", "Clears row+column", 4);

	private final String code;
	private final String image;
	private final int price;
	private final String name;
	private final String desc;
	private final int unlockedLevel;

	BoosterType(String code, String image, int price, String name, String desc, int unlockedLevel) {
		this.code = code;
		this.image = image;
		this.price = price;
		this.name = name;
		this.desc = desc;
		this.unlockedLevel = unlockedLevel;
	}

	public String getCode() {
		return code;
	}

	public String getImage() {
		return image;
	}

	public int getPrice() {
		return price;
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	public int getUnlockedLevel() {
		return unlockedLevel;
	}
}
