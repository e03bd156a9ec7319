/*
 * Keeps a local cache of named config entries in the libGDX preferences store "online_config".
 * Each entry is stored under its name as one pipe-joined line, and the time of the last save is
 * stored under LAST_TIME. loadOnlineConfigs refetches only when the cache is missing or older than
 * GameConfig.onlineConfigInterval. getValue reads the cached entry and picks the Chinese or
 * English value, or falls back to the language pack and starts a fetch. Fetching is asynchronous:
 * the response handler parses the JSON with Gson and calls saveToLocal, which replaces the whole
 * store.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.Preferences;
import com.lorrolix.common.GameConfig;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.entity.OnlineConfig;
import com.lorrolix.common.entity.response.OnlineConfigResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 在线配置
 *
 */
public class OnlineConfigUtil {
	
	private static final String KEY_LAST_TIME="LAST_TIME";

	private static final String ONLINE_CONFIG_PREFERENCE_NAME = "online_config";
	
	private static OnlineConfigUtil instance;
	
	private OnlineConfigUtil() {
	}
	
	private void checkLoad(){
		//读取上次更新配置时间
		Preferences preferences = Gdx.app.getPreferences(ONLINE_CONFIG_PREFERENCE_NAME);
		// A default of 0 means no save has happened yet, so the first call always fetches.
		long lastTime =  preferences.getLong(KEY_LAST_TIME, 0);
		// The interval is compared with a difference of epoch milliseconds. For example, with
		// lastTime 1000, a current time of 5000 and an interval of 3000, the elapsed 4000 is
		// greater than 3000, so a fetch starts.
		if(lastTime == 0 || (System.currentTimeMillis() - lastTime > GameConfig.onlineConfigInterval) ){
			this.innerLoadOnlineConfigs();
		} else{
			Gdx.app.log("studio-common", "checkLoad() - don't need load.");
		}
	}

	/**
	 * The instance is created lazily on the first call, and every static entry point goes through
	 * it.
	 */
	private static OnlineConfigUtil getInstance() {
		if(instance == null){
			instance = new OnlineConfigUtil();
		}
		return instance;
	}



	/**
	 * 获取本地配置
	 * @param name
	 * @return
	 */
	private OnlineConfig getLocalOnlineConfig(String name){
		Preferences preferences = Gdx.app.getPreferences(ONLINE_CONFIG_PREFERENCE_NAME);
		// An empty or malformed stored line makes parseToBean return null, which innerGetValue
		// treats the same as a missing entry.
		String line = preferences.getString(name);
		if(line != null){
			return parseToBean(line);
		}
		return null;
	}
	
