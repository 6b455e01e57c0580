/*
 * Supplies the OkHttpClient built by ReachabilityMonitorModule.Companion.provideOkHttpClient,
 * which takes a NetworkFlakinessInterceptor. get() resolves the interceptor from the stored
 * provider on each call and passes it through the static provideOkHttpClient, which rejects a null
 * client. Because the factory holds a provider field, create() builds a new factory on each call
 * rather than handing out a shared one.
 */
package com.spotify.connectivity.reachabilityimpl.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.spotify.connectivity.millefoglie.NetworkFlakinessInterceptor;

import okhttp3.OkHttpClient;

public final class ReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final Provider<NetworkFlakinessInterceptor> networkFlakinessInterceptorProvider;

  public ReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory(
      Provider<NetworkFlakinessInterceptor> networkFlakinessInterceptorProvider) {
    this.networkFlakinessInterceptorProvider = networkFlakinessInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched before the module method runs. Each get() fetches it again and
    // calls the module again, with no caching here.
    return provideOkHttpClient(networkFlakinessInterceptorProvider.get());
  }

  public static ReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory create(
      javax.inject.Provider<NetworkFlakinessInterceptor> networkFlakinessInterceptorProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider so the field type matches the
    // other overload.
    return new ReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory(Providers.asDaggerProvider(networkFlakinessInterceptorProvider));
  }

  public static ReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory create(
      Provider<NetworkFlakinessInterceptor> networkFlakinessInterceptorProvider) {
    return new ReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory(networkFlakinessInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkFlakinessInterceptor networkFlakinessInterceptor) {
    OkHttpClient client = ReachabilityMonitorModule.Companion.provideOkHttpClient(networkFlakinessInterceptor);
    // A null client fails fast with NullPointerException.
    Preconditions.checkNotNull(client);
    return client;
  }
}
