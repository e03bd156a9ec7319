package com.lorrolix.common.gdx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Disposable;

/**
 * Makes labels in one TrueType font of one size. The font grows: glyphs of new text are added
 * when it is asked for.
 */
public class FontLabelFactory implements Disposable {
	public static String fontFile = "fonts/DejaVuSans.ttf";

	private final int fontSize;
	private FreeTypeFontGenerator generator;
	private BitmapFont font;

	public FontLabelFactory(int fontSize) {
		this.fontSize = fontSize;
	}

	/** Returns the font, with glyphs for every character of the text. */
	public BitmapFont generateFont(String text) {
		if (font == null) {
			generator = new FreeTypeFontGenerator(Gdx.files.internal(fontFile));
			FreeTypeFontParameter parameter = new FreeTypeFontParameter();
			parameter.size = fontSize;
			parameter.incremental = true;
			font = generator.generateFont(parameter);
		}
		for (int i = 0; i < text.length(); i++) {
			font.getData().getGlyph(text.charAt(i));
		}
		return font;
	}

	public Label createLabel(String text, Color color) {
		return new Label(text, new LabelStyle(font, color));
	}

	@Override
	public void dispose() {
		if (font != null) {
			font.dispose();
			generator.dispose();
		}
	}
}
