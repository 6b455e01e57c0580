/*
 * Holds the dependencies it is given: repository, scheduler, config and clock. It also keeps a
 * locale tag read once from the Context and lazily built API and cache providers that draw on
 * apiSource and requestRunner. getApi returns this locator itself, and shutdown does nothing.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;

import io.reactivex.rxjava3.core.Scheduler;

public final class ServiceLocator implements ApiHolder5 {

    public final Components repository;
    public final Scheduler scheduler;
    public final ClientConfig config;
    public final Sink clock;
    public final ServiceLocator self;
    public final Lazy apiProvider;
    public final String deviceId;
    public final Lazy cacheProvider;

    public ServiceLocator(Context context, RequestRunner requestRunner, ApiProvider2 apiSource, Components repository,
                  Scheduler scheduler, ClientConfig config, Sink clock) {
        this.repository = repository;
        this.scheduler = scheduler;
        this.config = config;
        this.clock = clock;
        this.self = this;
        // The API and cache suppliers are wrapped in Lazy rather than being read here in the
        // constructor.
        ApiSupplier apiSupplier = new ApiSupplier(apiSource, 2);
        // Kotlin's lazy synchronizes by default, so ApiSupplier runs at most once, on the first
        // read of apiProvider's value.
        this.apiProvider = LazyKt.lazy(apiSupplier);
        this.deviceId = EffectUtils.getConfigLocaleTag(context);
        TextProvider cacheSupplier = new TextProvider(apiSource, requestRunner, 3);
        this.cacheProvider = LazyKt.lazy(cacheSupplier);
    }

    @Override
    public Object getApi() {
        return self;
    }

    @Override
    public void shutdown() {
    }
}
