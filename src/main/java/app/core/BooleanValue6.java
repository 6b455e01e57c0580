/*
 * Immutable value carrying one boolean flag, compared and hashed by that flag alone.
 */
package app.core;

public final class BooleanValue6 implements EpisodeEffect {
    public final boolean enabled;

    public BooleanValue6(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BooleanValue6) {
            BooleanValue6 other = (BooleanValue6) obj;
            if (this.enabled == other.enabled) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same 1231 and 1237 constants as Boolean.hashCode, so true and false hash like
        // boxed Booleans.
        return this.enabled ? 1231 : 1237;
    }
}
