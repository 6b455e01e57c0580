/*
 * Immutable holder for one boolean enabled flag.
 */
package app.core;

public final class FlagState {
    public final boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }
}
