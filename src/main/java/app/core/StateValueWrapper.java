/*
 * Adapter exposing a StateHolder as both Flagged and ValueProvider: isActive reads the holder's
 * active field, and getValue delegates to the holder.
 */
package app.core;

public final class StateValueWrapper implements Flagged, ValueProvider {
    public final StateHolder source;

    public StateValueWrapper(StateHolder stateHolder) {
        this.source = stateHolder;
    }

    @Override
    public final boolean isActive() {
        return this.source.active;
    }

    @Override
    public final Object getValue() {
        return this.source.getValue();
    }
}
