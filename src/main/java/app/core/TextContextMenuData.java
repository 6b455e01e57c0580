/*
 * Holds the components of a text context menu, with one shared EMPTY instance for a menu with no
 * components.
 */
package app.core;

import kotlin.collections.EmptyList;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final Object components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        // Puts each component on its own tab-indented line with no limit on how many are shown,
        // between "TextContextMenuData(components=" and a closing ')'.
        return MiscHelpers.joinWithChar(')', "TextContextMenuData(components=", kotlin.collections.CollectionsKt.joinToString((List) this.components, "\n\t", "", "", -1, "...", null));
    }
}
