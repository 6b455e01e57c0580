/*
 * Supplies the OkHttpClient that KidsReachabilityMonitorModule.Companion builds without inputs.
 * The factory therefore holds no state, and one shared instance serves every create() call.
 */
package com.spotify.connectivity.reachabilityimpl.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class KidsReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static KidsReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    OkHttpClient client = KidsReachabilityMonitorModule.Companion.provideOkHttpClient();
    // A null client from the module raises NullPointerException here rather than later, where the
    // client is used.
    Preconditions.checkNotNull(client);
    return client;
  }

  public static final class InstanceHolder {
    static final KidsReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory INSTANCE = new KidsReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory();

    private InstanceHolder() {}
  }
}
