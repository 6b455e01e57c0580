/*
 * ApiHolder5 whose api is the bridge itself. It keeps a Sink and a ServiceApiWrapper, and its
 * shutdown does nothing.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class ServiceBridge implements ApiHolder5 {
    public final Sink handle;
    public final ServiceApiWrapper config;
    public final Lazy dispatcher;

    public ServiceBridge(Retrofit2 retrofit2, Sink sink, ServiceApiWrapper apiWrapper) {
        this.handle = sink;
        this.config = apiWrapper;
        // Lazy defers the ServiceInitializer until dispatcher is first read, so constructing the
        // bridge never invokes it.
        this.dispatcher = LazyKt.lazy(new ServiceInitializer(29, retrofit2, this));
    }

    @Override
    public final Object getApi() {
        return this;
    }

    @Override
    public final void shutdown() {
    }
}
