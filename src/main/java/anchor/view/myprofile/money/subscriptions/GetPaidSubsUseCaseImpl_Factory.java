/*
 * Creates GetPaidSubsUseCaseImpl objects for Dagger from providers for a
 * PaidSubscriptionRepository, a SponsorshipsRepository and a CoroutineContextProvider. Each get()
 * call resolves all three and passes them to a new use case.
 */
package anchor.view.myprofile.money.subscriptions;

import anchor.repositories.CoroutineContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class GetPaidSubsUseCaseImpl_Factory implements Factory<GetPaidSubsUseCaseImpl> {
  public final Provider<PaidSubscriptionRepository> paidSubsProvider;

  public final Provider<SponsorshipsRepository> hostReadAdStateProvider;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public GetPaidSubsUseCaseImpl_Factory(Provider<PaidSubscriptionRepository> paidSubsProvider,
      Provider<SponsorshipsRepository> hostReadAdStateProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    // The constructor only stores the providers; none is called until get(), so building the
    // factory does not build any repository.
    this.paidSubsProvider = paidSubsProvider;
    this.hostReadAdStateProvider = hostReadAdStateProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final GetPaidSubsUseCaseImpl get() {
    // Unlike GetListenerSupportStateImpl_Factory, the paid subscription repository comes first
    // here and the sponsorships repository second, matching this use case's own constructor order.
    return new GetPaidSubsUseCaseImpl(paidSubsProvider.get(), hostReadAdStateProvider.get(), coroutineContextProvider.get());
  }
}
