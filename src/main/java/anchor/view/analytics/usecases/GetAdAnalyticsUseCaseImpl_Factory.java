/*
 * Supplies GetAdAnalyticsUseCaseImpl instances to Dagger by holding providers for the analytics
 * repository, the session and the coroutine context. None of them is resolved until get() is
 * called.
 */
package anchor.view.analytics.usecases;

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
public final class GetAdAnalyticsUseCaseImpl_Factory implements Factory {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<Session> sessionProvider;

  public final Provider<CoroutineContextProvider> contextProvider;

  public GetAdAnalyticsUseCaseImpl_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<Session> sessionProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The session is passed before the analytics repository, unlike this factory's constructor
    // order, because the arguments follow the use case constructor's order. Every call builds a
    // new instance.
    return new GetAdAnalyticsUseCaseImpl(sessionProvider.get(), analyticsRepositoryProvider.get(), contextProvider.get());
  }
}
