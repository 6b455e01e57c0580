package anchor.view.myprofile.money.hostreadads.instrumentation;

import a.ClientInfo;

import anchor.di.AnalyticsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import anchor.util.analytics.Analytics;

/**
 * Builds HostReadAdsInstrumentationImpl from a tracker and a ClientInfo, both resolved on each
 * get() call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class HostReadAdsInstrumentationImpl_Factory implements Factory<HostReadAdsInstrumentationImpl> {
  public final Provider<Analytics> trackerProvider;

  public final Provider<ClientInfo> hostReadAdsProvider;

  public HostReadAdsInstrumentationImpl_Factory(AnalyticsFactory trackerProvider,
      Provider<ClientInfo> hostReadAdsProvider) {
    this.trackerProvider = trackerProvider;
    this.hostReadAdsProvider = hostReadAdsProvider;
  }

  @Override
  public final HostReadAdsInstrumentationImpl get() {
    // A new instance per call with nothing cached, so successive calls receive whatever ClientInfo
    // the provider returns each time.
    return new HostReadAdsInstrumentationImpl(trackerProvider.get(), hostReadAdsProvider.get());
  }
}
