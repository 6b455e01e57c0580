/*
 * Immutable setting value holding one boolean; equality and hash depend only on that boolean.
 */
package app.core;

public final class BooleanWrapper2 implements SettingValue {
    public final boolean value;

    public BooleanWrapper2(boolean value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanWrapper2)) {
            return false;
        }
        return this.value == ((BooleanWrapper2) obj).value;
    }

    public final int hashCode() {
        // Same values as Boolean.hashCode: 1231 for true, 1237 for false.
        return !this.value ? 1237 : 1231;
    }
}
