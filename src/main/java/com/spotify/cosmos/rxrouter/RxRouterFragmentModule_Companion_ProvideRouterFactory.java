package com.spotify.cosmos.rxrouter;

import app.core.EventFactory;
import app.core.FragmentHost;
import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Builds an RxRouter for a FragmentHost; each get() reads the RxRouterProvider and the fragment
 * afresh, and the module combines them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxRouterFragmentModule_Companion_ProvideRouterFactory implements ScrollTarget {
  private final ScrollTarget providerProvider;

  private final ScrollTarget fragmentProvider;

  public RxRouterFragmentModule_Companion_ProvideRouterFactory(ScrollTarget providerProvider,
      ScrollTarget fragmentProvider) {
    this.providerProvider = providerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RxRouter get() {
    // The provider is read before the fragment; either one bound to another type throws
    // ClassCastException at this point.
    return provideRouter((RxRouterProvider) providerProvider.get(), (FragmentHost) fragmentProvider.get());
  }

  public static RxRouterFragmentModule_Companion_ProvideRouterFactory create(
      ProviderInstance providerProvider, ProviderInstance fragmentProvider) {
    return new RxRouterFragmentModule_Companion_ProvideRouterFactory(MediaTypeParser.asProvider(providerProvider), MediaTypeParser.asProvider(fragmentProvider));
  }

  public static RxRouterFragmentModule_Companion_ProvideRouterFactory create(
      ScrollTarget providerProvider, ScrollTarget fragmentProvider) {
    return new RxRouterFragmentModule_Companion_ProvideRouterFactory(providerProvider, fragmentProvider);
  }

  // Returns the module's router unchanged after checkNotNullFromProvides.
  public static RxRouter provideRouter(RxRouterProvider provider,
      FragmentHost fragment) {
    RxRouter router = RxRouterFragmentModule.Companion_2.provideRouter(provider, fragment);
    EventFactory.checkNotNullFromProvides(router);
    return router;
  }
}
