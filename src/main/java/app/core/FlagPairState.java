/*
 * Value event holding two flags, equal only when both flags match.
 */
package app.core;

public final class FlagPairState extends InteractEvent {
    public final boolean primary;
    public final boolean secondary;
    public FlagPairState(boolean primary, boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagPairState)) {
            return false;
        }
        FlagPairState otherState = (FlagPairState) other;
        boolean primary = otherState.primary;
        if (this.primary != primary) {
            return false;
        }
        return secondary == otherState.secondary;
    }
    @Override
    public final int hashCode() {
        // Uses the Boolean hash constants 1231 and 1237 chained with 31: (true, false) gives 1231
        // × 31 + 1237 = 39398.
        int hash = (primary ? 1231 : 1237) * 31;
        return (secondary ? 1231 : 1237) + hash;
    }
}
