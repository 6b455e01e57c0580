/*
 * Settings key wrapping one int. Two keys are equal exactly when their values match, and the hash
 * comes from Strings2.hashInt of that value.
 */
package app.core;

public final class IntKey extends BaseSettings {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IntKey) {
            IntKey other = (IntKey) obj;
            if (this.value == other.value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Strings2.hashInt(this.value);
    }
}
