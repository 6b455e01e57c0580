/*
 * Value object holding a title, a list of items and an optional description, with equality and
 * hashing over all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListedItem implements Marker5 {
    public final String title;
    public final List items;
    public final String description;

    public ListedItem(String title, List items, String description) {
        this.title = title;
        this.items = items;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ListedItem)) {
            return false;
        } else {
            ListedItem other = (ListedItem) obj;
            // All three fields must match. areEqual treats two nulls as equal.
            if (Intrinsics.areEqual(this.title, other.title)) {
                if (Intrinsics.areEqual(this.items, other.items)) {
                    return Intrinsics.areEqual(this.description, other.description);
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the title's hash times 31 and folds in the items list through hashList. The
        // description's hash is then added, or 0 when it is null. The title must be non-null here.
        int hashCode = MiscHelpers.hashList(this.title.hashCode() * 31, 31, this.items);
        String description = this.description;
        int i = 0;
        if (description != null) {
            i = description.hashCode();
        }
        return hashCode + i;
    }
}
