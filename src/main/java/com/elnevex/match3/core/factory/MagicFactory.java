/*
 * Maps a MagicType to a new Magic bound to the given element, covering horizontal, vertical,
 * cross, grid, addTime and badCover.
 */
package com.elnevex.match3.core.factory;

import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.Magic;
import com.elnevex.match3.core.enums.MagicType;
import com.elnevex.match3.core.magic.AddTimeMagic;
import com.elnevex.match3.core.magic.BadCoverMagic;
import com.elnevex.match3.core.magic.CrossMagic;
import com.elnevex.match3.core.magic.GridMagic;
import com.elnevex.match3.core.magic.HorizontalMagic;
import com.elnevex.match3.core.magic.VerticalMagic;

public final class MagicFactory {

    /**
     * Any other type, such as frozen or the two bind types, falls through the switch and yields
     * null, so callers must handle a null result for those types.
     */
    public static Magic createMagic(Element element, MagicType type) {
        Magic magic = null;
        switch (type) {
            case horizontal:
                magic = new HorizontalMagic(element);
                break;
            case vertical:
                magic = new VerticalMagic(element);
                break;
            case cross:
                magic = new CrossMagic(element);
                break;
            case grid:
                magic = new GridMagic(element);
                break;
            case addTime:
                magic = new AddTimeMagic(element);
                break;
            case badCover:
                magic = new BadCoverMagic(element);
                break;
        }
        return magic;
    }
}
