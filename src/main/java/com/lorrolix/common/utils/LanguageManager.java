package com.lorrolix.common.utils;

import java.util.Locale;
import java.util.Properties;

/**
 * The language pack of the device's language: "zh" for Chinese, "en" for every other language.
 * Strings come from lang/strings_&lt;language&gt;.properties.
 */
public final class LanguageManager {
	private static LanguageManager instance;

	private final String language;
	private final Properties strings;

	private LanguageManager() {
		language = "zh".equals(Locale.getDefault().getLanguage()) ? "zh" : "en";
		Properties pack = PropertiesLoader.loadProperties("lang/strings_" + language + ".properties");
		strings = pack == null ? new Properties() : pack;
	}

	public static LanguageManager getInstance() {
		if (instance == null) {
			instance = new LanguageManager();
		}
		return instance;
	}

	public String getLanguage() {
		return language;
	}

	/** The text of the key, or null when the pack has none. */
	public String getString(String key) {
		return strings.getProperty(key);
	}

	/** Every character the pack's texts use. */
	public String getSampleText() {
		StringBuilder text = new StringBuilder();
		for (Object value : strings.values()) {
			text.append(value);
		}
		return text.toString();
	}
}
