/*
 * Guava Predicate with two shared instances: kind 0 accepts map entries whose key is non-null, and
 * any other kind accepts non-null strings. Arguments are cast, so a wrong type throws
 * ClassCastException.
 */
package app.core;

import java.util.Map;

public final class NonNullPredicate
implements com.google.common.base.Predicate {
    public static final NonNullPredicate notNullEntryKey;
    public static final NonNullPredicate notNullString;
    public final int kind;

    static {
        notNullEntryKey = new NonNullPredicate(0);
        notNullString = new NonNullPredicate(1);
    }

    public NonNullPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object object) {
        int n = this.kind;
        if (n == 0) {
            return ((Map.Entry)object).getKey() != null;
        }
        return ((String)object) != null;
    }
}
