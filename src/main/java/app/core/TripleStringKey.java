/*
 * Key of three strings compared field by field with null-safe equality. The constructor takes
 * category first and action second, which differs from the field declaration order. hashCode
 * treats only action as nullable, so category and label must be non-null: hash = label.hash +
 * (category.hash*31 + action.hash)*31, with 0 used for a null action.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TripleStringKey implements KeyedValue {
    public final String action;
    public final String category;
    public final String label;

    public TripleStringKey(String str, String str2, String str3) {
        this.category = str;
        this.action = str2;
        this.label = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleStringKey)) {
            return false;
        }
        TripleStringKey tripleStringKey = (TripleStringKey) obj;
        if (Intrinsics.areEqual(this.category, tripleStringKey.category) && Intrinsics.areEqual(this.action, tripleStringKey.action)) {
            return Intrinsics.areEqual(this.label, tripleStringKey.label);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.category.hashCode() * 31;
        String str = this.action;
        return this.label.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }
}
