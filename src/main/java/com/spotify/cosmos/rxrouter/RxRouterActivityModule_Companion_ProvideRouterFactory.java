package com.spotify.cosmos.rxrouter;

import app.core.ActivityHost;
import app.core.EventFactory;
import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Builds an RxRouter for an ActivityHost; each get() reads the RxRouterProvider and the activity
 * afresh, and the module combines them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxRouterActivityModule_Companion_ProvideRouterFactory implements ScrollTarget {
  private final ScrollTarget providerProvider;

  private final ScrollTarget activityProvider;

  public RxRouterActivityModule_Companion_ProvideRouterFactory(ScrollTarget providerProvider,
      ScrollTarget activityProvider) {
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxRouter get() {
    // The provider is read before the activity; either one bound to another type throws
    // ClassCastException at this point.
    return provideRouter((RxRouterProvider) providerProvider.get(), (ActivityHost) activityProvider.get());
  }

  public static RxRouterActivityModule_Companion_ProvideRouterFactory create(
      ProviderInstance providerProvider, ProviderInstance activityProvider) {
    return new RxRouterActivityModule_Companion_ProvideRouterFactory(MediaTypeParser.asProvider(providerProvider), MediaTypeParser.asProvider(activityProvider));
  }

  public static RxRouterActivityModule_Companion_ProvideRouterFactory create(
      ScrollTarget providerProvider, ScrollTarget activityProvider) {
    return new RxRouterActivityModule_Companion_ProvideRouterFactory(providerProvider, activityProvider);
  }

  // Returns the module's router unchanged after checkNotNullFromProvides.
  public static RxRouter provideRouter(RxRouterProvider provider,
      ActivityHost activity) {
    RxRouter router = RxRouterActivityModule.Companion_2.provideRouter(provider, activity);
    EventFactory.checkNotNullFromProvides(router);
    return router;
  }
}
