/*
 * Value key pairing an int with a flag, with equality on both fields and a matching hash.
 */
package app.core;

public final class IntFlagKey {
    public final int intValue;
    public final boolean flag;

    public IntFlagKey(int intValue, boolean flag) {
        super();
        this.intValue = intValue;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other != null) {
            Class otherClass = other.getClass();
            // Requires other to be exactly IntFlagKey; null and any other type fall through to
            // false.
            if(IntFlagKey.class == otherClass) {
                if(this.intValue != ((IntFlagKey)other).intValue) {
                    return false;
                }

                if(this.flag != ((IntFlagKey)other).flag) {
                    return false;
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Example: intValue 2 with flag true hashes to 2*31+1 = 63, and with flag false to 62.
        return this.intValue * 31 + (this.flag ? 1 : 0);
    }
}
