/*
 * Creates AutomatedFraudReviewUseCaseImpl objects for Dagger from three stored providers: a
 * HostReadAdsRepository, a UserRepo and a CoroutineContextProvider. The constructor only keeps
 * them, and each get() resolves all three again.
 */
package anchor.view.myprofile.money.hostreadads;

import anchor.repositories.CoroutineContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.repositories.UserRepo;
import i.EpisodeRepository2Provider;
import repository.HostReadAdsRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class AutomatedFraudReviewUseCaseImpl_Factory implements Factory<AutomatedFraudReviewUseCaseImpl> {
  public final Provider<HostReadAdsRepository> stateProvider;

  public final Provider<UserRepo> fraudReviewProvider;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public AutomatedFraudReviewUseCaseImpl_Factory(Provider<HostReadAdsRepository> stateProvider,
      EpisodeRepository2Provider fraudReviewProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.stateProvider = stateProvider;
    // EpisodeRepository2Provider is accepted where a Provider<UserRepo> field is assigned, so its
    // get() yields the UserRepo passed as the second constructor argument.
    this.fraudReviewProvider = fraudReviewProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final AutomatedFraudReviewUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the providers are called in the order the
    // use case constructor takes them; if one throws, the later ones are not called.
    return new AutomatedFraudReviewUseCaseImpl(stateProvider.get(), fraudReviewProvider.get(), coroutineContextProvider.get());
  }
}
