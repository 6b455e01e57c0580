/*
 * Value pair of a String tag and a long id; two instances are equal only when both parts match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedId {
    public final String tag;
    public final long id;

    /**
     * The id comes first in the parameter list, although tag is declared first.
     */
    public TaggedId(long j, String str) {
        this.tag = str;
        this.id = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaggedId)) {
            return false;
        }
        TaggedId taggedId = (TaggedId) obj;
        if (!Intrinsics.areEqual(this.tag, taggedId.tag) || this.id != taggedId.id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on tag directly, so tag must be non-null.
        int hashCode = this.tag.hashCode() * 31;
        long j = this.id;
        // Folds the 64-bit id the same way Long.hashCode does. For example, id = 2^32 + 5 gives
        // 0x1_00000005 ^ 1 = 0x1_00000004, which casts to 4.
        return ((int) (j ^ (j >>> 32))) + hashCode;
    }
}
