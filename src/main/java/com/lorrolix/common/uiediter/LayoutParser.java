/*
 * Reads an XML layout file and turns it into a tree of entry objects for ActorBuilder. parseLayout
 * parses the file with libGDX's XmlReader and hands the root element to parseGroup, which treats
 * it as a group whatever its tag name and walks its child elements in document order. Each child's
 * tag picks the entry class; parseAttributes fills the shared fields and the matching branch then
 * copies that tag's own attributes. Every value is kept as the raw attribute string, so numbers
 * and colours are only checked when the actors are built.
 */
package com.lorrolix.common.uiediter;

import com.badlogic.gdx.utils.XmlReader;
import com.lorrolix.common.uiediter.entry.EntryBase;
import com.lorrolix.common.uiediter.entry.EntryGroup;
import com.lorrolix.common.uiediter.entry.EntryImage;
import com.lorrolix.common.uiediter.entry.EntryImageButton;
import com.lorrolix.common.uiediter.entry.EntryLabel;
import com.lorrolix.common.uiediter.entry.EntryLocalizableImage;
import com.lorrolix.common.uiediter.entry.EntryLocalizableImageButton;
import com.lorrolix.common.uiediter.entry.EntryLocalizableLabel;
import com.lorrolix.common.uiediter.entry.EntryTextImageButton;
import com.lorrolix.common.utils.InternalFiles;

/**
 * 布局解析
 *
 */
public final class LayoutParser {
    /**
     * 解析 group节点及其下的子组件。
     */
    private static EntryGroup parseGroup(XmlReader.Element element){
        EntryGroup entryGroup = new EntryGroup();
        parseAttributes(entryGroup, element);

        // Children are added in document order, which becomes the order they are added to the
        // group and so their drawing order.
        int num = element.getChildCount();
        for (int i = 0; i < num; i++) {
            XmlReader.Element childEle = element.getChild(i);
            // Tag names are compared case-sensitively; an element whose tag matches no branch
            // below is skipped without error, along with everything nested inside it.
            if("Group".equals(childEle.getName())){
                // Nested groups recurse, so the entry tree mirrors the XML nesting to any depth.
                EntryGroup childEntryGroup = parseGroup(childEle);
                entryGroup.addChild(childEntryGroup);
            }else if("Image".equals(childEle.getName())){
                EntryImage entryImage = new EntryImage();
                parseAttributes(entryImage, childEle);

                // Each optional attribute is probed with the two-argument getAttribute, which
                // returns the default when absent, before the one-argument form, which throws
                // GdxRuntimeException for a missing attribute; an absent attribute leaves the
                // entry's field unset.
                if(childEle.getAttribute("img",null)!=null){
                    entryImage.setDrawable(childEle.getAttribute("img"));
                }
                if(childEle.getAttribute("color",null)!=null){
                    entryImage.setColor(childEle.getAttribute("color"));
                }
                entryGroup.addChild(entryImage);
            }else if("LocalizableImage".equals(childEle.getName())){
                EntryLocalizableImage entryImage = new EntryLocalizableImage();
                parseAttributes(entryImage, childEle);
                if(childEle.getAttribute("img",null)!=null){
                    entryImage.setDrawable(childEle.getAttribute("img"));
                }
                entryGroup.addChild(entryImage);
            }else if("ImageButton".equals(childEle.getName())){
                EntryImageButton entryImageButton = new EntryImageButton();
                parseAttributes(entryImageButton, childEle);
                // up, down and checked name the button's images; ActorBuilder builds a two-image
                // button only when down is present and non-empty.
                if(childEle.getAttribute("up",null)!=null){
                    entryImageButton.setImageUp(childEle.getAttribute("up"));
                }
                if(childEle.getAttribute("down",null)!=null){
                    entryImageButton.setImageDown(childEle.getAttribute("down"));
                }
                if(childEle.getAttribute("checked",null)!=null){
                    entryImageButton.setImageChecked(childEle.getAttribute("checked"));
                }
                entryGroup.addChild(entryImageButton);
            }else if("LocalizableImageButton".equals(childEle.getName())){
                EntryLocalizableImageButton entryImageButton = new EntryLocalizableImageButton();
                parseAttributes(entryImageButton, childEle);
                if(childEle.getAttribute("up",null)!=null){
                    entryImageButton.setImageUp(childEle.getAttribute("up"));
                }
                if(childEle.getAttribute("down",null)!=null){
                    entryImageButton.setImageDown(childEle.getAttribute("down"));
                }
                if(childEle.getAttribute("checked",null)!=null){
                    entryImageButton.setImageChecked(childEle.getAttribute("checked"));
                }
                entryGroup.addChild(entryImageButton);
            } else if("TextImageButton".equals(childEle.getName())){
                // The text button also takes font, text and colour; its size comes from the shared
                // w and h read by parseAttributes.
                EntryTextImageButton entryTextImageButton = new EntryTextImageButton();
                parseAttributes(entryTextImageButton, childEle);
                if(childEle.getAttribute("up",null)!=null){
                    entryTextImageButton.setImageUp(childEle.getAttribute("up"));
                }
                if(childEle.getAttribute("down",null)!=null){
                    entryTextImageButton.setImageDown(childEle.getAttribute("down"));
                }
                if(childEle.getAttribute("checked",null)!=null){
                    entryTextImageButton.setImageChecked(childEle.getAttribute("checked"));
                }
                if(childEle.getAttribute("font",null)!=null){
                    entryTextImageButton.setFont(childEle.getAttribute("font"));
                }
                if(childEle.getAttribute("text",null)!=null){
                    entryTextImageButton.setText(childEle.getAttribute("text"));
                }
                if(childEle.getAttribute("color",null)!=null){
                    entryTextImageButton.setColor(childEle.getAttribute("color"));
                }
                entryGroup.addChild(entryTextImageButton);
            }else if("Label".equals(childEle.getName())){
                EntryLabel entryLabel = new EntryLabel();
                parseAttributes(entryLabel, childEle);

                if(childEle.getAttribute("font",null)!=null){
                    entryLabel.setFont(childEle.getAttribute("font"));
                }
                if(childEle.getAttribute("text",null)!=null){
                    entryLabel.setText(childEle.getAttribute("text"));
                }
                if(childEle.getAttribute("color",null)!=null){
                    entryLabel.setColor(childEle.getAttribute("color"));
                }
                if(childEle.getAttribute("size",null)!=null){
                    entryLabel.setSize(childEle.getAttribute("size"));
                }

                entryGroup.addChild(entryLabel);
            }else if("LocalizableLabel".equals(childEle.getName())){
                EntryLocalizableLabel entryLabel = new EntryLocalizableLabel();
                parseAttributes(entryLabel, childEle);

                if(childEle.getAttribute("font",null)!=null){
                    entryLabel.setFont(childEle.getAttribute("font"));
                }
                // A LocalizableLabel stores a lookup key instead of text; the string itself is
                // fetched only when the actor is built.
                if(childEle.getAttribute("key",null)!=null){
                    entryLabel.setKey(childEle.getAttribute("key"));
                }
                if(childEle.getAttribute("color",null)!=null){
                    entryLabel.setColor(childEle.getAttribute("color"));
                }
                entryGroup.addChild(entryLabel);
            }
        }

        return entryGroup;
    }

