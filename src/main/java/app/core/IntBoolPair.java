/*
 * An immutable value that pairs an int with a boolean and is compared and hashed on both fields.
 */
package app.core;

public final class IntBoolPair {
    public final boolean flag;
    public final int number;

    public IntBoolPair(int number, boolean flag) {
        this.number = number;
        this.flag = flag;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof IntBoolPair) {
            IntBoolPair that = (IntBoolPair) o;
            if (this.number == that.number && this.flag == that.flag) return true;
        }
        return false;
    }

    public final int hashCode() {
        int base = Strings2.hashInt(this.number) * 31;
        // 1231 and 1237 are the values Boolean.hashCode uses, so the result is 31 times
        // Strings2.hashInt of the number, plus 1231 for true or 1237 for false.
        int flagValue = this.flag ? 1231 : 1237;
        return base + flagValue;
    }
}
