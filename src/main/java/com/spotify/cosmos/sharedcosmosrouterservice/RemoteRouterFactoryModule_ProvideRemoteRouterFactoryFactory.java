/*
 * Supplies a RemoteRouterFactory with no inputs from RemoteRouterFactoryModule.INSTANCE and
 * null-checks the result. create() returns one shared factory held by InstanceHolder.
 */
package com.spotify.cosmos.sharedcosmosrouterservice;

import dagger.internal.Preconditions;
import dagger.internal.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteRouterFactoryModule_ProvideRemoteRouterFactoryFactory implements Provider {
  @Override
  public RemoteRouterFactory get() {
    return provideRemoteRouterFactory();
  }

  public static RemoteRouterFactoryModule_ProvideRemoteRouterFactoryFactory create() {
    // Always returns the same object, since this factory holds no state and has no dependencies.
    return InstanceHolder.INSTANCE;
  }

  public static RemoteRouterFactory provideRemoteRouterFactory() {
    RemoteRouterFactory factory = RemoteRouterFactoryModule.INSTANCE.provideRemoteRouterFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  public static final class InstanceHolder {
    /**
     * Created by JVM class initialization on first access through create(), so it is built lazily
     * and only once.
     */
    static final RemoteRouterFactoryModule_ProvideRemoteRouterFactoryFactory INSTANCE = new RemoteRouterFactoryModule_ProvideRemoteRouterFactoryFactory();

    private InstanceHolder() {}
  }
}
