/*
 * Creates GetHostReadAdStateUseCaseImpl objects for Dagger from four stored providers:
 * SponsorshipsRepository, HostReadAdsRepository, UserRepo and CoroutineContextProvider. The
 * constructor only assigns them. Each get() call resolves all four and hands them to a new use
 * case in the same order as the constructor parameters.
 */
package anchor.view.myprofile.money.hostreadads;

import anchor.repositories.CoroutineContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.repositories.UserRepo;
import repository.HostReadAdsRepository;
import repository.SponsorshipsRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetHostReadAdStateUseCaseImpl_Factory implements Factory<GetHostReadAdStateUseCaseImpl> {
  // The field names do not follow the types they hold; for example, this field holds a
  // SponsorshipsRepository provider, and the order in get() follows the fields as declared.
  public final Provider<SponsorshipsRepository> hostReadAdStateProvider;

  public final Provider<HostReadAdsRepository> stateProvider;

  public final Provider<UserRepo> fraudReviewProvider;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public GetHostReadAdStateUseCaseImpl_Factory(
      Provider<SponsorshipsRepository> hostReadAdStateProvider,
      Provider<HostReadAdsRepository> stateProvider,
      Provider<UserRepo> fraudReviewProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.hostReadAdStateProvider = hostReadAdStateProvider;
    this.stateProvider = stateProvider;
    this.fraudReviewProvider = fraudReviewProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final GetHostReadAdStateUseCaseImpl get() {
    // Arguments are evaluated left to right, so hostReadAdStateProvider is called first and
    // coroutineContextProvider last; a null from any provider is passed through unchanged.
    return new GetHostReadAdStateUseCaseImpl(hostReadAdStateProvider.get(), stateProvider.get(), fraudReviewProvider.get(), coroutineContextProvider.get());
  }
}
