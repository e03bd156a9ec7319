/*
 * Reads a bundled properties file as UTF-8 from internal storage; on any failure it logs the error
 * and returns null rather than a partly filled Properties.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

/**
 * 配置文件加载
 */
public final class PropertiesLoader {

    /**
     * 从内部资源读取配置文件
     */
    public static Properties loadProperties(String filePath) {
        FileHandle fileHandle = Gdx.files.internal(filePath);
        Properties properties = new Properties();

        // A UTF-8 Reader lets values hold non-Latin-1 text, and try-with-resources closes the
        // stream on every path.
        try (Reader reader = new InputStreamReader(fileHandle.read(), "UTF-8")) {
            properties.load(reader);
        } catch (Exception e) {
            Gdx.app.error("examplesoft-common",
                    "read() - error,filePath=" + filePath + ",e=" + e.getMessage(), e);
            properties = null;
        }
        return properties;
    }

}
