/*
 * A container entry that keeps child entries in insertion order, so groups can nest into a tree.
 * Its toString prints only the children.
 */
package com.lorrolix.common.uiediter.entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Group 集群
 */
public final class EntryGroup extends EntryBase{
	List<EntryBase> children = new ArrayList<EntryBase>(3);

	public final void addChild(EntryBase child) {
		this.children.add(child);
	}

	/**
	 * Returns the live list, so callers can change the children directly.
	 */
	public final List<EntryBase> getChildren() {
		return children;
	}

	@Override
	public final String toString() {
		return "EntryGroup [children=" + children + "]";
	}

	
}
