/*
 * Immutable holder for one section: a header, an item list, a badge resource holder and a title,
 * each stored exactly as passed.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionData {
    public static final int NONE = 0;
    public final List items;

    public final ResourceHolder badge;

    public final SectionHeader header;

    public final String title;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public SectionData(SectionHeader sectionHeader, List list, ResourceHolder actionBadgeKey, String str) {
        this.header = sectionHeader;
        // The list is stored by reference, so later changes to the caller's list are visible
        // through items.
        this.items = list;
        this.badge = actionBadgeKey;
        this.title = str;
    }
}
