/*
 * Looks up level button positions on the map, parsing the properties file once on first call and
 * serving later calls from a static cache.
 */
package com.elnevex.match3.core.utils;

import com.badlogic.gdx.math.Vector2;
import com.lorrolix.common.utils.PropertiesLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 地图上各关卡按钮的位置.
 */
public final class ButtonPositions {
	private static Map<Integer,Vector2> buttonPositions;
	public static String mapFilePath = "sprit/map.properties"; 
	
	public static Vector2 getButtonPosition(int levelId){		
		if(buttonPositions == null){
			buttonPositions = new HashMap<Integer, Vector2>();
			Properties prop = PropertiesLoader.loadProperties(mapFilePath);
			String buttonsStr = prop.getProperty("button");
			String[] buttons = buttonsStr.split(";");
			for(int i=1;i<=buttons.length;i++){
				// Entry i-1 becomes level i; its fields 1 and 2 give x and y, field 0 is not read,
				// and an unknown level returns null.
				String[] data = buttons[i-1].split("\\|");
				buttonPositions.put(i, new Vector2(Float.parseFloat(data[1]),Float.parseFloat(data[2])));
			}
			return buttonPositions.get(levelId);
		}else{
			return buttonPositions.get(levelId);
		}
	}	
}
