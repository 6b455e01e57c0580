/*
 * String-carrying SealedValue variant compared by its string. equals is null-safe, but hashCode
 * calls value.hashCode() directly, so value must be non-null before the object is hashed.
 */
package app.core;

public final class StringValue4 extends SealedValue {
    public final String value;

    public StringValue4(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StringValue4) && kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((StringValue4) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
