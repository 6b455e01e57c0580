package com.spotify.connectivity.reachabilityimpl.di;

import com.spotify.connectivity.millefoglie.NetworkFlakinessInterceptor;

import app.core.EventFactory;
import app.core.HttpClient;
import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Builds the client around a NetworkFlakinessInterceptor. The Kids variant takes no inputs, so the
 * two are not interchangeable.
 */
public final class ReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory implements ScrollTarget<HttpClient> {
  private final ScrollTarget<NetworkFlakinessInterceptor> networkFlakinessInterceptorProvider;

  public ReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory(
      ScrollTarget<NetworkFlakinessInterceptor> networkFlakinessInterceptorProvider) {
    this.networkFlakinessInterceptorProvider = networkFlakinessInterceptorProvider;
  }

  @Override
  public HttpClient get() {
    // The interceptor is resolved on every call, and each get() asks the module for a client built
    // with whatever instance the provider returns then.
    return provideOkHttpClient(networkFlakinessInterceptorProvider.get());
  }

  public static ReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory create(
      ProviderInstance<NetworkFlakinessInterceptor> networkFlakinessInterceptorProvider) {
    return new ReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory(MediaTypeParser.lazy(networkFlakinessInterceptorProvider));
  }

  public static ReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory create(
      ScrollTarget<NetworkFlakinessInterceptor> networkFlakinessInterceptorProvider) {
    return new ReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory(networkFlakinessInterceptorProvider);
  }

  public static HttpClient provideOkHttpClient(
      NetworkFlakinessInterceptor networkFlakinessInterceptor) {
    HttpClient client = ReachabilityMonitorModule.Companion.provideOkHttpClient(networkFlakinessInterceptor);
    // The client reaches callers only after passing EventFactory.checkNotNull.
    EventFactory.checkNotNull(client);
    return client;
  }
}
