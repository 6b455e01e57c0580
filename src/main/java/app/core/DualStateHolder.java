/*
 * Event factory holding two independent state slots, one for backward state and one for forward
 * state.
 */
package app.core;

public final class DualStateHolder extends EventFactory {
    public final StateSlot backwardState = new StateSlot();
    public final StateSlot forwardState = new StateSlot();
}
