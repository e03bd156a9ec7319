/*
 * Tracks game assets by folder and queues them on one shared libGDX AssetManager. Each load method
 * lists a folder's files with one suffix, maps a short key to each file's path, records the file
 * under its folder and queues it. The assets can be used only after the AssetManager, reached
 * through getAssetManager, finishes loading. getResource turns a key into the loaded asset or
 * builds an unmanaged one. dispose unloads every recorded file and drops the shared instance, so
 * the next getInstance starts with empty maps and a new AssetManager.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;
import com.lorrolix.common.GameConfig;
import com.lorrolix.common.gdx.DecryptedTexture;
import com.lorrolix.common.gdx.DecryptedTextureLoader;
import com.lorrolix.common.gdx.EncryptedFileDecoder;
import com.lorrolix.common.gdx.LoaderParams;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 游戏资源管理类，有统一的公开方法dispose来释放资源
 */
public final class ResourceLoader implements Disposable {

    /**
     * Created on the first getInstance and reset to null by dispose.
     */
    private static ResourceLoader instance = null;
    /**
     * Folder paths already handled; every load method skips a folder found in either set.
     */
    private Set<String> loadedPaths;
    /**
     * Folders a load method has begun; one set serves all asset types, so loadSounds("audio/")
     * after loadMusics("audio/") returns at once.
     */
    private Set<String> loadingPaths;
    /**
     * 文件后缀
     */
    private static String batSuffix = ".bat";
    /**
     * Each load method lists only files ending in its suffix: .bat for encrypted textures, .png
     * for plain ones, .ogg for both music and sounds, and .fnt for fonts.
     */
    private static String pngSuffix = ".png";
    private static String oggSuffix = ".ogg";
    private static String fntSuffix = ".fnt";
    /**
     * 资源key到文件路径的映射
     */
    private Map<String, String> resourcePaths;
    /**
     * 目录到其中已登记文件路径的映射
     */
    private Map<String, Set<String>> folderFiles;
    /**
     * Holds every queued asset; dispose unloads only the paths recorded in folderFiles.
     */
    private AssetManager assetManager;
    /**
     * Read when textures are queued or created, so it must be set before loadTextures or
     * getResource runs.
     */
    public static String decryptKey = "0123456789101112";


    private ResourceLoader() {
        assetManager = new AssetManager();
        // Lets the AssetManager queue DecryptedTexture assets, which loadTextures does when
        // encrypted textures are enabled.
        assetManager.setLoader(DecryptedTexture.class, new DecryptedTextureLoader(new InternalFileHandleResolver()));
        folderFiles = new HashMap();
        resourcePaths = new HashMap();
        loadedPaths = new HashSet();
        loadingPaths = new HashSet();
    }

    public static synchronized ResourceLoader getInstance() {
        // synchronized stops two threads from building two loaders at once; after dispose this
        // builds a fresh one.
        if (instance == null) {
            instance = new ResourceLoader();
        }
        return instance;
    }

    /**
     * The key is the folder path with the prefix's length cut off, plus the file name without its
     * last extension: "textures/ui/", "textures/" and "button.png" give "ui/button". Only the
     * prefix's length is used, so filePath must start with that prefix for the key to make sense.
     */
    private static String makeKey(String filePath, String parentPath, String fileName) {
        String path = filePath.substring(parentPath.length());
        String name = fileName.substring(0, fileName.lastIndexOf("."));
        return path + name;
    }

    /**
     * 识别设备并转为相应的文件路径
     */
    private static FileHandle resolveFile(String filePath) {
        FileHandle fileHandle;
        // On Android and desktop the folder is listed from the assets directory under the working
        // directory, with "desktop" swapped for "android" on Android; other platforms use internal
        // files. Only listing uses this handle, and stored paths stay relative for the
        // AssetManager's internal resolver.
        String rootPath = System.getProperty("user.dir");
        if (GameConfig.isAndroid) {
            rootPath = rootPath.replace("desktop", "android");
            fileHandle = new FileHandle(new File(rootPath + "/assets/" + filePath));
        } else if (GameConfig.isDesktop) {
            fileHandle = new FileHandle(new File(rootPath + "/assets/" + filePath));
        } else {
            // 其它设备
            fileHandle = Gdx.files.internal(filePath);
        }
        return fileHandle;
    }

