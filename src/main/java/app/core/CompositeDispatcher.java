/*
 * Sends one event to several dispatchers: dispatch hands the same payload to each array entry in
 * order, so an exception skips the later entries.
 */
package app.core;

public final class CompositeDispatcher implements EventDispatcher {
    public final EventDispatcher[] dispatchers;

    public CompositeDispatcher(EventDispatcher[] dispatchers) {
        this.dispatchers = dispatchers;
    }

    @Override
    public final void dispatch(EventPayload payload) {
        for (EventDispatcher dispatcher : this.dispatchers) {
            dispatcher.dispatch(payload);
        }
    }
}
