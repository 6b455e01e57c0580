/*
 * Holds a single immutable boolean as an episode event, with value-based equality, so two flags
 * match when their enabled values match.
 */
package app.core;

public final class BooleanFlag2 implements EpisodeEvent {
    public final boolean enabled;

    public BooleanFlag2(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanFlag2)) {
            return false;
        }
        BooleanFlag2 booleanFlag2 = (BooleanFlag2) other;
        return this.enabled == booleanFlag2.enabled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return this.enabled ? 1231 : 1237;
    }
}
