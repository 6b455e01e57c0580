package app.core;

/**
 * Forwards each dispatched event to listener, which must be assigned before any dispatch.
 */
public final class LambdaEventHandler extends NodeBase implements Dispatcher6 {
    public SingleArgFunction listener;

    @Override
    public final void dispatch(PropertyReceiver event) {
        this.listener.invoke(event);
    }
}
