/*
 * Serializable pair of two nullable objects, with value equality and a "(first, second)" string
 * form.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair2 implements Serializable {

    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) obj;
        // Both parts go through Intrinsics.areEqual, so null equals null.
        if (!Intrinsics.areEqual(this.first, other.first)) {
            return false;
        }
        return Intrinsics.areEqual(this.second, other.second);
    }

    @Override
    public final int hashCode() {

        int i = 0;
        // A null part counts as 0. For example, first=null and second="a" give 0*31 + 97 = 97.
        int objHashCode = (this.first == null ? 0 : this.first.hashCode()) * 31;
        Object obj = this.second;
        if (obj != null) {
            i = obj.hashCode();
        }
        return objHashCode + i;
    }

    @Override
    public final String toString() {
        // For example, first=1 and second=null print "(1, null)".
        return "(" + this.first + ", " + this.second + ')';
    }
}
