/*
 * Holds one node of an action tree for the UI editor: an id, an ActionType, an ordered list of
 * child ActionDefine nodes and a map of string properties. Nodes nest through addAction, so a
 * sequence node can hold move, scale and delay nodes. No value is parsed or checked here.
 */
package com.lorrolix.common.uiediter.entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动作定义
 * 
 */
public final class ActionDefine {
	//id
	private String id;
	//动作类型
	private ActionType actionType;
	//子动作集合
	private List<ActionDefine> actions = new ArrayList<ActionDefine>(3);
	//动作属性集
	private Map<String,String> props = new HashMap<String,String> ();
	
	
	public final String getId() {
		return id;
	}
	public final void setId(String id) {
		this.id = id;
	}
	public final ActionType getActionType() {
		return actionType;
	}
	public final void setActionType(ActionType actionType) {
		this.actionType = actionType;
	}
	/**
	 * Returns the live child list, so changes made through it also change this node. addAction
	 * appends to the same list, so children keep insertion order and the same node may be added
	 * twice.
	 */
	public final List<ActionDefine> getActions() {
		return actions;
	}
	public final void addAction(ActionDefine action) {
		this.actions.add(action);
	}
	/**
	 * There is no setter, so callers fill properties by putting entries into this returned live
	 * map.
	 */
	public final Map<String, String> getProps() {
		return props;
	}
	@Override
	public final String toString() {
		return "ActionDefine [id=" + id + ", actionType=" + actionType
				+ ", actions=" + actions + ", props=" + props + "]";
	}

	public enum ActionType{
		
		sequence("sequence","sequence"),
		parallel("parallel","parallel"),
		repeat("repeat","repeat"),
		scaleBy("scaleBy","scaleBy"),
		scaleTo("scaleTo","scaleTo"),
		moveTo("moveTo","moveTo"),
		moveBy("moveBy","moveBy"),
		rotateTo("rotateTo","rotateTo"),
		rotateBy("rotateBy","rotateBy"),
		alpha("alpha","alpha"),
		delay("delay","delay"),
		forever("forever","forever");
		
		private String code;
		private String declaration;
		
		private ActionType(String code, String declaration) {
			this.code = code;
			this.declaration = declaration;
		}

		public final String getCode() {
			return code;
		}

		public final String getDeclaration() {
			return declaration;
		}

		/**
		 * code and declaration both start equal to the constant's name. These setters change the
		 * shared enum constant, so a change is seen by every ActionDefine that uses that type in
		 * the process.
		 */
		public final void setCode(String code) {
			this.code = code;
		}

		public final void setDeclaration(String declaration) {
			this.declaration = declaration;
		}
		
		
	}
}
