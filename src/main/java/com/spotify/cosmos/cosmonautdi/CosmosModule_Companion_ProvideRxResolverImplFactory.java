/*
 * Creates an RxResolverImpl through CosmosModule.Companion from an I/O Scheduler and two
 * dependencies that stay wrapped in providers. get() resolves only the scheduler before the call.
 * The native router observable and the subscription tracker are handed over as providers, so the
 * module method decides when, or whether, to read them.
 */
package com.spotify.cosmos.cosmonautdi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.spotify.cosmos.servicebasedrouter.RxResolverImpl;

import io.reactivex.rxjava3.core.Scheduler;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CosmosModule_Companion_ProvideRxResolverImplFactory implements Provider {
  // This is the only provider resolved inside get(), and its value must be an RxJava Scheduler or
  // the cast fails.
  private final Provider ioSchedulerProvider;

  private final Provider nativeRouterObservableProvider;

  private final Provider subscriptionTrackerProvider;

  public CosmosModule_Companion_ProvideRxResolverImplFactory(Provider ioSchedulerProvider,
      Provider nativeRouterObservableProvider,
      Provider subscriptionTrackerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.nativeRouterObservableProvider = nativeRouterObservableProvider;
    this.subscriptionTrackerProvider = subscriptionTrackerProvider;
  }

  @Override
  public RxResolverImpl get() {
    // Passing the two Provider fields unresolved lets the module read them later, more than once
    // or not at all. Reading them here would force both to be created every time an RxResolverImpl
    // is.
    return provideRxResolverImpl((Scheduler) ioSchedulerProvider.get(), nativeRouterObservableProvider, subscriptionTrackerProvider);
  }

  public static CosmosModule_Companion_ProvideRxResolverImplFactory create(
      javax.inject.Provider ioSchedulerProvider, javax.inject.Provider nativeRouterObservableProvider,
      javax.inject.Provider subscriptionTrackerProvider) {
    // Each javax.inject.Provider is wrapped by Providers.asDaggerProvider so that it fits the
    // constructor's Provider parameters.
    return new CosmosModule_Companion_ProvideRxResolverImplFactory(Providers.asDaggerProvider(ioSchedulerProvider), Providers.asDaggerProvider(nativeRouterObservableProvider), Providers.asDaggerProvider(subscriptionTrackerProvider));
  }

  public static CosmosModule_Companion_ProvideRxResolverImplFactory create(
      Provider ioSchedulerProvider, Provider nativeRouterObservableProvider,
      Provider subscriptionTrackerProvider) {
    return new CosmosModule_Companion_ProvideRxResolverImplFactory(ioSchedulerProvider, nativeRouterObservableProvider, subscriptionTrackerProvider);
  }

  // The Provider fields arrive here as javax.inject.Provider, matching the module method's
  // signature.
  public static RxResolverImpl provideRxResolverImpl(Scheduler ioScheduler,
      javax.inject.Provider nativeRouterObservable, javax.inject.Provider subscriptionTracker) {
    RxResolverImpl impl = CosmosModule.Companion.provideRxResolverImpl(ioScheduler, nativeRouterObservable, subscriptionTracker);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
