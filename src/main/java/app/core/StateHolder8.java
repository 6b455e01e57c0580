/*
 * Mutable holder with a single PollEffects field, state, which starts as null.
 */
package app.core;

public final class StateHolder8 {
    public PollEffects state;
}
