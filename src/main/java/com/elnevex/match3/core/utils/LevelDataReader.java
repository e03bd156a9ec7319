/*
 * Loads a level's data by reading its encrypted file, decrypting it with the shared resource key
 * and parsing the JSON into LevelData with Gson; the string overload parses JSON directly.
 */
package com.elnevex.match3.core.utils;

import com.lorrolix.common.utils.AesUtils;
import com.lorrolix.common.utils.InternalFiles;
import com.lorrolix.common.utils.ResourceLoader;
import com.google.gson.Gson;
import com.elnevex.match3.core.entity.LevelData;

/**
 * 关卡数据文件读取工具
 */
public class LevelDataReader {

	final static String BASE_FILE_PATH = "/Users/devuser/Workspace/FruitLineHeroes/FruitLineHeroes-android/assets/sprit/";

	/**
	 * 加载指定的关卡资料
	 */
	public static LevelData getLevelData(int levelId){
		String encrptData = InternalFiles.readInternalFile( "sprit/level_" + num2Str(levelId) +".sprit");
		LevelData levelData = null;
		try{
			levelData = getLevelData(AesUtils.decrypt(encrptData, ResourceLoader.decryptKey));
		}catch(Exception e){
			// A decrypt or parse failure is printed and the method returns null.
			e.printStackTrace();
		}
		return levelData;
	}
	
	/**
	 * 从json字符串加载关卡资料
	 */
	public static LevelData getLevelData(String levelJson){
		Gson gson = new Gson();		
		LevelData levelData = gson.fromJson(levelJson, LevelData.class);
		return levelData;
	}
		
	private static String num2Str(int num){
		// Pads to three digits: 7 gives 007, 42 gives 042, and 123 stays 123.
		return num >= 100 ? num + "" : (num >= 10 ? "0" + num : "00" + num);
	}	
}
