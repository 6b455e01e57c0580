/*
 * Groups the injected request runner, storage, network and analytics APIs, and builds a client
 * lazily from a ClientFactory given this holder. getApi returns the holder itself; shutdown has no
 * effect.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class ApiHolder4 implements ApiHolder5 {
    public final RequestRunner config;
    public final Lazy client;
    public final ServiceApiWrapper storage;
    public final NetworkApi network;
    public final AnalyticsApi analytics;

    public ApiHolder4(RequestRunner config, ServiceApiWrapper storage, NetworkApi network,
                      AnalyticsApi analytics) {
        this.config = config;
        this.storage = storage;
        this.network = network;
        this.analytics = analytics;
        ClientFactory clientFactory = new ClientFactory(2, this);
        this.client = LazyKt.lazy(clientFactory);
    }

    @Override
    public final Object getApi() {
        return this;
    }

    @Override
    public final void shutdown() {
    }
}
