/*
 * Supplier whose kind decides what it builds. Kind 0 yields a ResourceHolder from a context, an
 * executor and a cache. Any other kind yields an EventRuntime from fresh helpers plus three
 * supplied parts. Every get call constructs a new object.
 */
package app.core;

import javax.inject.Provider;

import android.content.Context;

public final class ProviderFactory7 implements ProviderSupplier {
    public final ProviderSupplier contextProvider;
    public final Provider provider;
    public final ProviderSupplier fallbackProvider;
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The three dependency fields are cast to different concrete types depending on
                // the kind. They must match the kind given at construction, or get throws
                // ClassCastException.
                Context context = (Context) ((ContextHolder) this.contextProvider).instance;
                ExecutorHolder executorHolder = (ExecutorHolder) this.provider.get();
                CacheHolder cacheHolder = (CacheHolder) ((FactoryZero) this.fallbackProvider).get();
                return new ResourceHolder(context, executorHolder, cacheHolder);
        }
        FactoryHolder factoryHolder = new FactoryHolder();
        TimerHolder timerHolder = new TimerHolder(0);
        ScheduleHolder scheduleHolder = (ScheduleHolder) ((SupplierHolder) this.contextProvider).get();
        ConfigHolder configHolder = (ConfigHolder) ((SupplierWrapper) this.provider).get();
        ConfigSupplier configSupplier = (ConfigSupplier) ((SupplierRef) this.fallbackProvider).get();
        return new EventRuntime(factoryHolder, timerHolder, scheduleHolder, configHolder, configSupplier);
    }

    public ProviderFactory7(ProviderSupplier contextProvider, Provider provider, ProviderSupplier fallbackProvider, int i) {
        this.kind = i;
        this.contextProvider = contextProvider;
        this.provider = provider;
        this.fallbackProvider = fallbackProvider;
    }
}
