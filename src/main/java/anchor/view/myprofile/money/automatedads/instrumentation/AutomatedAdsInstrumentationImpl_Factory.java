package anchor.view.myprofile.money.automatedads.instrumentation;

import anchor.di.AnalyticsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import anchor.util.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutomatedAdsInstrumentationImpl_Factory implements Factory<AutomatedAdsInstrumentationImpl> {
  public final Provider<Analytics> tracker;

  /**
   * AnalyticsFactory is held only as a Provider of Analytics. Its get() is called once for each
   * instance built.
   */
  public AutomatedAdsInstrumentationImpl_Factory(AnalyticsFactory tracker) {
    this.tracker = tracker;
  }

  @Override
  public AutomatedAdsInstrumentationImpl get() {
    return new AutomatedAdsInstrumentationImpl(tracker.get());
  }
}
