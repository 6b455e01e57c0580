/*
 * An int wrapper for ThemeBinding with value equality.
 */
package app.core;

public final class IntValueHolder implements ThemeBinding {

    public final int value;

    public IntValueHolder(int value) {

        this.value = value;

    }

    @Override
    public final boolean equals(Object obj) {

        return this == obj || (obj instanceof IntValueHolder && this.value == ((IntValueHolder) obj).value);

    }

    /**
     * Strings2.ordinalOf turns the value into a hash, so equal values always hash the same.
     */
    @Override
    public final int hashCode() {

        return Strings2.ordinalOf(this.value);

    }

}