    /**
     * 解析布局文件。
     * @param xmlPath 布局文件路径
     * @return 解析出的根Group节点
     */
    public static EntryGroup parseLayout(String xmlPath){
        // The whole file is read into a string first; XmlReader.parse then builds the element tree
        // and throws on malformed XML rather than returning a partial tree.
        String fileContent = InternalFiles.readInternalFile(xmlPath);
        XmlReader.Element root = new XmlReader().parse(fileContent);
        // The root always yields a non-null EntryGroup, even when none of its children is
        // recognised.
        return parseGroup(root);

    }
    /**
     * Copies the attributes every entry type shares; the XML names w and h map to width and
     * height, and the rest keep their names. Each is set only when present, so an absent one stays
     * unset and ActorBuilder then falls back to centering or to the actor's defaults.
     */
    private static void parseAttributes(EntryBase entryBase, XmlReader.Element element){
        if(element.getAttribute("id",null)!=null){
            entryBase.setId(element.getAttribute("id"));
        }
        if(element.getAttribute("w",null)!=null){
            entryBase.setWidth(element.getAttribute("w"));
        }
        if(element.getAttribute("h",null)!=null){
            entryBase.setHeight(element.getAttribute("h"));
        }
        if(element.getAttribute("x",null)!=null){
            entryBase.setX(element.getAttribute("x"));
        }
        if(element.getAttribute("y",null)!=null){
            entryBase.setY(element.getAttribute("y"));
        }
        if(element.getAttribute("visible",null)!=null){
            entryBase.setVisible(element.getAttribute("visible"));
        }
        if(element.getAttribute("scale",null)!=null){
            entryBase.setScale(element.getAttribute("scale"));
        }
        if(element.getAttribute("rotation",null)!=null){
            entryBase.setRotation(element.getAttribute("rotation"));
        }
    }
}
