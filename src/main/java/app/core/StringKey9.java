/*
 * Immutable string wrapper with equality by value. hashCode needs a non-null value, while equals
 * tolerates null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey9 implements ScrollableHost {
    public final String value;

    public StringKey9(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringKey9)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((StringKey9) obj).value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
