/*
 * Describes one level as data: the score thresholds for stars, a weight for each element kind, the
 * starting grid as a 2D array of string keys, the pass condition, and a list of strings. The
 * setters store the given arrays, map and list themselves rather than copies. The getters return
 * those same objects, so changing a returned array or map changes the level data.
 */
package com.elnevex.match3.core.entity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 关卡数据实体, 要序列化 <br/>
 */
public class LevelData implements Serializable {
	/**
	 * A fixed version id, so serialized level data stays readable while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	// 三星对应的积分
	private int[] starScores;
	// 元素分布比率集合
	private Map<String, Integer> elementChance;
	// 元素布局
	private String[][] elementData;
	// 过关条件
	private PassCondition passCondition;
	private List<String> fecensList;

	public Map<String, Integer> getElementChance() {
		return elementChance;
	}

	public String[][] getElementData() {
		return elementData;
	}

	public List<String> getFecensList() {
		return fecensList;
	}

	public PassCondition getPassCondition() {
		return passCondition;
	}

	public int[] getStarScores() {
		return starScores;
	}

	public void setElementChance(Map<String, Integer> mapR) {
		this.elementChance = mapR;
	}

	public void setElementData(String[][] ed) {
		this.elementData = ed;
	}

	public void setFecensList(List<String> fecensList) {
		this.fecensList = fecensList;
	}

	public void setPassCondition(PassCondition passCondition) {
		this.passCondition = passCondition;
	}

	public void setStarScores(int[] starScores) {
		this.starScores = starScores;
	}

	@Override
	public String toString() {
		return "LevelData [starScores=" + Arrays.toString(starScores) + ", elementChance=" + elementChance + ", elementData="
				+ Arrays.toString(elementData) + ", passCondition=" + passCondition + ", fecensList=" + fecensList + "]";
	}

}