    /**
     * 获取资源文件
     */
    public <T> T getResource(String key, Class<T> type) {
        // Returns the managed asset once the AssetManager has loaded it as that type. Otherwise a
        // new object is created directly; the AssetManager does not track it, so dispose() does not
        // release it. Unknown keys, empty paths and unsupported types return null.
        String path = resourcePaths.get(key);
        if (path == null || "".equals(path)) {
            return null;
        } else if (assetManager.isLoaded(path, type)) {
            return assetManager.get(path, type);
        }
        Gdx.app.log("examplesoft-common", "ResourceLoader.createResource() - path=" + path + ",type=" + type);
        Object resource = null;
        if (type == DecryptedTexture.class) {
            // With encryption on, the file is decoded with decryptKey before the texture is built;
            // otherwise it is read as a plain image.
            if (GameConfig.useEncryptedTextures) {
                resource = new DecryptedTexture(EncryptedFileDecoder.decode(Gdx.files.internal(path), decryptKey));
            } else {
                resource = new DecryptedTexture(new Pixmap(Gdx.files.internal(path)));
            }
        } else if (type == Texture.class) {
            resource = new Texture(Gdx.files.internal(path));
        } else if (type == Music.class) {
            resource = Gdx.audio.newMusic(Gdx.files.internal(path));
        } else if (type == Sound.class) {
            resource = Gdx.audio.newSound(Gdx.files.internal(path));
        } else if (type == TextureAtlas.class) {
            resource = new TextureAtlas(Gdx.files.internal(path));
        } else if (type == BitmapFont.class) {
            // false leaves the glyphs unflipped, for a y-up camera.
            resource = new BitmapFont(Gdx.files.internal(path), false);
        }
        // The cast is unchecked; each branch builds exactly the requested class, so it holds.
        return (T) resource;
    }

    /**
     * 加载一个目录中的所有图片
     */
    public void loadTextures(String filePath) {
        Gdx.app.log("examplesoft-common", "loadTextures() - filePath=" + filePath);
        // A repeated call for the same folder returns before listing, so each folder is scanned at
        // most once per loader.
        if (loadedPaths.contains(filePath) || loadingPaths.contains(filePath)) {
            Gdx.app.log("examplesoft-common", "resouce is loading,filePath=" + filePath);
            return;
        }

        // Marked before listing, so an empty or missing folder also counts as handled.
        loadingPaths.add(filePath);
        FileHandle fileHandle = resolveFile(filePath);
        if (GameConfig.useEncryptedTextures) {
            FileHandle[] children = fileHandle.list(batSuffix);
            if (children != null && children.length > 0) {
                // 使用自定义texture
                LoaderParams params = new LoaderParams();
                // One params object holding decryptKey is shared by every file queued from this
                // folder.
                params.key = decryptKey;
                for (int i = 0; i < children.length; i++) {
                    String key = makeKey(filePath, GameConfig.texturePrefix, children[i].name());
                    String fullPath = filePath + children[i].name();
                    // A later file with the same key, from any folder, overwrites this entry, so
                    // getResource finds the one registered last.
                    resourcePaths.put(key, fullPath);
                    // The folder's set is created on first use and gathers every path dispose must
                    // unload.
                    Set<String> set = folderFiles.get(filePath);
                    if (set == null) {
                        set = new HashSet<String>();
                        folderFiles.put(filePath, set);
                    }
                    set.add(fullPath);
                    // Files already loaded are only registered again, not queued again.
                    if (!assetManager.isLoaded(fullPath, DecryptedTexture.class)) {
                        assetManager.load(fullPath, DecryptedTexture.class, params);
                    }
                }

            }
        } else {
            // With encryption off only .png files are taken and queued as plain Texture.
            FileHandle[] children = fileHandle.list(pngSuffix);
            if (children != null && children.length > 0) {
                for (int i = 0; i < children.length; i++) {
                    String key = makeKey(filePath, GameConfig.texturePrefix, children[i].name());
                    String fullPath = filePath + children[i].name();
                    resourcePaths.put(key, fullPath);
                    Set<String> set = folderFiles.get(filePath);
                    if (set == null) {
                        set = new HashSet<String>();
                        folderFiles.put(filePath, set);
                    }
                    set.add(fullPath);
                    if (!assetManager.isLoaded(fullPath, Texture.class)) {
                        assetManager.load(fullPath, Texture.class);
                    }
                }

            }
        }
    }

    public AssetManager getAssetManager() {
        return assetManager;
    }

