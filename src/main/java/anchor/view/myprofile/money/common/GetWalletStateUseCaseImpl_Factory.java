/*
 * Creates GetWalletStateUseCaseImpl for Dagger from five dependencies, including the commerce
 * onboarding status use case, which arrives as that use case's own factory. The constructor only
 * stores providers, widening two concrete provider classes to plain Provider fields. get() then
 * resolves all five in field order and passes them to a new use case.
 */
package anchor.view.myprofile.money.common;

import anchor.repositories.CoroutineContextProvider;

import c.AmbassadorAdsEligibilityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import f.AnalyticsRouter;

import repository.SponsorshipsRepository;

import javax.inject.Provider;

import q.AnalyticsFeatureFlags;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWalletStateUseCaseImpl_Factory implements Factory<GetWalletStateUseCaseImpl> {
  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public final Provider<AnalyticsRouter> walletStateStore;

  public final Provider<SponsorshipsRepository> walletDataSource;

  public final Provider<GetCommerceOnBoardingStatusUseCase> getCommerceOnBoardingStatusUseCase;

  public final Provider<AnalyticsFeatureFlags> walletSettings;

  public GetWalletStateUseCaseImpl_Factory(
      Provider<CoroutineContextProvider> coroutineContextProvider,
      AmbassadorAdsEligibilityProvider walletStateStore,
      Provider<SponsorshipsRepository> walletDataSource,
      GetCommerceOnBoardingStatusUseCaseImpl_Factory getCommerceOnBoardingStatusUseCase,
      Provider<AnalyticsFeatureFlags> walletSettings) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.walletStateStore = walletStateStore;
    this.walletDataSource = walletDataSource;
    // The onboarding-status factory is typed to the Impl class, so a raw-type cast is needed to
    // store it as a Provider of the interface. Erasure leaves nothing to check at runtime.
    this.getCommerceOnBoardingStatusUseCase = (Provider<GetCommerceOnBoardingStatusUseCase>) (Provider) getCommerceOnBoardingStatusUseCase;
    this.walletSettings = walletSettings;
  }

  @Override
  public GetWalletStateUseCaseImpl get() {
    return new GetWalletStateUseCaseImpl(coroutineContextProvider.get(), walletStateStore.get(), walletDataSource.get(), getCommerceOnBoardingStatusUseCase.get(), walletSettings.get());
  }
}
