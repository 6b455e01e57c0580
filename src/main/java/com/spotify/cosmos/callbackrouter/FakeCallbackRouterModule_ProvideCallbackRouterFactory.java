/*
 * Supplies a CallbackRouter with no inputs by calling FakeCallbackRouterModule.INSTANCE. get() and
 * the static provideCallbackRouter share one path, and create() returns a single shared factory.
 */
package com.spotify.cosmos.callbackrouter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FakeCallbackRouterModule_ProvideCallbackRouterFactory implements Provider {
  @Override
  public CallbackRouter get() {
    return provideCallbackRouter();
  }

  public static FakeCallbackRouterModule_ProvideCallbackRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallbackRouter provideCallbackRouter() {
    CallbackRouter router = FakeCallbackRouterModule.INSTANCE.provideCallbackRouter();
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }

  public static final class InstanceHolder {
    /**
     * Built the first time create() touches InstanceHolder, so JVM class initialization makes this
     * single instance lazily and only once.
     */
    static final FakeCallbackRouterModule_ProvideCallbackRouterFactory INSTANCE = new FakeCallbackRouterModule_ProvideCallbackRouterFactory();

    private InstanceHolder() {}
  }
}
