/*
 * Supplies HostReadAdsInstrumentationImpl objects to Dagger, combining an Analytics instance and a
 * ClientInfo value drawn from two stored providers on each get() call.
 */
package anchor.view.myprofile.money.hostreadads.instrumentation;

import a.ClientInfo;

import anchor.di.AnalyticsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import anchor.util.analytics.Analytics;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class HostReadAdsInstrumentationImpl_Factory implements Factory<HostReadAdsInstrumentationImpl> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<ClientInfo> clientInfoProvider;

  public HostReadAdsInstrumentationImpl_Factory(AnalyticsFactory analyticsProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public final HostReadAdsInstrumentationImpl get() {
    // Analytics is resolved before ClientInfo, and nothing is cached, so each call builds a
    // separate instrumentation object.
    return new HostReadAdsInstrumentationImpl(analyticsProvider.get(), clientInfoProvider.get());
  }
}
