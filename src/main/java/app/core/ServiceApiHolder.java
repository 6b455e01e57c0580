package app.core;

public final class ServiceApiHolder implements ApiHolder5 {
    public final LazyValue2 client;
    public final ServiceApiWrapper settings;

    public ServiceApiHolder(
            Context2 context,
            ApiProvider2 apiProvider,
            ServiceApiWrapper settings,
            Sink metrics) {

        this.settings = settings;

        ClientFactory factory = new ClientFactory(context, apiProvider, metrics, 1);
        // The client is wrapped in a LazyValue2 over the factory rather than built here.
        this.client = new LazyValue2(factory);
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
