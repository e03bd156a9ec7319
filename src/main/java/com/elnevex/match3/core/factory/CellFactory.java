/*
 * Builds board elements from level type strings and attaches any magic the string names. create
 * reads its inputs from varargs, cuts the string at the first "/", and splits off an optional
 * magic code after "|". It resolves the type through pickElementType, which maps fixed codes to
 * types and treats "@" as a weighted draw over the level's element chances. A switch on the type
 * picks the element class, and the magic code selects a Magic stored as both primary and secondary
 * magic.
 */
package com.elnevex.match3.core.factory;

import com.badlogic.gdx.math.MathUtils;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.Magic;
import com.elnevex.match3.core.elements.BarrierElement;
import com.elnevex.match3.core.elements.BlankCell;
import com.elnevex.match3.core.elements.BombElement;
import com.elnevex.match3.core.elements.BubbleElement;
import com.elnevex.match3.core.elements.Combine2Element;
import com.elnevex.match3.core.elements.CombineElement;
import com.elnevex.match3.core.elements.DefaultElement;
import com.elnevex.match3.core.elements.DynamicElement;
import com.elnevex.match3.core.elements.FlowerGrower;
import com.elnevex.match3.core.elements.GlowElement;
import com.elnevex.match3.core.elements.GoalElement;
import com.elnevex.match3.core.elements.IceElement;
import com.elnevex.match3.core.enums.ElementType;
import com.elnevex.match3.core.enums.MagicType;
import com.elnevex.match3.core.magic.AddTimeMagic;
import com.elnevex.match3.core.magic.BadCoverMagic;
import com.elnevex.match3.core.magic.CrossMagic;
import com.elnevex.match3.core.magic.FrozenMagic;
import com.elnevex.match3.core.magic.GridMagic;
import com.elnevex.match3.core.magic.HorizontalMagic;
import com.elnevex.match3.core.magic.MovableBindMagic;
import com.elnevex.match3.core.magic.UnmovableBindMagic;
import com.elnevex.match3.core.magic.VerticalMagic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CellFactory {

    /**
     * Parameters are positional and cast unchecked: params[0] column and params[1] row as Integer,
     * params[2] the type string, params[3] the Board whose levelData supplies the chances used for
     * "@".
     */
    public static Element create(Object... params) {
        int column = (Integer) params[0];
        int row = (Integer) params[1];
        String typeString = (String) params[2];
        Board board = (Board) params[3];
        Map<String ,Integer> probabilities = board.levelData.getElementChance();
        // indexOf(...) > 0 needs at least one character before the separator, so a string starting
        // with "/" or "|" is kept whole. Example: "@|x/extra" becomes "@|x", giving type code "@"
        // and magic code "x".
        if(typeString.indexOf("/")>0){
            typeString = typeString.substring(0,typeString.indexOf("/"));
        }
        String eType;
        String eMagic = null;
        if(typeString.indexOf("|")>0){
            eType = typeString.substring(0,typeString.indexOf("|"));
            eMagic = typeString.substring(typeString.indexOf("|")+1);
        }else{
            eType = typeString;
        }
        ElementType type = pickElementType(eType,probabilities);
        Element element;
        // ele1 to ele5, the two later dynamic grower stages and any type without its own case
        // become DynamicElement.
        switch (type) {
            case ele1:
            case ele2:
            case ele3:
            case ele4:
            case ele5:
            case dynamicGrower2:
            case dynamicGrower3:
                element = new DynamicElement(column, row, type, board);
                break;
            case blank:
                element = new BlankCell(column, row, type, board);
                break;
            case barrier:
                element = new BarrierElement(column, row, type, board);
                break;
            case ice:
                element = new IceElement(column, row, type, board);
                break;
            case staticGrower:
                element = new FlowerGrower(column, row, type, board);
                break;
            case dynamicGrower:
                element = new BubbleElement(column, row, type, board);
                break;
            case dynamicGrowerResult:
                element = new BombElement(column, row, type, board);
                break;
            case goal:
                element = new GoalElement(column, row, type, board);
                break;
            case pack:
                element = new GlowElement(column, row, type, board);
                break;
            case combine:
                element = new Combine2Element(column, row, type, board);
                break;
            case combine2:
                element = new CombineElement(column, row, type, board);
                break;
            case combineReslut:
                element = new DefaultElement(column, row, type, board);
                break;
            default:
                element = new DynamicElement(column, row, type, board);
        }
        if(eMagic!=null && !"".equals(eMagic)){
            Magic magic = null;
            if(MagicType.horizontal.getCode().equals(eMagic)){
                magic = new HorizontalMagic(element);
            }else if(MagicType.vertical.getCode().equals(eMagic)){
                magic = new VerticalMagic(element);
            }else if(MagicType.cross.getCode().equals(eMagic)){
                magic = new CrossMagic(element);
            }else if(MagicType.grid.getCode().equals(eMagic)){
                magic = new GridMagic(element);
            }else if(MagicType.addTime.getCode().equals(eMagic)){
                magic = new AddTimeMagic(element);
            }else if(MagicType.frozen.getCode().equals(eMagic)){
                magic = new FrozenMagic(element);
            }else if(eMagic.startsWith(MagicType.movableBind.getCode())){
                MovableBindMagic movableBindMagic = new MovableBindMagic(element);
                magic = movableBindMagic;
                if(eMagic.length()>1) {
                    movableBindMagic.setHits(Integer.parseInt(eMagic.substring(1)));
                }
                element.setOrderIndex(1);
            }else if(eMagic.startsWith(MagicType.unmovableBind.getCode())){
                UnmovableBindMagic unmovableBindMagic = new UnmovableBindMagic(element);
                magic = unmovableBindMagic;
                if(eMagic.length()>1) {
                    unmovableBindMagic.setHits(Integer.parseInt(eMagic.substring(1)));
                }
                element.setOrderIndex(2);
            }else if(MagicType.badCover.getCode().equals(eMagic)){
                magic = new BadCoverMagic(element);
            }
            // An unrecognised magic code leaves magic null, and that null is still written to both
            // slots.
            element.setMagic(magic);
            element.setSecondaryMagic(magic);
        }
        return element;
    }

    /**
     * Returns null when code matches no listed type and is not "@".
     */
    private static ElementType pickElementType(String code, Map<String ,Integer> probabilities) {
        ElementType type = null;
        if (ElementType.ele1.getCode().equals(code)) {
            type = ElementType.ele1;
        } else if (ElementType.ele2.getCode().equals(code)) {
            type = ElementType.ele2;
        } else if (ElementType.ele3.getCode().equals(code)) {
            type = ElementType.ele3;
        } else if (ElementType.ele4.getCode().equals(code)) {
            type = ElementType.ele4;
        }else if (ElementType.ele5.getCode().equals(code)) {
            type = ElementType.ele5;
        } else if (ElementType.goal.getCode().equals(code)) {
            type = ElementType.goal;
        } else if (ElementType.ice.getCode().equals(code)) {
            type = ElementType.ice;
        } else if (ElementType.barrier.getCode().equals(code)) {
            type = ElementType.barrier;
        } else if (ElementType.pack.getCode().equals(code)) {
            type = ElementType.pack;
        } else if (ElementType.combine.getCode().equals(code)) {
            type = ElementType.combine;
        }else if (ElementType.combine2.getCode().equals(code)) {
            type = ElementType.combine2;
        }else if (ElementType.combineReslut.getCode().equals(code)) {
            type = ElementType.combineReslut;
        } else if (ElementType.blank.getCode().equals(code)) {
            type = ElementType.blank;
        } else if (ElementType.staticGrower.getCode().equals(code)) {
        	type = ElementType.staticGrower;
        } else if (ElementType.dynamicGrower.getCode().equals(code)) {
        	type = ElementType.dynamicGrower;
        } else if (ElementType.dynamicGrowerResult.getCode().equals(code)) {
        	type = ElementType.dynamicGrowerResult;
        } else if ("@".equals(code)) {
            // Only keys with a positive chance take part; count is the sum of their weights.
            List<String> eleList = new ArrayList<String>();
            Map<String, Integer> probability = new HashMap<String, Integer>();
            int count = 0;
            for (String s : probabilities.keySet()) {
                Integer p = probabilities.get(s);
                if(p > 0){
                    count += p;
                    probability.put(s, p);
                    eleList.add(s);
                }
            }
            int[] startList = new int[eleList.size()];
            // Sorting fixes the order of the cumulative ranges regardless of HashMap iteration
            // order, so a given random number always maps to the same key. Example: chances {b=3,
            // a=2} give sorted [a, b], startList [2, 5] and count 5; random 0–1 selects a, 2–4
            // selects b.
            Collections.sort(eleList);
            for (int i=0; i<eleList.size();i++) {
                String k = eleList.get(i);
                if(i==0){
                    startList[i] = probability.get(k);
                }else{
                    startList[i] = probability.get(k) + startList[i-1];
                }

            }
            // MathUtils.random includes both ends, so random lies in 0 to count-1 and always falls
            // below the last cumulative bound.
            int random = MathUtils.random(0, count-1);
            for (int i=0; i<eleList.size(); i++) {
                if(random < startList[i]){
                    // The drawn key is itself a type code, resolved by the same method.
                    return pickElementType(eleList.get(i),probabilities);
                }
            }
            return pickElementType(eleList.get(0),probabilities);
        }
        return type;
    }
}
