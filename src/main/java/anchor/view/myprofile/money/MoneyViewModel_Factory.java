/*
 * Assembles a MoneyViewModel from nineteen dependencies covering wallet state, host-read ads,
 * commerce onboarding, automated ads, subscriptions, listener support, payouts, fraud review and
 * sunset state, plus five instrumentation objects. The constructor takes a mix of raw Providers
 * and concrete generated factory classes and stores each in a Provider field typed with the
 * interface the view model expects. get() then reads every field in declaration order and passes
 * the values positionally, building a new view model on each call. No provider is invoked until
 * get() runs.
 */
package anchor.view.myprofile.money;

import anchor.view.myprofile.money.automatedads.GetAutomatedAdsUseCase;
import anchor.view.myprofile.money.automatedads.instrumentation.AutomatedAdsInstrumentation;
import anchor.view.myprofile.money.common.GetCommerceOnBoardingInitiateUrlUseCase;
import anchor.view.myprofile.money.common.GetCommerceOnBoardingStatusUseCase;
import anchor.view.myprofile.money.common.GetCommerceOnBoardingStatusUseCaseImpl_Factory;
import anchor.view.myprofile.money.common.GetMonetizationSunsetStateUseCase;
import anchor.view.myprofile.money.common.GetMonetizationSunsetStateUseCaseImpl_Factory;
import anchor.view.myprofile.money.common.GetSpotifyAccountStateUseCase;
import anchor.view.myprofile.money.common.GetSpotifyAccountStateUseCaseImpl_Factory;
import anchor.view.myprofile.money.common.GetWalletStateUseCase;
import anchor.view.myprofile.money.common.instrumentation.MonetizationTermsInstrumentation;
import anchor.view.myprofile.money.common.instrumentation.MonetizePageInstrumentation;
import anchor.view.myprofile.money.common.instrumentation.SpotifyPayoutsOnBoardingInstrumentation;
import anchor.view.myprofile.money.hostreadads.ActivateHostReadAdStateUseCase;
import anchor.view.myprofile.money.hostreadads.AutomatedFraudReviewUseCase;
import anchor.view.myprofile.money.hostreadads.GetHostReadAdStateUseCase;
import anchor.view.myprofile.money.hostreadads.GetHostReadAdStateUseCaseImpl_Factory;
import anchor.view.myprofile.money.hostreadads.instrumentation.HostReadAdsInstrumentation;
import anchor.view.myprofile.money.listenersupport.GetListenerSupportStateUseCase;
import anchor.view.myprofile.money.subscriptions.PaidSubsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.AdsRepository;
import data.ConnectivityMonitor;
import data.FraudReviewRepository;
import data.PayoutRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoneyViewModel_Factory implements Factory {
  public final Provider<GetWalletStateUseCase> walletStateUseCaseProvider;

  public final Provider<GetHostReadAdStateUseCase> hostReadAdStateUseCaseProvider;

  public final Provider<ActivateHostReadAdStateUseCase> activateHostReadAdStateUseCaseProvider;

  public final Provider<GetCommerceOnBoardingStatusUseCase> commerceOnBoardingStatusUseCaseProvider;

  public final Provider<GetCommerceOnBoardingInitiateUrlUseCase> commerceOnBoardingInitiateUrlUseCaseProvider;

  public final Provider<GetAutomatedAdsUseCase> automatedAdsUseCaseProvider;

  public final Provider<AdsRepository> adsRepositoryProvider;

  public final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public final Provider<PaidSubsUseCase> paidSubsUseCaseProvider;

  public final Provider<GetListenerSupportStateUseCase> listenerSupportStateUseCaseProvider;

  public final Provider<MonetizePageInstrumentation> monetizePageInstrumentationProvider;

  public final Provider<HostReadAdsInstrumentation> hostReadAdsInstrumentationProvider;

  public final Provider<AutomatedAdsInstrumentation> automatedAdsInstrumentationProvider;

  public final Provider<MonetizationTermsInstrumentation> monetizationTermsInstrumentationProvider;

  public final Provider<SpotifyPayoutsOnBoardingInstrumentation> spotifyPayoutsOnBoardingInstrumentationProvider;

  public final Provider<PayoutRepository> payoutRepositoryProvider;

  public final Provider<GetSpotifyAccountStateUseCase> spotifyAccountStateUseCaseProvider;

  public final Provider<AutomatedFraudReviewUseCase> automatedFraudReviewUseCaseProvider;

  public final Provider<GetMonetizationSunsetStateUseCase> monetizationSunsetStateUseCaseProvider;

  /**
   * Four parameters arrive as concrete generated factory classes rather than Provider: host-read
   * ad state, commerce onboarding status, account state and sunset state. The remaining raw
   * Provider parameters are stored by unchecked conversion, so no element type is checked at
   * construction.
   */
  public MoneyViewModel_Factory(Provider walletStateUseCaseProvider,
      GetHostReadAdStateUseCaseImpl_Factory hostReadAdStateUseCaseProvider,
      Provider activateHostReadAdStateUseCaseProvider,
      GetCommerceOnBoardingStatusUseCaseImpl_Factory commerceOnBoardingStatusUseCaseProvider,
      Provider commerceOnBoardingInitiateUrlUseCaseProvider, Provider automatedAdsUseCaseProvider,
      Provider listenerSupportRepositoryProvider, Provider<AdsRepository> connectivityProvider,
      Provider paidSubsUseCaseProvider, Provider listenerSupportStateUseCaseProvider,
      Provider monetizePageInstrumentationProvider,
      Provider hostReadAdsInstrumentationProvider,
      Provider automatedAdsInstrumentationProvider,
      Provider monetizationTermsInstrumentationProvider,
      Provider spotifyPayoutsOnBoardingInstrumentationProvider,
      FraudReviewRepository payoutRepositoryProvider,
      GetSpotifyAccountStateUseCaseImpl_Factory spotifyAccountStateUseCaseProvider,
      Provider automatedFraudReviewUseCaseProvider,
      GetMonetizationSunsetStateUseCaseImpl_Factory monetizationSunsetStateUseCaseProvider) {
    // Raw walletStateUseCaseProvider fills its typed field directly. The same unchecked conversion
    // applies to each raw parameter assigned without a cast below.
    this.walletStateUseCaseProvider = walletStateUseCaseProvider;
    // Casting through raw Provider turns the concrete factory into
    // Provider<GetHostReadAdStateUseCase> without the compiler verifying the element type. A
    // mismatch would surface only as a ClassCastException when get() passes the value to
    // MoneyViewModel.
    this.hostReadAdStateUseCaseProvider =
        (Provider<GetHostReadAdStateUseCase>) (Provider) hostReadAdStateUseCaseProvider;
    this.activateHostReadAdStateUseCaseProvider = activateHostReadAdStateUseCaseProvider;
    // The same unchecked widening is applied to the commerce onboarding status factory; after
    // this, get() treats it like any other provider.
    this.commerceOnBoardingStatusUseCaseProvider =
        (Provider<GetCommerceOnBoardingStatusUseCase>) (Provider) commerceOnBoardingStatusUseCaseProvider;
    this.commerceOnBoardingInitiateUrlUseCaseProvider = commerceOnBoardingInitiateUrlUseCaseProvider;
    this.automatedAdsUseCaseProvider = automatedAdsUseCaseProvider;
    this.adsRepositoryProvider = listenerSupportRepositoryProvider;
    this.connectivityMonitorProvider =
        (Provider<ConnectivityMonitor>) (Provider) connectivityProvider;
    this.paidSubsUseCaseProvider = paidSubsUseCaseProvider;
    this.listenerSupportStateUseCaseProvider = listenerSupportStateUseCaseProvider;
    // The five instrumentation providers are stored unchanged and, like every other field, are not
    // called until get().
    this.monetizePageInstrumentationProvider = monetizePageInstrumentationProvider;
    this.hostReadAdsInstrumentationProvider = hostReadAdsInstrumentationProvider;
    this.automatedAdsInstrumentationProvider = automatedAdsInstrumentationProvider;
    this.monetizationTermsInstrumentationProvider = monetizationTermsInstrumentationProvider;
    this.spotifyPayoutsOnBoardingInstrumentationProvider = spotifyPayoutsOnBoardingInstrumentationProvider;
    this.payoutRepositoryProvider = payoutRepositoryProvider;
    // Same raw-Provider cast for the account state factory, giving the field the interface element
    // type that get() needs.
    this.spotifyAccountStateUseCaseProvider =
        (Provider<GetSpotifyAccountStateUseCase>) (Provider) spotifyAccountStateUseCaseProvider;
    this.automatedFraudReviewUseCaseProvider = automatedFraudReviewUseCaseProvider;
    // Last of the four casts: the sunset state factory becomes a Provider of
    // GetMonetizationSunsetStateUseCase.
    this.monetizationSunsetStateUseCaseProvider =
        (Provider<GetMonetizationSunsetStateUseCase>) (Provider) monetizationSunsetStateUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The nineteen get() calls run left to right in field order, so wallet state resolves first
    // and sunset state last. This order has to match MoneyViewModel's parameter list, and an
    // exception from any provider stops the build before the later providers are called.
    return new MoneyViewModel(walletStateUseCaseProvider.get(), hostReadAdStateUseCaseProvider.get(),
        activateHostReadAdStateUseCaseProvider.get(), commerceOnBoardingStatusUseCaseProvider.get(),
        commerceOnBoardingInitiateUrlUseCaseProvider.get(), automatedAdsUseCaseProvider.get(),
        adsRepositoryProvider.get(), connectivityMonitorProvider.get(),
        paidSubsUseCaseProvider.get(), listenerSupportStateUseCaseProvider.get(),
        monetizePageInstrumentationProvider.get(), hostReadAdsInstrumentationProvider.get(),
        automatedAdsInstrumentationProvider.get(), monetizationTermsInstrumentationProvider.get(),
        spotifyPayoutsOnBoardingInstrumentationProvider.get(), payoutRepositoryProvider.get(),
        spotifyAccountStateUseCaseProvider.get(), automatedFraudReviewUseCaseProvider.get(),
        monetizationSunsetStateUseCaseProvider.get());
  }
}
