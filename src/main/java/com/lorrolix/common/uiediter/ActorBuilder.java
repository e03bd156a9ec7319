/*
 * Turns a parsed layout entry tree into a scene2d actor tree. createActor dispatches on the
 * entry's runtime type, builds the widget through UiFactory, then hands it to applyAttributes for
 * the shared id, size, position, visibility, scale and rotation. Group entries recurse into their
 * children and pass the new group down as the centering reference. parseColor turns the colour
 * strings of images, buttons and labels into Color values, giving black when a string is not
 * recognised. loadGroup joins this to LayoutParser to build a whole layout file.
 */
package com.lorrolix.common.uiediter;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.uiediter.entry.EntryBase;
import com.lorrolix.common.uiediter.entry.EntryGroup;
import com.lorrolix.common.uiediter.entry.EntryImage;
import com.lorrolix.common.uiediter.entry.EntryImageButton;
import com.lorrolix.common.uiediter.entry.EntryLabel;
import com.lorrolix.common.uiediter.entry.EntryLocalizableImage;
import com.lorrolix.common.uiediter.entry.EntryLocalizableImageButton;
import com.lorrolix.common.uiediter.entry.EntryLocalizableLabel;
import com.lorrolix.common.uiediter.entry.EntryTextImageButton;
import com.lorrolix.common.utils.LanguageManager;
import com.lorrolix.common.utils.StringUtils;
import com.lorrolix.common.utils.UiFactory;

/**
 * 根据布局配置生成 actor 树
 *
 */
public final class ActorBuilder {

