/*
 * A ListEvent that carries an index, an id and a title, with equality and hashing over all three
 * fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifierKey2 extends ListEvent {

    public final String id;

    public final String title;

    public final int index;

    /**
     * The index comes first here even though the fields list id first, so callers must pass the
     * arguments in this order.
     */
    public IdentifierKey2(int index, String id, String title) {
        this.id = id;
        this.title = title;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentifierKey2)) {
            return false;
        }
        IdentifierKey2 identifierKey2 = (IdentifierKey2) obj;
        if (!Intrinsics.areEqual(this.id, identifierKey2.id)) {
            return false;
        }
        if (Intrinsics.areEqual(this.title, identifierKey2.title)) {
            return this.index == identifierKey2.index;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id is folded first, times 31, then title through hashString, and index is added last.
        // id.hashCode() is called directly, so a null id fails here even though equals compares
        // the ids with the null-tolerant areEqual.
        return MiscHelpers.hashString(this.title, this.id.hashCode() * 31, 31) + this.index;
    }
}
