/*
 * Supplies a java.util.Random from KidsReachabilityMonitorModule.Companion.provideRandom. get()
 * delegates on every call and caches nothing itself.
 */
package com.spotify.connectivity.reachabilityimpl.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Random;


public final class KidsReachabilityMonitorModule_Companion_ProvideRandomFactory implements Provider<Random> {
  @Override
  public Random get() {
    return provideRandom();
  }

  public static KidsReachabilityMonitorModule_Companion_ProvideRandomFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Random provideRandom() {
    Random random = KidsReachabilityMonitorModule.Companion.provideRandom();
    Preconditions.checkNotNull(random);
    return random;
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: INSTANCE is created when InstanceHolder is first loaded, which happens
     * on the first create() call. Later calls return that same stateless factory.
     */
    static final KidsReachabilityMonitorModule_Companion_ProvideRandomFactory INSTANCE = new KidsReachabilityMonitorModule_Companion_ProvideRandomFactory();

    private InstanceHolder() {}
  }
}
