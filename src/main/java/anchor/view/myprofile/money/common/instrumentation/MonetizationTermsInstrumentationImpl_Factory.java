/*
 * Creates MonetizationTermsInstrumentationImpl objects for Dagger from one stored
 * Provider<Analytics>, which each get() call asks for a fresh Analytics value.
 */
package anchor.view.myprofile.money.common.instrumentation;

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
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MonetizationTermsInstrumentationImpl_Factory implements Factory<MonetizationTermsInstrumentationImpl> {
  public final Provider<Analytics> analyticsProvider;

  public MonetizationTermsInstrumentationImpl_Factory(
      AnalyticsFactory analyticsProvider) {
    // The AnalyticsFactory argument can be stored in a Provider<Analytics> field, so it is a
    // subtype of that provider type; it is not called until get() runs.
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final MonetizationTermsInstrumentationImpl get() {
    return new MonetizationTermsInstrumentationImpl(analyticsProvider.get());
  }
}
