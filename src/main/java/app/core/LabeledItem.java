/*
 * Value holding a title, subtitle and selected flag, with equality and hashing over all three
 * fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledItem {
    public final String title;
    public final String subtitle;
    public final boolean selected;

    public LabeledItem(String title, String subtitle, boolean selected) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabeledItem)) {
            return false;
        }
        LabeledItem i = (LabeledItem) other;
        // Strings are compared with the null-safe Intrinsics.areEqual, title first, then subtitle,
        // then the selected flag.
        if (!Intrinsics.areEqual(this.title, i.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, i.subtitle)) {
            return false;
        }
        return this.selected == i.selected;
    }

    @Override
    public final int hashCode() {
        // Title must be non-null here; the subtitle step goes through HashUtils.combine with the
        // running result and multiplier 31, then selected adds 1231 or 1237.
        int result = this.title.hashCode() * 31;
        return HashUtils.combine(this.subtitle, result, 31) + (this.selected ? 1231 : 1237);
    }
}
