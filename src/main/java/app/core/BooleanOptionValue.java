/*
 * Immutable boolean option with value equality; hashCode returns 1231 for true and 1237 for false,
 * the same pair Boolean.hashCode uses, so equal objects hash equally.
 */
package app.core;

public final class BooleanOptionValue extends OptionValue {
    public final boolean value;

    public BooleanOptionValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof BooleanOptionValue) && this.value == ((BooleanOptionValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value ? 1231 : 1237;
    }
}
