/*
 * Holds one string and compares by it, with equals handling null values.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedString extends UiUtils4 {
    public final String value;

    public NamedString(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((NamedString) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls value directly, so value must be non-null to be hashed.
        return this.value.hashCode();
    }
}
