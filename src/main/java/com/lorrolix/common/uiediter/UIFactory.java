/*
 * Keeps a lazily created singleton that indexes layout entries by id so actors can be built by
 * name. loadAssets parses each layout path at most once and stores only the direct children of its
 * root group under their ids; createActorByName then builds a fresh actor tree from the stored
 * entry on every call.
 */
package com.lorrolix.common.uiediter;

import com.badlogic.gdx.Gdx;
import com.lorrolix.common.uiediter.entry.EntryBase;
import com.lorrolix.common.uiediter.entry.EntryGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * UI工厂。
 *
 */
public final class UIFactory {
	private static UIFactory _instance;
	
	private UIFactory(){
		
	}
	
	private static synchronized UIFactory getInstance(){
		if(null==_instance){
			_instance = new UIFactory();
		}
		return _instance;
	}
	
	/**
	 * Drops the instance; the next call starts with empty maps, so layouts loaded before are
	 * parsed again.
	 */
	static synchronized void reset(){
		_instance = null;
	}
	
	private Map<String, EntryBase> entries = new HashMap<String, EntryBase>();
	private Set<String> loadedPaths = new HashSet<String>();
	
	/**
	 * 根据布局中的某 actor 配置的 id ，生成 actor 树。
	 * @param id actor配置中的id 。
	 * @return actor树的根 actor， 类型 {@link com.badlogic.gdx.scenes.scene2d.Group} / {@link com.badlogic.gdx.scenes.scene2d.Actor}
	 */
	public static <T> T createActorByName(String id){

		EntryBase entryBase = getInstance().entries.get(id);

		if(entryBase!=null){
			// Unchecked cast: a wrong T shows up as a ClassCastException where the caller assigns
			// the result.
			return (T)ActorBuilder.createActor(entryBase, null);
		}
		
		// Null for an unknown id, including before any loadAssets call.
		return null;
	}

	/**
	 * 加载布局文件
	 * @param layoutPath 布局文件在 assets 文件夹中的路径
	 */
	public static void loadAssets(String layoutPath){
		UIFactory factory = getInstance();
		Gdx.app.log("lorrolix-common", "UIFactory.innerLoad() - assetsFilePath=" + layoutPath);
		if(!factory.loadedPaths.contains(layoutPath)){
			EntryGroup entryGroup = LayoutParser.parseLayout(layoutPath);
			if(entryGroup!=null
					&& entryGroup.getChildren()!=null
					&& entryGroup.getChildren().size()>0){
				for(EntryBase entryBase:entryGroup.getChildren()){
					// A later entry with the same id, from this or another layout, replaces the
					// earlier one; entries without an id share the null key.
					factory.entries.put(entryBase.getId(),entryBase);
				}
			}
			factory.loadedPaths.add(layoutPath);
		}
	}
	
}
