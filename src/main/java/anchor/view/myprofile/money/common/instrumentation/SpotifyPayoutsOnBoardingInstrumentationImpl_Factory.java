/*
 * Builds SpotifyPayoutsOnBoardingInstrumentationImpl objects for Dagger by resolving the stored
 * Analytics provider on every get() call.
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
public final class SpotifyPayoutsOnBoardingInstrumentationImpl_Factory implements Factory<SpotifyPayoutsOnBoardingInstrumentationImpl> {
  public final Provider<Analytics> analyticsProvider;

  public SpotifyPayoutsOnBoardingInstrumentationImpl_Factory(
      AnalyticsFactory analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final SpotifyPayoutsOnBoardingInstrumentationImpl get() {
    // If analyticsProvider.get() throws, the exception propagates out of get() and no instance is
    // constructed; a null result is passed to the constructor unchanged.
    return new SpotifyPayoutsOnBoardingInstrumentationImpl(analyticsProvider.get());
  }
}
