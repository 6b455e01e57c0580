/*
 * Key value made of a required key string and an optional qualifier. Two keys are equal only when
 * both strings match, and null qualifiers match each other.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeKey implements Key {
    public final String key;
    public final String qualifier;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey compositeKey = (CompositeKey) obj;
        if (!Intrinsics.areEqual(this.key, compositeKey.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualifier, compositeKey.qualifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // key must be non-null. A null qualifier adds 0, so key "a" with no qualifier hashes to 97
        // * 31 = 3007.
        int hashCode = this.key.hashCode() * 31;
        String str = this.qualifier;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public CompositeKey(String str, String str2) {
        this.key = str;
        this.qualifier = str2;
    }
}
