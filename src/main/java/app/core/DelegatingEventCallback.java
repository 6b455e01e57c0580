/*
 * Event callback that does not call its delegate directly. Each accepted event is wrapped,
 * together with the delegate, in a BoundEvent of kind 9 and passed to the dispatcher's handler.
 */
package app.core;

public final class DelegatingEventCallback implements EventCallback {
    public final EventDispatcher dispatcher;
    public final EventCallback delegate;

    public DelegatingEventCallback(EventDispatcher eventDispatcher, EventCallback eventCallback) {
        this.dispatcher = eventDispatcher;
        this.delegate = eventCallback;
    }

    @Override // app.core.EventCallback
    public final void accept(ParcelableBase4 parcelableBase4) {
        this.dispatcher.handler.invoke(new BoundEvent(9, this.delegate, parcelableBase4));
    }
}