    /**
     * 创建 actor 树。
     * @param entry 布局配置
     * @param center group actor 的子 actor 默认居中时的参照 actor。
     *               若设为 null ，并且配置文件中 x,y 未设置，则不设置 x,y
     */
    public static Actor createActor(EntryBase entry,Actor center) {
        // Stays null for an entry of any type not matched below, and that null is what is
        // returned.
        Actor actor = null;
        if(entry instanceof EntryGroup){    //容器
            EntryGroup entryGroup    = (EntryGroup) entry;
            Group group = new Group();
            // Attributes go on the group before its children are built, so each child without x or
            // y is centred against the group's configured size; a group with no w or h keeps width
            // 0, so a 100-wide child gets x = 0/2 - 100/2 = -50.
            applyAttributes(entryGroup, group, center);
            for(EntryBase entryChild:entryGroup.getChildren()){
                // Recursion with the new group as center; the depth follows the nesting of Group
                // elements in the layout.
                Actor child = createActor(entryChild, group);
                group.addActor(child);
            }
            // Groups return here; the shared return at the end serves the leaf types.
            return group;
        }else if(entry instanceof EntryImage){
            EntryImage entryImage = (EntryImage) entry;
            actor = UiFactory.createImage(entryImage.getDrawable());
            // Tints only when a colour was given; a name parseColor does not know turns the image
            // black rather than leaving it untinted.
            if (entryImage.getColor() != null) {
                Color color = parseColor(entryImage.getColor());
                actor.setColor(color);
            }
            applyAttributes(entryImage,actor,center);
        } else if(entry instanceof EntryLocalizableImage){
            EntryLocalizableImage entryImage = (EntryLocalizableImage) entry;
            actor = UiFactory.createLocalizedImage(entryImage.getDrawable());
            applyAttributes(entry,actor,center);
        }else if(entry instanceof EntryImageButton){
            EntryImageButton entryImageButton = (EntryImageButton) entry;
            // A down image counts only when it is non-null and non-empty; otherwise a single-image
            // button is built from the up image alone.
            if(entryImageButton.getImageDown()!=null&&!"".equals(entryImageButton.getImageDown())){
                actor = UiFactory.createImageButton(entryImageButton.getImageUp(),entryImageButton.getImageDown());
            }else{
                actor = UiFactory.createButton(entryImageButton.getImageUp());
            }
            applyAttributes(entryImageButton,actor,center);
        } else if(entry instanceof EntryLocalizableImageButton){
            EntryLocalizableImageButton entryImageButton = (EntryLocalizableImageButton) entry;
            if(entryImageButton.getImageDown()!=null&&!"".equals(entryImageButton.getImageDown())){
                actor = UiFactory.createLocalizedImageButton(entryImageButton.getImageUp(),entryImageButton.getImageDown());
            }else{
                actor = UiFactory.createLocalizedButton(entryImageButton.getImageUp());
            }
            applyAttributes(entry,actor,center);
        }else if(entry instanceof EntryTextImageButton){
            EntryTextImageButton entryTextImageButton = (EntryTextImageButton) entry;
            String imageUp = entryTextImageButton.getImageUp();
            String imageDown = entryTextImageButton.getImageDown();
            String font = entryTextImageButton.getFont();
            String text = entryTextImageButton.getText();
            String color = entryTextImageButton.getColor();
            // 按钮宽高取自 w / h 配置
            String width = entryTextImageButton.getWidth();
            String height = entryTextImageButton.getHeight();

            // The size is used only when both values are non-empty; otherwise it is 0,0, which
            // keeps the up image's own size. A non-numeric value throws NumberFormatException.
            if(width!=null && !"".equals(width) && height!=null && !"".equals(height)){
                Color c = parseColor(color);
                float buttonWidth = Float.parseFloat(width);
                float buttonHeight = Float.parseFloat(height);
                actor = UiFactory.createTextImageButton(imageUp,imageDown, UiFactory.loadFont(font), text, c,buttonWidth,buttonHeight);
            }else{
                Color c = parseColor(color);
                actor = UiFactory.createTextImageButton(imageUp,imageDown, UiFactory.loadFont(font), text, c,0,0);
            }
            // applyAttributes sets width and height again from the same w and h strings after the
            // button is built.
            applyAttributes(entryTextImageButton,actor,center);
        }else if(entry instanceof EntryLabel){
            EntryLabel entryLabel = (EntryLabel) entry;

            String font  = entryLabel.getFont();
            String text  = entryLabel.getText();
            String color = entryLabel.getColor();
            String size = entryLabel.getScale();

            actor = UiFactory.createLabel(font,text,parseColor(color));
            // Only null skips font scaling: an empty or non-numeric string makes Float.parseFloat
            // throw NumberFormatException. Example: "1.5" draws the text at one and a half times
            // the font's size.
            if(size!=null){
                float scale = Float.parseFloat(size);
                ((Label)actor).setFontScale(scale);
            }

            applyAttributes(entryLabel,actor,center);
        }else if(entry instanceof EntryLocalizableLabel){
            EntryLocalizableLabel entryLabel = (EntryLocalizableLabel) entry;
            String font  = entryLabel.getFont();
            String key   = entryLabel.getKey();
            Color color = parseColor(entryLabel.getColor());
            // The key is resolved once, at build time, through the LanguageManager singleton, so
            // the label keeps the text of the language active at that moment.
            actor = UiFactory.createLabel(font,LanguageManager.getInstance().getString(key),color);

            applyAttributes(entryLabel,actor,center);
        }

        return actor;
    }

