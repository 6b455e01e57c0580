/*
 * Wraps an RxRouter into an RxRouterProvider. get() reads the router from its one stored provider
 * and passes it to RxRouterProviderModule.Companion_2, whose result must not be null.
 */
package com.spotify.cosmos.rxrouter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxRouterProviderModule_Companion_ProvideRxRouterProviderFactory implements Provider {
  private final Provider rxRouterProvider;

  public RxRouterProviderModule_Companion_ProvideRxRouterProviderFactory(
      Provider rxRouterProvider) {
    this.rxRouterProvider = rxRouterProvider;
  }

  @Override
  public RxRouterProvider get() {
    // The module is called again on every get(), and nothing here caches the resulting
    // RxRouterProvider.
    return provideRxRouterProvider((RxRouter) rxRouterProvider.get());
  }

  public static RxRouterProviderModule_Companion_ProvideRxRouterProviderFactory create(
      javax.inject.Provider rxRouterProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider.
    return new RxRouterProviderModule_Companion_ProvideRxRouterProviderFactory(Providers.asDaggerProvider(rxRouterProvider));
  }

  public static RxRouterProviderModule_Companion_ProvideRxRouterProviderFactory create(
      Provider rxRouterProvider) {
    return new RxRouterProviderModule_Companion_ProvideRxRouterProviderFactory(rxRouterProvider);
  }

  public static RxRouterProvider provideRxRouterProvider(RxRouter rxRouter) {
    RxRouterProvider provider = RxRouterProviderModule.Companion_2.provideRxRouterProvider(rxRouter);
    // NullPointerException is thrown here if the module method returned null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