	/**
	 * 获取配置值
	 * @param name
	 * @return
	 */
	public static String getValue(String name){
		return getInstance().innerGetValue(name);
	}
	
	
	/**
	 * 获取配置值
	 * @param name
	 * @return
	 */
	private String innerGetValue(String name){
		String value = null;
		try{
			OnlineConfig onlineConfig = getLocalOnlineConfig(name);
			if(onlineConfig != null){
				// Only the exact language code "zh" selects zhValue. Every other language gets
				// enValue.
				if("zh".equals(LanguageManager.getInstance().getLanguage())){
					value = onlineConfig.getZhValue();
				} else {
					value = onlineConfig.getEnValue();
				}
			} else{
				//从语言包中取缺省值
				value = LanguageManager.getInstance().getString(name);
				//同时从网上加载配置
				this.innerLoadOnlineConfigs();
			}
		} catch(Exception e){
			// Any exception is logged and swallowed. The caller gets whatever value was set before
			// the failure, or null.
			Gdx.app.error("studio-common", "innerGetValue() - errer,e=" + e.getMessage(), e);
		}
		return value;
	}
	
	
	/**
	 * 从服务器获取在线配置
	 */
	private void innerLoadOnlineConfigs(){
		Gdx.app.log("studio-common", "innerLoadOnlineConfigs()");
		// The list is final so the anonymous listener can fill it when the response arrives.
		final List<OnlineConfig> list = new ArrayList<OnlineConfig>();
		
		HttpRequest httpRequest = new HttpRequest("GET");
		httpRequest.setHeader("X-Bmob-Application-Id",CommonServices.serverConfig.getAppKey());
		httpRequest.setHeader("X-Bmob-REST-API-Key", CommonServices.serverConfig.getRestApiKey());
		httpRequest.setUrl(CommonServices.serverConfig.getUrl("URL_ONLINE_CONFIG"));
		// The request is sent asynchronously, so this method returns before any data is saved.
		Gdx.net.sendHttpRequest(httpRequest, new HttpResponseListener() {
			
			@Override
			public void handleHttpResponse(HttpResponse httpResponse) {
				String resp = httpResponse.getResultAsString();
				int statusCode = httpResponse.getStatus().getStatusCode();
				// Only 2xx responses are parsed. Other status codes are logged, and the existing
				// cache and timestamp stay as they were.
				if(statusCode >= 200 && statusCode < 300){
					try{
						Gson gson = new Gson();
						OnlineConfigResponse onlineConfigResponse = gson.fromJson(resp, OnlineConfigResponse.class);
						Gdx.app.log("studio-common", "innerLoadOnlineConfigs() - resp="+onlineConfigResponse);
						// An empty or missing item list skips saveToLocal, so the old cache and
						// LAST_TIME are kept and the next checkLoad will try again.
						if(onlineConfigResponse != null && onlineConfigResponse.getItems() != null && onlineConfigResponse.getItems().size() > 0){
							Iterator<OnlineConfig> ite =   onlineConfigResponse.getItems().iterator();
							while(ite.hasNext()){
								OnlineConfig onlineConfig = ite.next();
								list.add(onlineConfig);
							}
							
							//存储
							OnlineConfigUtil.this.saveToLocal(list);
						}
					} catch(Exception e){
						Gdx.app.error("studio-common", "innerLoadOnlineConfigs() - error="+e.getMessage(), e);
					}
				} else{
					Gdx.app.error("studio-common", "innerLoadOnlineConfigs() - statusCode="+statusCode);
				}
			}
			
			@Override
			public void failed(Throwable t) {
				Gdx.app.error("studio-common", "innerLoadOnlineConfigs.failed() - t="+t.getMessage(), t);
			}
			
			@Override
			public void cancelled() {
				Gdx.app.error("studio-common", "innerLoadOnlineConfigs.cancelled()");
			}
		});
	}
	
	/**
	 * 加载在线配置
	 */
	public static void loadOnlineConfigs(){
		getInstance().checkLoad();
	}
	
	/**
	 * 将字符串转为bean
	 * @param line
	 * @return
	 */
	private OnlineConfig parseToBean(String line){
		OnlineConfig onlineConfig = null;
		if(line != null && line.length() > 0){
			// The -1 limit keeps trailing empty fields. "a|b|c|d|" gives 5 fields with an empty
			// desc, where a plain split would give 4 and the line would be rejected.
			String[] fields  = line.split("\\|", -1);
			// The line needs exactly 5 fields. A value that contains '|' adds extra fields, and
			// the whole line then yields null.
			if(fields != null && fields.length == 5){
				onlineConfig = new OnlineConfig();
				onlineConfig.setObjectId(fields[0]);
				onlineConfig.setName(fields[1]);
				onlineConfig.setEnValue(fields[2]);
				onlineConfig.setZhValue(fields[3]);
				onlineConfig.setDesc(fields[4]);
			}
		}
		return onlineConfig;
	}
	
	/**
	 * 将bean转为字符串
	 * @param onlineConfig
	 * @return
	 */
	private String parseToString(OnlineConfig onlineConfig) {
		// Fields are joined in the order that parseToBean reads them. A null field is written as
		// the text "null" and is read back as that string.
		String line = "";
		line += onlineConfig.getObjectId() + "|";
		line += onlineConfig.getName() + "|";
		line += onlineConfig.getEnValue() + "|";
		line += onlineConfig.getZhValue() + "|";
		line += onlineConfig.getDesc();
		return line;
	}

	/**
	 * 保存到本地
	 * @param list
	 */
	final void saveToLocal(List<OnlineConfig> list) {
		Gdx.app.log("studio-common", "saveToLocal() \uff0d list="+list);
		
		Preferences preferences = Gdx.app.getPreferences(ONLINE_CONFIG_PREFERENCE_NAME);
		//清理配置
		preferences.clear();
		if(list != null && list.size() > 0){
			for(OnlineConfig config : list){
				// Entries are keyed by name, so when two items share a name the later one in the
				// list wins.
				preferences.putString(config.getName(), parseToString(config));
			}
		}
		preferences.putLong(KEY_LAST_TIME, System.currentTimeMillis());
		// flush persists the entries and the timestamp together. Without it the values may live
		// only in memory.
		preferences.flush();
	}
	
}
