package app.core;

import android.content.Context;

import io.reactivex.rxjava3.core.Scheduler;

public final class ServiceLocator implements ApiHolder5 {

    public final Components repository;
    public final Scheduler scheduler;
    public final ClientConfig config;
    public final Sink clock;
    public final ServiceLocator self;
    public final LazyValue2 apiProvider;
    public final String deviceId;
    public final LazyValue2 cacheProvider;

    public ServiceLocator(Context context, Context2 context2, ApiProvider2 apiSource, Components repository,
                  Scheduler scheduler, ClientConfig config, Sink clock) {
        this.repository = repository;
        this.scheduler = scheduler;
        this.config = config;
        this.clock = clock;
        // Kept so that getApi can hand back this same locator.
        this.self = this;
        // The API and cache suppliers are wrapped in LazyValue2 rather than being read here in the
        // constructor.
        ApiSupplier apiSupplier = new ApiSupplier(apiSource, 2);
        this.apiProvider = new LazyValue2(apiSupplier);
        this.deviceId = EffectUtils.getConfigLocaleTag(context);
        TextProvider cacheSupplier = new TextProvider(apiSource, context2, 3);
        this.cacheProvider = new LazyValue2(cacheSupplier);
    }

    @Override
    public Object getApi() {
        return self;
    }

    @Override
    public void shutdown() {
    }
}