    /**
     * 加载目录音乐资源
     */
    public void loadMusics(String filePath) {
        // Same pattern as loadTextures, for .ogg music; keys drop GameConfig.musicPrefix.
        Gdx.app.log("examplesoft-common", "loadMusics() - filePath=" + filePath);
        if (loadedPaths.contains(filePath) || loadingPaths.contains(filePath)) {
            Gdx.app.log("examplesoft-common", "resouces is loading,filePath=" + filePath);
            return;
        }

        loadingPaths.add(filePath);
        FileHandle fileHandle = resolveFile(filePath);
        FileHandle[] children = fileHandle.list(oggSuffix);
        if (children != null && children.length > 0) {
            for (int i = 0; i < children.length; i++) {
                String key = makeKey(filePath, GameConfig.musicPrefix, children[i].name());
                String fullPath = filePath + children[i].name();
                // Music keys share one map with the keys of every other asset type, so a song and
                // a texture with equal keys overwrite each other.
                resourcePaths.put(key, fullPath);
                Set<String> set = folderFiles.get(filePath);
                if (set == null) {
                    set = new HashSet<String>();
                    folderFiles.put(filePath, set);
                }
                set.add(fullPath);
                if (!assetManager.isLoaded(fullPath, Music.class)) {
                    assetManager.load(fullPath, Music.class);
                }
            }

        }
    }

    /**
     * 加载目录音效资源
     */
    public void loadSounds(String filePath) {
        Gdx.app.log("examplesoft-common", "loadSounds() - filePath=" + filePath);
        if (loadedPaths.contains(filePath) || loadingPaths.contains(filePath)) {
            Gdx.app.log("examplesoft-common", "resouce is loading,filePath=" + filePath);
            return;
        }

        loadingPaths.add(filePath);
        FileHandle fileHandle = resolveFile(filePath);
        // Sounds share the .ogg suffix with music; keys here drop GameConfig.soundPrefix, and the
        // files are queued as Sound.
        FileHandle[] children = fileHandle.list(oggSuffix);
        if (children != null && children.length > 0) {
            for (int i = 0; i < children.length; i++) {
                String key = makeKey(filePath, GameConfig.soundPrefix, children[i].name());
                String fullPath = filePath + children[i].name();
                resourcePaths.put(key, fullPath);
                Set<String> set = folderFiles.get(filePath);
                if (set == null) {
                    set = new HashSet<String>();
                    folderFiles.put(filePath, set);
                }
                set.add(fullPath);
                if (!assetManager.isLoaded(fullPath, Sound.class)) {
                    assetManager.load(fullPath, Sound.class);
                }
            }

        }
    }

    /**
     * 加载字体
     */
    public void loadFonts(String filePath) {
        Gdx.app.log("examplesoft-common", "loadFonts() - filePath=" + filePath);
        if (loadedPaths.contains(filePath) || loadingPaths.contains(filePath)) {
            Gdx.app.log("examplesoft-common", "resouce is loading,filePath=" + filePath);
            return;
        }

        loadingPaths.add(filePath);
        FileHandle fileHandle = resolveFile(filePath);
        // Only .fnt files are listed, and each is queued as BitmapFont, whose loader also loads
        // the page images the .fnt names.
        FileHandle[] children = fileHandle.list(fntSuffix);
        if (children != null && children.length > 0) {
            for (int i = 0; i < children.length; i++) {
                String key = makeKey(filePath, GameConfig.fontPrefix, children[i].name());
                String fullPath = filePath + children[i].name();
                resourcePaths.put(key, fullPath);
                Set<String> set = folderFiles.get(filePath);
                if (set == null) {
                    set = new HashSet<String>();
                    folderFiles.put(filePath, set);
                }
                set.add(fullPath);
                if (!assetManager.isLoaded(fullPath, BitmapFont.class)) {
                    assetManager.load(fullPath, BitmapFont.class);
                }
            }

        }
    }

    /**
     * 释放资源
     */
    @Override
    public void dispose() {
        Gdx.app.log("examplesoft-common", "ResouceLoader.dispose()");
        // A path is unloaded if the AssetManager reports it loaded under any type; queued assets
        // that have not finished loading are skipped.
        Set<String> folderSet = folderFiles.keySet();
        for (String folder : folderSet) {
            Set<String> files = folderFiles.get(folder);
            if (files != null && files.size() > 0) {
                for (String filePath : files) {
                    if (filePath != null && assetManager.isLoaded(filePath)) {
                        assetManager.unload(filePath);
                        Gdx.app.log("examplesoft-common", filePath + " unloaded.");
                    }
                }
            }
        }
        // Clearing folderFiles means a second dispose on this object unloads nothing.
        folderFiles.clear();
        // The next getInstance builds a new loader with empty maps.
        instance = null;
    }


}
