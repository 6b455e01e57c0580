/*
 * Wraps a single Source22 and delegates equality and hashing to it, so two wrappers are equal
 * exactly when their values are.
 */
package app.core;

public final class ValueWrapper7 {
    public final Source22 value;

    public ValueWrapper7(Source22 source22) {
        this.value = source22;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ValueWrapper7) && this.value.equals(((ValueWrapper7) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
