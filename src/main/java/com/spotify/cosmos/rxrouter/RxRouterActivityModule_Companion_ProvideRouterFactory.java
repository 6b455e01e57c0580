/*
 * Yields an RxRouter bound to a FragmentActivity. get() reads an RxRouterProvider and the activity
 * from its stored providers and hands both to RxRouterActivityModule.Companion, then null-checks
 * the result.
 */
package com.spotify.cosmos.rxrouter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.fragment.app.FragmentActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxRouterActivityModule_Companion_ProvideRouterFactory implements Provider {
  private final Provider providerProvider;

  private final Provider activityProvider;

  public RxRouterActivityModule_Companion_ProvideRouterFactory(Provider providerProvider,
      Provider activityProvider) {
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxRouter get() {
    // The casts follow constructor order: the first provider must give an RxRouterProvider and the
    // second a FragmentActivity, otherwise get() throws ClassCastException.
    return provideRouter((RxRouterProvider) providerProvider.get(), (FragmentActivity) activityProvider.get());
  }

  public static RxRouterActivityModule_Companion_ProvideRouterFactory create(
      javax.inject.Provider providerProvider, javax.inject.Provider activityProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider before storing them.
    return new RxRouterActivityModule_Companion_ProvideRouterFactory(Providers.asDaggerProvider(providerProvider), Providers.asDaggerProvider(activityProvider));
  }

  public static RxRouterActivityModule_Companion_ProvideRouterFactory create(
      Provider providerProvider, Provider activityProvider) {
    return new RxRouterActivityModule_Companion_ProvideRouterFactory(providerProvider, activityProvider);
  }

  public static RxRouter provideRouter(RxRouterProvider provider,
      FragmentActivity activity) {
    RxRouter router = RxRouterActivityModule.Companion.provideRouter(provider, activity);
    // Throws NullPointerException when the module returns null, so a caller never receives a
    // missing router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
