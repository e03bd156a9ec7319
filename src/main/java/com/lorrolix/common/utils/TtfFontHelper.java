/*
 * Builds a TrueType-based bitmap font once at a base size, and makes labels scaled from it to
 * other sizes. The constructor generates glyphs for the language's sample text, prepareGlyphs adds
 * glyphs for more text ahead of use, and dispose frees the label factory.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Disposable;
import com.lorrolix.common.gdx.FontLabelFactory;

/**
 * TrueTypeFont字体辅助类
 */
public final class TtfFontHelper implements Disposable {

        /**
         * Read only by the constructor, so a change affects only helpers built afterwards.
         */
        public static int defaultFontSize = 20;
        public FontLabelFactory labelFactory;
        public BitmapFont font;
        public Integer fontSize;


    public TtfFontHelper(Integer fontSize) {
        this.fontSize = fontSize == null ? defaultFontSize : fontSize;

        // 加载字符集
        String text = LanguageManager.getInstance().getSampleText();
        Gdx.app.debug("examplesoft-common", "TTFHelper.init() - text=" + text);

        labelFactory = new FontLabelFactory(this.fontSize);
        font = labelFactory.generateFont(text);
        // Linear filtering smooths glyph edges when labels are scaled away from the base size.
        font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
    }


    private Label createScaledLabel(String text, Color color, int fontSize) {
        Label label = labelFactory.createLabel(text, color);
        // Multiplying by 1.0 forces a fractional scale: with base 20, size 22 gives 1.1, where
        // integer division would give 1.
        label.setFontScale((float) (fontSize * 1.0 / this.fontSize));
        return label;
    }

    public final Label createLabel(String text, Color color) {
        return createScaledLabel(text, color, fontSize);
    }

    /**
     * 提前生成指定文本的字库
     */
    public final void prepareGlyphs(String text) {
        if (text != null && !"".equals(text)) {
            // The returned font is not kept; the call is made for its effect on labelFactory.
            labelFactory.generateFont(text);
        }
    }

    public final Label createSmallLabel(String text, Color color) {
        return createScaledLabel(text, color, 22);
    }

    @Override
    public final void dispose() {
        Gdx.app.log("examplesoft-common", "TTFHelper.dispose()");
        labelFactory.dispose();
    }
}
