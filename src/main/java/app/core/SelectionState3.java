/*
 * Immutable selection model made of a title, an item list and an enabled flag, with equality and
 * hashing over all three. copyWithFlag builds a new instance that changes only the flag and shares
 * the same items list object.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SelectionState3 implements SelectionModel {
    public final ArrayList items;
    public final String title;
    public final boolean enabled;

    public SelectionState3(String title, ArrayList items, boolean enabled) {
        this.items = items;
        this.title = title;
        this.enabled = enabled;
    }

    public static SelectionState3 copyWithFlag(SelectionState3 userScope, boolean flag) {
        return new SelectionState3(userScope.title, userScope.items, flag);
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) return true;
        if (!(any instanceof SelectionState3)) return false;

        SelectionState3 o = (SelectionState3) any;
        // items must be non-null here and in hashCode. title may be null, since both methods
        // handle that case.
        return items.equals(o.items) && Intrinsics.areEqual(title, o.title) && enabled == o.enabled;
    }

    @Override
    public final int hashCode() {
        int result = items.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        // Example: with items hash 0, title null and enabled true, the result is (0*31+0)*31+1231
        // = 1231.
        return result * 31 + (enabled ? 1231 : 1237);
    }
}
