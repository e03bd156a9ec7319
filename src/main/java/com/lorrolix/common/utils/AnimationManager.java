/*
 * Loads XML animation sheets into per-name definitions and turns them into texture frame arrays
 * for actors or cached libGDX Animations. loadConfig parses each sheet path once and stores an
 * AnimationData, with its FrameData children, under the animation name. createActor and
 * getAnimation both look up a definition, build its regions through buildFrames on first use and
 * keep them on the definition. All state lives in a lazily created singleton; dispose clears it
 * and drops the instance, so the next call starts an empty manager and sheets must be loaded
 * again.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 动画管理器
 * 
 *
 */
public final class AnimationManager {
	/** 动画定义 */
	private Map<String,AnimationData> animationDefs ;
	/** 播放动画的缓存 */
	private Map<String, Animation<TextureRegion>> animationCache;
	/** 已经加载的动画配置文件 */
	private Set<String> loadedSheets;
	
	private AnimationManager() {
		this.animationDefs=new HashMap<String, AnimationData>();
		this.animationCache = new HashMap<String, Animation<TextureRegion>>();
		this.loadedSheets = new HashSet<String>(2);
	}
	
	/**
	 * Created eagerly at class load; dispose sets it to null and getInstance recreates it on
	 * demand.
	 */
	private static AnimationManager instance = new AnimationManager();
	
	/**
	 * Throws if no loaded sheet defined the name; the frame array is built once and shared by
	 * every actor made for that name, each using the definition's frameDuration.
	 */
	public static AnimationActor createActor(String name, boolean looping) {
		AnimationData def = getInstance().animationDefs.get(name);
		if (def == null) {
			throw new RuntimeException("Animation is not define,name=" + name);
		}
		if (def.regions==null) {
			def.regions=buildFrames(def);
		}
		return new AnimationActor(def.regions, def.frameDuration, looping);
	}

	/**
	 * 释放内存
	 */
	public static void dispose() {
		Gdx.app.log("lorrolix-common", "AnimationManager.dispose()");
		// A second dispose without any use in between finds null and only logs.
		if (instance!=null) {
			instance.innerDispose();
			instance = null;
		}
	}
	
	/**
	 * 释放内存
	 */
	private void innerDispose() {
		Gdx.app.log("lorrolix-common", "AnimationManager.innerDispose()");
		if (this.animationDefs != null) {
			this.animationDefs.clear();
			this.animationDefs = null;
		}
		if (this.animationCache != null) {
			this.animationCache.clear();
			this.animationCache = null;
		}
		if (this.loadedSheets != null) {
			this.loadedSheets.clear();
			this.loadedSheets = null;
		}
	}

	public static void loadConfig(String animationDefsPath) {
		AnimationManager instance = getInstance();
		// The path is marked as loaded before it is read, so if reading or parsing throws, later
		// calls skip that path.
		if (!instance.loadedSheets.contains(animationDefsPath)) {
			instance.loadedSheets.add(animationDefsPath);
			String config = InternalFiles.readInternalFile(animationDefsPath);
			Element root = new XmlReader().parse(config);
			// Each direct child of the root is one animation; name and frameDuration are read
			// without a default and frameDuration must parse as a float, while the other
			// attributes may be absent.
			int numChildren = root.getChildCount();
			for (int i = 0; i < numChildren; ++i) {
				Element ani = root.getChild(i);
				AnimationData def=new AnimationData(instance);
				String name = ani.getAttribute("name");
				float frameDuration = Float.parseFloat(ani.getAttribute("frameDuration"));
				String img = ani.getAttribute("img", null);
				String playMode = ani.getAttribute("playMode", null);
				String sizeX = ani.getAttribute("sizeX", null);
				String sizeY = ani.getAttribute("sizeY", null);
				String frameNum = ani.getAttribute("frameNum", null);
				
				def.name=name;
				def.frameDuration=frameDuration;
				def.playMode=playMode;
				def.img=img;
				// The grid size is kept only when both sizeX and sizeY are non-blank; otherwise
				// both stay null and buildFrames takes the per-image path.
				if (StringUtils.isNotBlank(sizeX)&&StringUtils.isNotBlank(sizeY)) {
					def.sizeX=Integer.parseInt(sizeX);
					def.sizeY=Integer.parseInt(sizeY);
				}
				if (StringUtils.isNotBlank(frameNum)) {
					def.frameNum=Integer.parseInt(frameNum);
				}
				
				// Each child of an animation element is a frame entry with a required integer
				// index and an optional grid cell value or img.
				int numFrames=ani.getChildCount();
				if (numFrames>0) {
					def.frames=new FrameData[numFrames];
					for (int j = 0; j < numFrames; ++j) {
						Element frame = ani.getChild(j);
						FrameData frameDef=new FrameData(instance);
						
						int index = Integer.parseInt(frame.getAttribute("index"));
						String value = frame.getAttribute("value", null);
						String frameImg = frame.getAttribute("img", null);
						
						frameDef.index=index;
						frameDef.value=value;
						frameDef.img=frameImg;
						def.frames[j]=frameDef;
					}
				}
				
				
				// Keyed by name, so a duplicate name within or across sheets keeps the last
				// definition parsed.
				instance.animationDefs.put(def.name, def);
			}
		}
	}
	
