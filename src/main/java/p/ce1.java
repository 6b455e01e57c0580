/*
 * Value wrapper around a single object a, with equality, hashing and string form delegated to that
 * object. Static helper a returns the Throwable field of an ae1 instance and null for anything
 * else. Static helper b returns its argument unless it is a be1, in which case it returns null.
 * The shared be1 instance is the static field b.
 */
package p;

import kotlin.jvm.internal.Intrinsics;

public final class ce1 {
    public static final be1 b = new be1();
    public final Object a;

    public ce1(Object a) {
        this.a = a;
    }

    public static final Throwable a(Object obj) {
        ae1 closed = obj instanceof ae1 ? (ae1) obj : null;
        if (closed != null) {
            return closed.a;
        }
        return null;
    }

    public static final Object b(Object obj) {
        if (!(obj instanceof be1)) {
            return obj;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ce1) {
            Object value = this.a;
            Object value2 = ((ce1) obj).a;
            return Intrinsics.areEqual(value, value2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object value = this.a;
        // A null wrapped value hashes to 0, consistent with equals treating two null values as
        // equal.
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.a;
        // An ae1 value prints as its own toString. Anything else, null included, prints in the
        // form Value(5).
        if (value instanceof ae1) {
            return ((ae1) value).toString();
        }
        return "Value(" + value + ")";
    }
}
