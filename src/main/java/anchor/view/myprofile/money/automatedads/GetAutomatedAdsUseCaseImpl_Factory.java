/*
 * Builds a GetAutomatedAdsUseCaseImpl for Dagger from six injected providers. The constructor only
 * stores them, and nothing is resolved until get() runs. At that point each provider's get() is
 * called in constructor-argument order, and the results go straight into the use case's
 * constructor. Four of the arguments arrive as concrete provider or factory classes and are kept
 * under plain Provider field types.
 */
package anchor.view.myprofile.money.automatedads;

import anchor.repositories.CoroutineContextProvider;
import anchor.view.myprofile.money.common.GetCommerceOnBoardingStatusUseCase;
import anchor.view.myprofile.money.common.GetCommerceOnBoardingStatusUseCaseImpl_Factory;

import c.BackgroundTaskRunnerProvider;
import c.ResourceHelperProvider;
import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import f.BackgroundTaskRunner;

import repository.AdsRepository;
import anchor.repositories.UserRepo;
import i.EpisodeRepository2Provider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAutomatedAdsUseCaseImpl_Factory implements Factory<GetAutomatedAdsUseCaseImpl> {
  public final Provider<AdsRepository> repository;

  public final Provider<GetCommerceOnBoardingStatusUseCase> getCommerceOnBoardingStatusUseCase;

  public final Provider<BackgroundTaskRunner> adsDataSource;

  public final Provider<Session> settingsStore;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public final Provider<UserRepo> dataStore;

  public GetAutomatedAdsUseCaseImpl_Factory(Provider<AdsRepository> repository,
      GetCommerceOnBoardingStatusUseCaseImpl_Factory getCommerceOnBoardingStatusUseCase,
      BackgroundTaskRunnerProvider adsDataSource, ResourceHelperProvider settingsStore,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      EpisodeRepository2Provider dataStore) {
    this.repository = repository;
    // A Factory of the Impl type is not a Provider of the interface type, because Java generic
    // types are invariant. The cast therefore goes through the raw Provider type, and erasure
    // means nothing is checked here at runtime.
    this.getCommerceOnBoardingStatusUseCase = (Provider<GetCommerceOnBoardingStatusUseCase>) (Provider) getCommerceOnBoardingStatusUseCase;
    this.adsDataSource = adsDataSource;
    this.settingsStore = settingsStore;
    this.coroutineContextProvider = coroutineContextProvider;
    this.dataStore = dataStore;
  }

  @Override
  public GetAutomatedAdsUseCaseImpl get() {
    // Each call builds a new use case. Whether its dependencies are shared depends on what each
    // provider returns.
    return new GetAutomatedAdsUseCaseImpl(repository.get(), getCommerceOnBoardingStatusUseCase.get(), adsDataSource.get(), settingsStore.get(), coroutineContextProvider.get(), dataStore.get());
  }
}
