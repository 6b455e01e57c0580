package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey19 implements Identifier {
    public final String value;

    public StringKey19(String value) {
        this.value = value;
    }

    /**
     * Equal exactly when the values match through Intrinsics.areEqual; hashCode is built from
     * the same single field.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StringKey19)) {
            return false;
        }
        StringKey19 other = (StringKey19) o;
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
