/*
 * Forwards each dispatched PropertyReceiver to listener, which must be assigned before the first
 * dispatch.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class LambdaEventHandler extends NodeBase implements Dispatcher6 {
    public Function1 listener;

    @Override
    public final void dispatch(PropertyReceiver event) {
        this.listener.invoke(event);
    }
}
