/*
 * Value wrapper for a single flag, equal by that flag alone.
 */
package app.core;

public final class FlagValue2 implements MarkerInterface2 {
    public final boolean enabled;

    public FlagValue2(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagValue2)) {
            return false;
        }
        FlagValue2 otherFlag = (FlagValue2) other;
        return enabled == otherFlag.enabled;
    }

    @Override
    public final int hashCode() {
        // Returns the same values as Boolean.hashCode, 1231 for true and 1237 for false, which
        // keeps it consistent with equals.
        if (enabled) {
            return 1231;
        }
        return 1237;
    }
}
