/*
 * Value key made of an int code and a String label, with equality and hashing over both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueKey5 implements KeyContract {

     public final int code;
     public final String label;

    public ValueKey5(int code, String label) {
        super();
        this.code = code;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ValueKey5)) {
                return false;
            }
            if (this.code != ((ValueKey5) other).code) {
                return false;
            }
            // Intrinsics.areEqual treats two null labels as equal.
            if (!Intrinsics.areEqual(this.label, ((ValueKey5) other).label)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null label throws NullPointerException here. For example, code 2 with label "a" gives
        // 97 + 2 * 31 = 159.
        return this.label.hashCode() + (Integer.hashCode(this.code) * 31);
    }
}
