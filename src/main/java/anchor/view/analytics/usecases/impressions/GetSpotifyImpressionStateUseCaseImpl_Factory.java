/*
 * Supplies GetSpotifyImpressionStateUseCaseImpl instances to Dagger by holding providers for the
 * coroutine context, the analytics repository and the session. The providers are read only inside
 * get(), once for each instance created.
 */
package anchor.view.analytics.usecases.impressions;

import anchor.repositories.CoroutineContextProvider;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.AnalyticsRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSpotifyImpressionStateUseCaseImpl_Factory implements Factory {
  public final Provider<CoroutineContextProvider> contextProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<Session> sessionProvider;

  public GetSpotifyImpressionStateUseCaseImpl_Factory(
      Provider<CoroutineContextProvider> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<Session> sessionProvider) {
    this.contextProvider = contextProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // The arguments run session, repository, context, which is the reverse of the field order.
    // Reordering them here would pass values to the wrong parameters.
    return new GetSpotifyImpressionStateUseCaseImpl(sessionProvider.get(), analyticsRepositoryProvider.get(), contextProvider.get());
  }
}
