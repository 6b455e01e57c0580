package com.spotify.cosmos.cosmonautdi;

import com.spotify.cosmos.servicebasedrouter.RxResolverImpl;

import io.reactivex.rxjava3.core.Scheduler;

import app.core.EventFactory;
import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Only the io Scheduler is resolved when get() runs. The native router and subscription tracker
 * providers are handed over unresolved, so RxResolverImpl decides when and how often to read them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CosmosModule_Companion_ProvideRxResolverImplFactory implements ScrollTarget {
  private final ScrollTarget ioSchedulerProvider;

  private final ScrollTarget nativeRouterObservableProvider;

  private final ScrollTarget subscriptionTrackerProvider;

  public CosmosModule_Companion_ProvideRxResolverImplFactory(ScrollTarget ioSchedulerProvider,
      ScrollTarget nativeRouterObservableProvider,
      ScrollTarget subscriptionTrackerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.nativeRouterObservableProvider = nativeRouterObservableProvider;
    this.subscriptionTrackerProvider = subscriptionTrackerProvider;
  }

  @Override
  public RxResolverImpl get() {
    // The two fields themselves are passed, not their get() results, which keeps those lookups out
    // of this call. Calling get() here would resolve them eagerly and no longer match
    // provideRxResolverImpl's parameters.
    return provideRxResolverImpl((Scheduler) ioSchedulerProvider.get(), nativeRouterObservableProvider, subscriptionTrackerProvider);
  }

  public static CosmosModule_Companion_ProvideRxResolverImplFactory create(
      ProviderInstance ioSchedulerProvider, ProviderInstance nativeRouterObservableProvider,
      ProviderInstance subscriptionTrackerProvider) {
    return new CosmosModule_Companion_ProvideRxResolverImplFactory(MediaTypeParser.asProvider(ioSchedulerProvider), MediaTypeParser.asProvider(nativeRouterObservableProvider), MediaTypeParser.asProvider(subscriptionTrackerProvider));
  }

  public static CosmosModule_Companion_ProvideRxResolverImplFactory create(
      ScrollTarget ioSchedulerProvider, ScrollTarget nativeRouterObservableProvider,
      ScrollTarget subscriptionTrackerProvider) {
    return new CosmosModule_Companion_ProvideRxResolverImplFactory(ioSchedulerProvider, nativeRouterObservableProvider, subscriptionTrackerProvider);
  }

  // The ScrollTarget fields arrive here as ProviderInstance, matching the module method's
  // signature.
  public static RxResolverImpl provideRxResolverImpl(Scheduler ioScheduler,
      ProviderInstance nativeRouterObservable, ProviderInstance subscriptionTracker) {
    RxResolverImpl impl = CosmosModule.Companion_2.provideRxResolverImpl(ioScheduler, nativeRouterObservable, subscriptionTracker);
    EventFactory.checkNotNullFromProvides(impl);
    return impl;
  }
}
