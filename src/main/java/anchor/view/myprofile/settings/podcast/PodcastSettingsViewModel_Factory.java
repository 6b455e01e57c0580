package anchor.view.myprofile.settings.podcast;

import anchor.persistence.DatabaseInteractor;
import anchor.view.sim.AuthenticationController;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.repositories.UserRepo;
import repository.MumsRepository;
import repository.PublicRepository;
import repository.QaRepository;
import repository.SettingsRepository;

import javax.inject.Provider;

/**
 * Factory for PodcastSettingsViewModel with eight dependencies, each kept as a provider and
 * resolved only when get() runs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PodcastSettingsViewModel_Factory implements Factory<PodcastSettingsViewModel> {
  public final Provider<PublicRepository> settingsProvider;

  public final Provider<MumsRepository> feedProvider;

  public final Provider<SettingsRepository> accountProvider;

  public final Provider<AuthenticationController> authenticationProvider;

  public final Provider<UserRepo> fraudReviewProvider;

  public final Provider<DatabaseInteractor> databaseProvider;

  public final Provider<Session> eligibilityProvider;

  public final Provider<QaRepository> reviewProvider;

  // Parameter order matches the view model arguments in get(). A new dependency has to be added
  // here, as a field, and in that call.
  public PodcastSettingsViewModel_Factory(Provider<PublicRepository> settingsProvider,
      Provider<MumsRepository> feedProvider, Provider<SettingsRepository> accountProvider,
      Provider<AuthenticationController> authenticationProvider,
      Provider<UserRepo> fraudReviewProvider,
      Provider<DatabaseInteractor> databaseProvider, Provider<Session> eligibilityProvider,
      Provider<QaRepository> reviewProvider) {
    this.settingsProvider = settingsProvider;
    this.feedProvider = feedProvider;
    this.accountProvider = accountProvider;
    this.authenticationProvider = authenticationProvider;
    this.fraudReviewProvider = fraudReviewProvider;
    this.databaseProvider = databaseProvider;
    this.eligibilityProvider = eligibilityProvider;
    this.reviewProvider = reviewProvider;
  }

  @Override
  public final PodcastSettingsViewModel get() {
    // The eight providers are called left to right on every call. An exception stops the chain and
    // no view model is returned.
    return new PodcastSettingsViewModel(settingsProvider.get(), feedProvider.get(), accountProvider.get(), authenticationProvider.get(), fraudReviewProvider.get(), databaseProvider.get(), eligibilityProvider.get(), reviewProvider.get());
  }
}
