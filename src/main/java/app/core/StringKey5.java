/*
 * Wraps one string as a Key3 whose equality and hash follow that string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey5 implements Key3 {
    public final String value;

    public StringKey5(String string) {
        super();
        this.value = string;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StringKey5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((StringKey5) object).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // equals tolerates a null value through areEqual, but hashCode calls value.hashCode() and
        // needs it to be non-null.
        return this.value.hashCode();
    }
}
