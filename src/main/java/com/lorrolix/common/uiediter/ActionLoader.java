/*
 * Turns XML files into a map of named action definitions, then builds fresh libGDX actions from
 * them on request. loadActions parses each top-level element recursively into an ActionDefine tree
 * and stores it in the static map by its id. loadAction looks the id up and build walks the tree,
 * so each call returns a new Action. loadActions must run before loadAction is asked for any of
 * its ids.
 */
package com.lorrolix.common.uiediter;

import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.XmlReader;
import com.lorrolix.common.uiediter.entry.ActionDefine;
import com.lorrolix.common.uiediter.entry.ActionDefine.ActionType;
import com.lorrolix.common.utils.InternalFiles;

/**
 * Named actions defined in an XML file. Each tag is an action type, its attributes are the
 * action's values (x, y, duration, rotation, alpha, count) and its children the actions it holds;
 * the top-level tags carry an id.
 */
public final class ActionLoader {
	/**
	 * Package-visible so UiCache can clear it; a later definition with the same id replaces the
	 * earlier one.
	 */
	static Map<String, ActionDefine> defines = new HashMap<String, ActionDefine>();

	/** Reads the definitions of an internal XML file. */
	public static void loadActions(String path) {
		XmlReader.Element root = new XmlReader().parse(InternalFiles.readInternalFile(path));
		for (int i = 0; i < root.getChildCount(); i++) {
			ActionDefine define = parse(root.getChild(i));
			defines.put(define.getId(), define);
		}
	}

	private static ActionDefine parse(XmlReader.Element element) {
		ActionDefine define = new ActionDefine();
		// The tag name must match an ActionType constant exactly; otherwise valueOf throws
		// IllegalArgumentException.
		define.setActionType(ActionType.valueOf(element.getName()));
		if (element.getAttributes() != null) {
			for (String name : element.getAttributes().keys()) {
				define.getProps().put(name, element.getAttribute(name));
			}
		}
		// Without an id attribute the id is null, and a top-level element like that is stored
		// under a null key.
		define.setId(define.getProps().get("id"));
		for (int i = 0; i < element.getChildCount(); i++) {
			define.addAction(parse(element.getChild(i)));
		}
		return define;
	}

	/** A new action of the given name; throws for a name that no file defined. */
	public static Action loadAction(String id) {
		ActionDefine define = defines.get(id);
		if (define == null) {
			throw new RuntimeException("Action is not define,name=" + id);
		}
		return build(define);
	}

	private static Action build(ActionDefine define) {
		// Read for every type; a missing attribute counts as 0, so e.g. <moveBy x="10"/> becomes
		// moveBy(10, 0, 0), an instant move 10 to the right.
		float duration = value(define, "duration");
		float x = value(define, "x");
		float y = value(define, "y");
		switch (define.getActionType()) {
		case sequence:
			SequenceAction sequence = Actions.sequence();
			for (ActionDefine child : define.getActions()) {
				sequence.addAction(build(child));
			}
			return sequence;
		case parallel:
			ParallelAction parallel = Actions.parallel();
			for (ActionDefine child : define.getActions()) {
				parallel.addAction(build(child));
			}
			return parallel;
		case repeat:
			// repeat and forever use only their first child. The count is cast to int, so
			// count="2.9" repeats twice.
			return Actions.repeat((int) value(define, "count"), build(define.getActions().get(0)));
		case forever:
			return Actions.forever(build(define.getActions().get(0)));
		case scaleBy:
			return Actions.scaleBy(x, y, duration);
		case scaleTo:
			return Actions.scaleTo(x, y, duration);
		case moveTo:
			return Actions.moveTo(x, y, duration);
		case moveBy:
			return Actions.moveBy(x, y, duration);
		case rotateTo:
			return Actions.rotateTo(value(define, "rotation"), duration);
		case rotateBy:
			return Actions.rotateBy(value(define, "rotation"), duration);
		case alpha:
			return Actions.alpha(value(define, "alpha"), duration);
		// Any other type, such as a delay tag, becomes a pause of the given duration.
		default:
			return Actions.delay(duration);
		}
	}

	private static float value(ActionDefine define, String name) {
		String value = define.getProps().get(name);
		// A non-numeric value throws NumberFormatException.
		return value == null ? 0 : Float.parseFloat(value);
	}
}
