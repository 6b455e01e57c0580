/*
 * Pairs a listener host with a synchronized list of items that starts empty, with value equality
 * over both.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListenerSet2 extends UiUtils3 {
    public final ListenerHost host;
    public final List items;

    public ListenerSet2(ListenerHost host) {
        super();
        // Collections.synchronizedList serialises single calls such as add or remove across
        // threads; iterating still needs a lock on the list itself.
        List synchronizedList = Collections.synchronizedList(new ArrayList());
        this.host = host;
        this.items = synchronizedList;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof ListenerSet2) {
                ListenerSet2 other = (ListenerSet2) obj;
                if (!Intrinsics.areEqual(this.host, other.host) || !Intrinsics.areEqual(this.items, other.items)) {
                    equal = false;
                }
                if (equal) {
                    return equal;
                }
            }
            return false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, as 31 × host hash plus the items
        // hash.
        return this.items.hashCode() + (this.host.hashCode() * 31);
    }
}
