/*
 * Settings value wrapping one int, equal to any IntValue2 holding the same int; its hash is
 * Strings2.ordinalOf applied to that int.
 */
package app.core;

public final class IntValue2 extends BaseSettings {
    public final int value;

    public IntValue2(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof IntValue2 ? this.value == ((IntValue2)other).value : false;
    }

    @Override
    public final int hashCode() {
        return Strings2.ordinalOf(this.value);
    }
}
