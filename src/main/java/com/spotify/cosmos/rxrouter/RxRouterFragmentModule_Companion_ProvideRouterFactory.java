/*
 * Yields an RxRouter bound to a Fragment. get() reads an RxRouterProvider and the fragment from
 * its stored providers and passes both to RxRouterFragmentModule.Companion, rejecting a null
 * result.
 */
package com.spotify.cosmos.rxrouter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.fragment.app.Fragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxRouterFragmentModule_Companion_ProvideRouterFactory implements Provider {
  private final Provider providerProvider;

  private final Provider fragmentProvider;

  public RxRouterFragmentModule_Companion_ProvideRouterFactory(Provider providerProvider,
      Provider fragmentProvider) {
    this.providerProvider = providerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RxRouter get() {
    // The fragment is read from its provider on every call, so each RxRouter is built for whatever
    // Fragment that provider returns at that moment.
    return provideRouter((RxRouterProvider) providerProvider.get(), (Fragment) fragmentProvider.get());
  }

  public static RxRouterFragmentModule_Companion_ProvideRouterFactory create(
      javax.inject.Provider providerProvider, javax.inject.Provider fragmentProvider) {
    // Both arguments are adapted with Providers.asDaggerProvider; apart from that, this matches
    // the other create.
    return new RxRouterFragmentModule_Companion_ProvideRouterFactory(Providers.asDaggerProvider(providerProvider), Providers.asDaggerProvider(fragmentProvider));
  }

  public static RxRouterFragmentModule_Companion_ProvideRouterFactory create(
      Provider providerProvider, Provider fragmentProvider) {
    return new RxRouterFragmentModule_Companion_ProvideRouterFactory(providerProvider, fragmentProvider);
  }

  public static RxRouter provideRouter(RxRouterProvider provider,
      Fragment fragment) {
    RxRouter router = RxRouterFragmentModule.Companion.provideRouter(provider, fragment);
    // A null router from the module raises NullPointerException here instead of reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
