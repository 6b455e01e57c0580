/*
 * Token wrapping a string value; it equals another StringToken exactly when their values are
 * equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringToken extends ParserBase {
    public final String value;

    public StringToken(String s) {
        super();
        this.value = s;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringToken)) {
            return false;
        }
        StringToken other = (StringToken) obj;
        // areEqual treats two null values as equal and does not throw on a null value.
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
