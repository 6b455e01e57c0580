/*
 * Value key of two strings, equal when both strings match, with a hash built from both.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;


public final class StringPairKey extends UiUtils4 {
    public final String keyName;
    public final String keyValue;

    public StringPairKey(String keyName, String keyValue) {
        this.keyName = keyName;
        this.keyValue = keyValue;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StringPairKey)) {
            return false;
        }
        StringPairKey other = (StringPairKey)object;
        String otherName = other.keyName;
        // Both fields must match under Intrinsics.areEqual for the keys to be equal.
        if (!Intrinsics.areEqual(this.keyName, otherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyValue, other.keyValue)) {
            return false;
        }
        return true;
    }

    /**
     * The result is 31 * keyName.hashCode() + keyValue.hashCode(). For keyName "a" (97) and
     * keyValue "b" (98), that is 3007 + 98 = 3105. Unlike equals, which accepts nulls through
     * Intrinsics.areEqual, a null field makes this throw NullPointerException.
     */
    public final int hashCode() {
        String value = this.keyName;
        int n = value.hashCode();
        int n2 = 31;
        n *= n2;
        value = this.keyValue;
        return n + (n2 = value.hashCode());
    }
}
