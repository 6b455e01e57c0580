package app.core;

public final class ApiHolder implements ApiHolder5 {
    public final ServiceApiWrapper config;
    public final LazyValue2 refreshClient;
    public final LazyValue2 playbackClient;

    public ApiHolder(Context2 context, ServiceApiWrapper config) {
        this.config = config;
        // The refresh factory receives this while the constructor is still running; playbackClient
        // is assigned afterwards.
        LazyValue2 lazyRefresh = new LazyValue2(new DeferredFactory(4, this));
        this.refreshClient = lazyRefresh;
        this.playbackClient = new LazyValue2(new CacheFactory(context, 11));
    }

    @Override
    public final Object getApi() {
        // The holder serves as its own API object.
        return this;
    }

    @Override
    public final void shutdown() {
    }
}
