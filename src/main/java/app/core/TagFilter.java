/*
 * Immutable tag filter holding a name, an active flag and a list of items. equals and hashCode
 * both cover all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TagFilter implements Token {
    public final boolean active;
    public final List items;
    public final String name;

    public TagFilter(String name, List items, boolean active) {
        this.name = name;
        this.active = active;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagFilter)) {
            return false;
        }
        TagFilter tagFilter = (TagFilter) obj;
        // Name and flag are checked first, so the list comparison, which may walk every element,
        // runs only when those match.
        if (!Intrinsics.areEqual(this.name, tagFilter.name) || this.active != tagFilter.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, tagFilter.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1231;
        int hashCode = this.name.hashCode();
        if (!this.active) {
            i = 1237;
        }
        // For example, with active false the result is (name.hashCode()*31+1237)*31 plus
        // items.hashCode(). A null name or items throws NullPointerException.
        return (((hashCode * 31) + i) * 31) + this.items.hashCode();
    }
}
