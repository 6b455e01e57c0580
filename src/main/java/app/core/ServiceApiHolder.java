package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class ServiceApiHolder implements ApiHolder5 {
    public final Lazy client;
    public final ServiceApiWrapper settings;

    public ServiceApiHolder(
            RequestRunner context,
            ApiProvider2 apiProvider,
            ServiceApiWrapper settings,
            Sink metrics) {

        this.settings = settings;

        ClientFactory factory = new ClientFactory(context, apiProvider, metrics, 1);
        // The client is wrapped in a Lazy over the factory rather than built here.
        this.client = LazyKt.lazy(factory);
    }

    @Override
    public final Object getApi() {
        // Returns this holder itself. Shutdown releases nothing.
        return this;
    }

    @Override
    public final void shutdown() {
    }
}
