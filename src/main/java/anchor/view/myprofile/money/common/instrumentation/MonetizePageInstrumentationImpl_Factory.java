/*
 * Supplies MonetizePageInstrumentationImpl objects to Dagger from a single Analytics provider held
 * in a public final field. The constructor only stores that provider, and get() is the one place
 * where the dependency is resolved.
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
public final class MonetizePageInstrumentationImpl_Factory implements Factory<MonetizePageInstrumentationImpl> {
  public final Provider<Analytics> analyticsProvider;

  public MonetizePageInstrumentationImpl_Factory(AnalyticsFactory analyticsProvider) {
    // The AnalyticsFactory is kept as a Provider<Analytics>, so building this factory does not
    // create any Analytics value.
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final MonetizePageInstrumentationImpl get() {
    // Nothing is cached here, so every call resolves analyticsProvider again and returns a fresh
    // MonetizePageInstrumentationImpl.
    return new MonetizePageInstrumentationImpl(analyticsProvider.get());
  }
}