	/**
	 * Returns the ordered frame list for one definition. With img and both grid sizes set, the
	 * image is cut into sizeX columns by sizeY rows and flattened row by row. Frame entries then
	 * pick cells by value or load separate images; without entries, the first frameNum cells or
	 * all cells are used. Without a grid, every frame entry must name its own img.
	 */
	private static TextureRegion[] buildFrames(AnimationData anim) {
		TextureRegion[] regions;
		TextureRegion[][] splitRegions;
		TextureRegion[] frames;
		FrameData[] indexes = anim.frames;
		if (StringUtils.isNotBlank(anim.img)&&anim.sizeX!=null&&anim.sizeY!=null) {
			//加载图片
			String img = anim.img;
			int sizeX = anim.sizeX;
			int sizeY = anim.sizeY;
			TextureRegion texture = UiFactory.loadTextureRegion(img);
			//切分成二维数组
			int tileWidth = texture.getRegionWidth() / sizeX;
			int tileHeight = texture.getRegionHeight() / sizeY;
			splitRegions = texture.split(tileWidth, tileHeight);
			//转换成一维数组
			frames=new TextureRegion[sizeX*sizeY];
			// c walks the flat array so cell (row, col) lands at row*sizeX+col; with sizeX 4, row
			// 1 col 2 becomes frame 6.
			int c=0;
			for (int i = 0; i < splitRegions.length; i++) {
				for (int j = 0; j < splitRegions[i].length; j++) {
					frames[c++]=splitRegions[i][j];
				}
			}
			
			if (indexes!=null) {
				// Frame entries are taken as sorted by index with the largest last; indexes 0, 3,
				// 5 give an array of 6 slots.
				regions=new TextureRegion[indexes[indexes.length-1].index+1];//取到最后一个序号为长度，这是总帧列表
				for (int i=0,k=0;i<indexes.length;i++) {
					FrameData data=indexes[i];
					int index=data.index;
					TextureRegion region;
					
					// An entry with img loads that whole image; otherwise value is parsed as a
					// zero-based cell number in the flattened grid.
					if (data.img!=null) {
						//图片类型index
						region=UiFactory.loadTextureRegion(data.img);
					}else{
						//碎图类型index
						region=frames[Integer.parseInt(data.value)];
					}
					
					//补足index＝null的帧到总动画帧中
					regions[k++]=new TextureRegion(region);
					// Gaps between consecutive indexes are filled by repeating the current frame
					// so it stays on screen longer: entries A at 0, B at 3 and C at 5 give A, A,
					// A, B, B, C, each slot a new TextureRegion.
					if (i<indexes.length-1) {
						int nextIndex=indexes[i+1].index;
						for (int j = index+1; j < nextIndex; j++) {
							regions[k++]=new TextureRegion(region);
						}
					}
				}
			}else if (anim.frameNum!=null){
				// frameNum must not exceed sizeX*sizeY; later cells are dropped, so a 4 by 2 grid
				// with frameNum 6 uses cells 0 to 5.
				regions=new TextureRegion[anim.frameNum];//取frameNum为长度
				for (int i = 0; i < anim.frameNum; i++) {
					regions[i]=frames[i];
				}
			}else{
				// All grid cells are used in row order.
				regions=frames;
			}
		}else{
			//只有图片类型index
			regions=new TextureRegion[indexes[indexes.length-1].index+1];//取到最后一个序号为长度，这是总帧列表
			// Without a grid, frames must be present and each entry's img is required; gaps are
			// filled the same way as in the grid branch.
			for (int i=0,k=0;i<indexes.length;i++) {
				FrameData data=indexes[i];
				int index=data.index;
				TextureRegion region=UiFactory.loadTextureRegion(data.img);
				
				//补足index＝null的帧到总动画帧中
				regions[k++]=new TextureRegion(region);
				if (i<indexes.length-1) {
					int nextIndex=indexes[i+1].index;
					for (int j = index+1; j < nextIndex; j++) {
						regions[k++]=new TextureRegion(region);
					}
				}
			}
		}
		
		return regions;
	}
	
	/**
	 * 预定义的动画播放量高时，Animation对象可以做为缓存提高性能
	 */
	public static Animation<TextureRegion> getAnimation (String animationName) {
		AnimationManager instance = getInstance();
		// The first call for a name builds and stores an Animation; later calls return that same
		// object, so any state set on it is shared by every caller.
		Animation<TextureRegion> animation = instance.animationCache.get(animationName);
		if (animation==null) {
			AnimationData def = instance.animationDefs.get(animationName);
			if (def==null) {
				throw new RuntimeException("Animation is not define,name="+animationName);
			}
			
			if (def.regions==null) {
				def.regions=buildFrames(def);
			}
			animation=new Animation<TextureRegion>(def.frameDuration, def.regions);
			instance.animationCache.put(animationName, animation);
		}
		return animation;
	}

	private static synchronized AnimationManager getInstance() {
		if (instance == null) {
			instance = new AnimationManager();
		}
		return instance;
	}
	
	public static AnimationActor createNonLoopingActor(String animationName) {
		return createActor(animationName, false);
	}

	
	

}