    /**
     * Builds the file with no centering reference, so the root keeps its own x and y or the actor
     * default; the cast holds because parseLayout always returns an EntryGroup, which createActor
     * turns into a Group.
     */
    public static Group loadGroup(String internalPath) {
        EntryGroup entryGroup = LayoutParser.parseLayout(internalPath);
        return (Group) createActor(entryGroup, null);
    }
    /**
     * Applies the attributes all entry types share, held as strings and parsed here, so a
     * malformed number surfaces as a NumberFormatException while building. Width and height are
     * set before position, scale and rotation because the centering and the origin both read the
     * actor's current size.
     */
    private static void applyAttributes(EntryBase entryBase,Actor actor,Actor center){

        if(StringUtils.isNotBlank(entryBase.getId())){
            actor.setName(entryBase.getId());
        }

        if(StringUtils.isNotBlank(entryBase.getWidth())){
            actor.setWidth(Float.parseFloat(entryBase.getWidth()));
        }
        if(StringUtils.isNotBlank(entryBase.getHeight())){
            actor.setHeight(Float.parseFloat(entryBase.getHeight()));
        }
        if(StringUtils.isNotBlank(entryBase.getX())){
            actor.setX(Float.parseFloat(entryBase.getX()));
        }else{
            // With no x, the actor is centred horizontally on center, e.g. center width 480 and
            // actor width 100 give x = 240 - 50 = 190; with no center either, x keeps its current
            // value.
            if(center!=null){
                float x = center.getWidth()/2 - actor.getWidth()/2;
                actor.setX(x);
            }
        }
        if(StringUtils.isNotBlank(entryBase.getY())){
            actor.setY(Float.parseFloat(entryBase.getY()));
        }else{
            if(center!=null){
                // Same centering for y, using the two heights.
                float y = center.getHeight()/2 - actor.getHeight()/2;
                actor.setY(y);
            }
        }
        if(StringUtils.isNotBlank(entryBase.getVisible())){
            // Boolean.parseBoolean yields true only for "true" in any letter case, so any other
            // non-blank value hides the actor.
            actor.setVisible(Boolean.parseBoolean(entryBase.getVisible()));
        }

        if(StringUtils.isNotBlank(entryBase.getScale())){
            // The origin moves to the actor's centre so scaling grows and shrinks about the middle
            // instead of the bottom-left corner.
            actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
            actor.setScale(Float.parseFloat(entryBase.getScale()));
        }

        if(StringUtils.isNotBlank(entryBase.getRotation())){
            // The centred origin is set again so that a rotation given without a scale also pivots
            // on the middle.
            actor.setOrigin(actor.getWidth()/2,actor.getHeight()/2);
            actor.setRotation(Float.parseFloat(entryBase.getRotation()));
        }
    }
    /**
     * Maps a colour string to a Color: each lower-case name below, matched case-sensitively, gives
     * the libGDX constant of that name, so "Red" falls through to the r,g,b,a branch.
     */
    private static Color parseColor(String s){
        Color color=null;
        if("black".equals(s)){
            color=Color.BLACK;
        }else if("blue".equals(s)){
            color=Color.BLUE;
        }else if("clear".equals(s)){
            color=Color.CLEAR;
        }else if("cyan".equals(s)){
            color=Color.CYAN;
        }else if("dark_gray".equals(s)){
            color=Color.DARK_GRAY;
        }else if("gray".equals(s)){
            color=Color.GRAY;
        }else if("green".equals(s)){
            color=Color.GREEN;
        }else if("light_gray".equals(s)){
            color=Color.LIGHT_GRAY;
        }else if("magenta".equals(s)){
            color=Color.MAGENTA;
        }else if("maroon".equals(s)){
            color=Color.MAROON;
        }else if("navy".equals(s)){
            color=Color.NAVY;
        }else if("orange".equals(s)){
            color=Color.ORANGE;
        }else if("pink".equals(s)){
            color=Color.PINK;
        }else if("purple".equals(s)){
            color=Color.PURPLE;
        }else if("red".equals(s)){
            color=Color.RED;
        }else if("teal".equals(s)){
            color=Color.TEAL;
        }else if("white".equals(s)){
            color=Color.WHITE;
        }else if("yellow".equals(s)){
            color=Color.YELLOW;
        }else{
            // "r,g,b,a"：r,g,b 取 0-255，a 取 0-1
            if(s!=null && !"".equals(s) && s.contains(",")){
                // String.split drops trailing empty parts, so "255,0,0," yields three parts and
                // falls back to black, as does any count other than four. Example: "255,128,0,0.5"
                // gives r = 1, g ≈ 0.502, b = 0, a = 0.5.
                String parts [] = s.split(",");
                if(parts.length!=4){
                    color=Color.BLACK;
                }else{
                    // A non-numeric part throws NumberFormatException; components are not clamped,
                    // so 510 gives a red value of 2.
                    float r = Float.parseFloat(parts[0])/255;
                    float g = Float.parseFloat(parts[1])/255;
                    float b = Float.parseFloat(parts[2])/255;
                    float a = Float.parseFloat(parts[3]);
                    color = new Color(r,g,b,a);
                }
            }else{
                // Null, empty, an unknown name and any string without a comma all end here as
                // black.
                color=Color.BLACK;
            }
        }
        return color;
    }
}
