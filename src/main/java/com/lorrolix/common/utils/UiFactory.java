/*
 * Static helpers that turn asset names into scene2d images, buttons, labels and drawables.
 * Textures and fonts come from ResourceLoader, with linear filtering applied on each fetch; when
 * GameConfig asks for encrypted textures, textures are loaded through DecryptedTexture instead.
 * Localized variants add an underscore and the current language from LanguageManager to the name
 * before loading. Shape images and local-file drawables create new Textures directly rather than
 * going through the loader.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.lorrolix.common.GameConfig;
import com.lorrolix.common.gdx.DecryptedTexture;
import com.lorrolix.common.scene2d.ui.actors.ImageLabelButton;

/**
 * UI对象工厂
 * 
 *
 */
public final class UiFactory {

	/**
	 * Throws when the loader returns null, so callers get either a texture or an exception.
	 */
	public static Texture loadTexture(String name) {
		Texture texture;
		if (GameConfig.useEncryptedTextures) {
			texture = ResourceLoader.getInstance().getResource(name, DecryptedTexture.class);
		} else {
			texture = ResourceLoader.getInstance().getResource(name, Texture.class);
		}
		if (texture==null) {
			throw new RuntimeException("findTexture error,name="+name);
		}
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		return texture;
	}

	public static Image createCircleImage(Color color, int r) {
		// The side is 2r+1 so the center pixel (r, r) has r pixels on each side: r 5 gives an 11
		// by 11 image.
		Pixmap pixmap = new Pixmap(r * 2 + 1, r * 2 + 1, Format.RGBA8888);
		pixmap.setColor(color);
		pixmap.fillCircle(r, r, r);
		Image image = new Image(new Texture(pixmap));
		image.setSize(r * 2 + 1, r * 2 + 1);
		// The pixmap can be freed once the Texture is built because the texture has already
		// uploaded its pixels; the Texture itself is not disposed here.
		pixmap.dispose();
		return image;
	}

	public static Image createRectImage(Color color, int w, int h) {
		Pixmap pixmap = new Pixmap(w, h, Format.RGBA8888);
		pixmap.setColor(color);
		pixmap.fillRectangle(0, 0, w, h);
		Image image = new Image(new Texture(pixmap));
		image.setSize(w, h);
		pixmap.dispose();
		return image;
	}

	public static Image createSizedImage(String imgName,float width,float height) {
		Image image = new Image(loadTexture(imgName));
		image.setSize(width, height);
		return image;
	}
	
	public static ImageButton createImageButton(String upImg, String downImg) {
		return new ImageButton(createDrawable(upImg), createDrawable(downImg));
	}

	public static Label createLabel(String font, String text, Color color) {
		return new Label(text, new LabelStyle(loadFont(font), color));
	}

	/**
	 * downImgName may be null for a button with no pressed image; upImgName is always loaded.
	 */
	public static ImageLabelButton createTextImageButton(String upImgName, String downImgName, BitmapFont font, String text, Color labelColor, float width, float height) {
		Drawable upImg = createDrawable(upImgName);
		Drawable downImg = null;
		if (downImgName!=null) {
			downImg = createDrawable(downImgName);
		}
		return new ImageLabelButton(upImg, downImg, font, text, labelColor, width, height);
	}

	public static void centerOrigin(Actor actor) {
		actor.setOrigin(actor.getWidth() / 2f, actor.getHeight() / 2f);
	}

	/**
	 * The label must already have a parent; it is centered by its preferred width, not its current
	 * width.
	 */
	public static void centerLabelX(Label label) {
		label.setX(label.getParent().getWidth() / 2f - label.getPrefWidth() / 2f);
	}
	
	public static ImageButton createLocalizedImageButton(String upImg, String downImg) {
		return createImageButton(localizeName(upImg), localizeName(downImg));
	}
	
	public static Drawable createDrawable(String name) {
		return new SpriteDrawable(new Sprite(loadTexture(name)));
	}
	
	public static TextureRegion loadTextureRegion(String name) {
		return new TextureRegion(loadTexture(name));
	}

	public static BitmapFont loadFont(String name) {
		BitmapFont font = ResourceLoader.getInstance().getResource(name, BitmapFont.class);
		// Sets linear filtering on the font's region texture each time the font is fetched.
		font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		return font;
	}
	
	public static Image createImage(String name) {
		return new Image(loadTexture(name));
	}
	
	public static Image createLocalizedImage(String name) {
		return createImage(localizeName(name));
	}

	public static ImageButton createButton(String name) {
		ImageButton button = new ImageButton(createDrawable(name));
		// Adds the pressed tint listener; buttons from createImageButton use an up/down image pair
		// instead.
		button.addListener(new ButtonTintListener(button));
		return button;
	}
	
	/**
	 * 创建多语言按钮
	 * @param name
	 */
	public static ImageButton createLocalizedButton(String name) {
		return createButton(localizeName(name));
	}

	public static Drawable getLocalDrawable(String localPath) {
		try {
			// Blank paths and files absent from local storage return null rather than throwing.
			if (localPath==null||"".equals(localPath.trim())) {
				return null;
			}
			
			final FileHandle localFile=Gdx.files.local(localPath);
			if (!localFile.exists()) {
				//本地不存在
				return null;
			}
			
			// A fresh Texture is made from the local file on each call.
			Texture texture=new Texture(localFile);
			return new TextureRegionDrawable(new TextureRegion(texture));
		} catch (final Exception e) {
			// Any failure while loading, such as an unreadable image, is logged and the method
			// falls through to null.
			Gdx.app.error("lorrolix-common", "getLocalDrawable() - error,e="+e.getMessage(),e);
		}
		return null;
	}

	private static String localizeName(String name) {
		// For example, name btn with a language value of zh becomes btn_zh.
		return name + "_" + LanguageManager.getInstance().getLanguage();
	}
}
