package com.lorrolix.common.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * One online config row (name with its English and Chinese values); the Android start also fills
 * one as the server config: the app key, the REST API key and the service URLs by key.
 */
public class OnlineConfig {
	private String objectId;
	private String name;
	private String enValue;
	private String zhValue;
	private String desc;

	private transient String appKey;
	private transient String restApiKey;
	private transient Map<String, String> urls = new HashMap<String, String>();

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEnValue() {
		return enValue;
	}

	public void setEnValue(String enValue) {
		this.enValue = enValue;
	}

	public String getZhValue() {
		return zhValue;
	}

	public void setZhValue(String zhValue) {
		this.zhValue = zhValue;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getRestApiKey() {
		return restApiKey;
	}

	public void setRestApiKey(String restApiKey) {
		this.restApiKey = restApiKey;
	}

	public void put(String key, String url) {
		urls.put(key, url);
	}

	public String getUrl(String key) {
		return urls.get(key);
	}
}
