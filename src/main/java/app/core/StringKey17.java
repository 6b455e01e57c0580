/*
 * A KeyedBase built with the constant 24 and keyed by one string, with equality and hashing on
 * that string. hashCode calls value.hashCode() directly, so a null value fails there even though
 * equals tolerates it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey17 extends KeyedBase {

    public final String value;

    public StringKey17(String str) {
        super(24);
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringKey17)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((StringKey17) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
