package com.spotify.cosmos.rxrouter;

import app.core.EventFactory;
import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Wraps an RxRouter into an RxRouterProvider through the module; the RxRouter is looked up on
 * every get(), not when create() is called.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxRouterProviderModule_Companion_ProvideRxRouterProviderFactory implements ScrollTarget {
  private final ScrollTarget rxRouterProvider;

  public RxRouterProviderModule_Companion_ProvideRxRouterProviderFactory(
      ScrollTarget rxRouterProvider) {
    this.rxRouterProvider = rxRouterProvider;
  }

  @Override
  public RxRouterProvider get() {
    return provideRxRouterProvider((RxRouter) rxRouterProvider.get());
  }

  public static RxRouterProviderModule_Companion_ProvideRxRouterProviderFactory create(
      ProviderInstance rxRouterProvider) {
    return new RxRouterProviderModule_Companion_ProvideRxRouterProviderFactory(MediaTypeParser.asProvider(rxRouterProvider));
  }

  public static RxRouterProviderModule_Companion_ProvideRxRouterProviderFactory create(
      ScrollTarget rxRouterProvider) {
    return new RxRouterProviderModule_Companion_ProvideRxRouterProviderFactory(rxRouterProvider);
  }

  // Usable without providers when an RxRouter is already at hand; the result passes through
  // checkNotNullFromProvides before it is returned.
  public static RxRouterProvider provideRxRouterProvider(RxRouter rxRouter) {
    RxRouterProvider provider = RxRouterProviderModule.Companion_2.provideRxRouterProvider(rxRouter);
    EventFactory.checkNotNullFromProvides(provider);
    return provider;
  }
}
