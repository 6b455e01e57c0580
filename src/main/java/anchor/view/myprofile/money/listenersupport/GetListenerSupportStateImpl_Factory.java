/*
 * Builds GetListenerSupportStateImpl objects for Dagger from five providers:
 * SponsorshipsRepository, PaidSubscriptionRepository, AnalyticsRouter, UserRepo and
 * CoroutineContextProvider. The constructor stores them without calling any of them. Each get()
 * call resolves every provider once and passes the results, in declaration order, to a new
 * GetListenerSupportStateImpl.
 */
package anchor.view.myprofile.money.listenersupport;

import anchor.repositories.CoroutineContextProvider;

import c.AmbassadorAdsEligibilityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import f.AnalyticsRouter;

import anchor.repositories.UserRepo;
import i.EpisodeRepositoryProvider;
import repository.PaidSubscriptionRepository;
import repository.SponsorshipsRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetListenerSupportStateImpl_Factory implements Factory<GetListenerSupportStateImpl> {
  public final Provider<SponsorshipsRepository> hostReadAdStateProvider;

  public final Provider<PaidSubscriptionRepository> paidSubsProvider;

  public final Provider<AnalyticsRouter> listenerSupportProvider;

  public final Provider<UserRepo> subscriptionProvider;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public GetListenerSupportStateImpl_Factory(
      Provider<SponsorshipsRepository> hostReadAdStateProvider,
      Provider<PaidSubscriptionRepository> paidSubsProvider,
      AmbassadorAdsEligibilityProvider listenerSupportProvider,
      EpisodeRepositoryProvider subscriptionProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.hostReadAdStateProvider = hostReadAdStateProvider;
    this.paidSubsProvider = paidSubsProvider;
    // AmbassadorAdsEligibilityProvider is stored as a Provider<AnalyticsRouter>, and on the next
    // line EpisodeRepositoryProvider is stored as a Provider<UserRepo>; those field types decide
    // what get() receives.
    this.listenerSupportProvider = listenerSupportProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final GetListenerSupportStateImpl get() {
    // The five providers are called left to right; an exception in an earlier provider stops the
    // later ones from being called and prevents the instance from being built.
    return new GetListenerSupportStateImpl(hostReadAdStateProvider.get(), paidSubsProvider.get(), listenerSupportProvider.get(), subscriptionProvider.get(), coroutineContextProvider.get());
  }
}
