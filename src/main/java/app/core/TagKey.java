/*
 * Key that wraps one string tag; two keys are equal when their tags are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TagKey implements Keyed {
    public final String tag;

    public TagKey(String str) {
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.tag, ((TagKey) obj).tag);
    }

    @Override
    public final int hashCode() {
        // A null tag throws NullPointerException here, although equals accepts a null tag.
        return this.tag.hashCode();
    }
}
