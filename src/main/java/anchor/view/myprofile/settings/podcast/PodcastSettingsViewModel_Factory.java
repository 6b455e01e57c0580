/*
 * Builds PodcastSettingsViewModel objects for Dagger from eight stored providers: public, MUMS,
 * settings and QA repositories, an AuthenticationController, a UserRepo, a DatabaseInteractor and
 * a Session. The constructor only assigns them to public final fields. Each get() call resolves
 * all eight and passes them to a new view model, so no dependency is held by the factory between
 * calls.
 */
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PodcastSettingsViewModel_Factory implements Factory<PodcastSettingsViewModel> {
  public final Provider<PublicRepository> publicRepositoryProvider;

  public final Provider<MumsRepository> mumsRepositoryProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<AuthenticationController> authenticationProvider;

  public final Provider<UserRepo> userRepoProvider;

  public final Provider<DatabaseInteractor> databaseProvider;

  public final Provider<Session> sessionProvider;

  public final Provider<QaRepository> qaRepositoryProvider;

  // The parameter order here differs from get(): qaRepositoryProvider is the last parameter and
  // also the last argument, but what counts is that each field is passed at its matching
  // constructor position in PodcastSettingsViewModel.
  public PodcastSettingsViewModel_Factory(Provider<PublicRepository> publicRepositoryProvider,
      Provider<MumsRepository> mumsRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AuthenticationController> authenticationProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<DatabaseInteractor> databaseProvider, Provider<Session> sessionProvider,
      Provider<QaRepository> qaRepositoryProvider) {
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.mumsRepositoryProvider = mumsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.authenticationProvider = authenticationProvider;
    this.userRepoProvider = userRepoProvider;
    this.databaseProvider = databaseProvider;
    this.sessionProvider = sessionProvider;
    this.qaRepositoryProvider = qaRepositoryProvider;
  }

  @Override
  public final PodcastSettingsViewModel get() {
    // The providers are called left to right, from publicRepositoryProvider to
    // qaRepositoryProvider. If any of them throws, the later ones are skipped and no view model is
    // built. A null result is passed on unchanged, and each call returns a separate
    // PodcastSettingsViewModel.
    return new PodcastSettingsViewModel(publicRepositoryProvider.get(), mumsRepositoryProvider.get(), settingsRepositoryProvider.get(), authenticationProvider.get(), userRepoProvider.get(), databaseProvider.get(), sessionProvider.get(), qaRepositoryProvider.get());
  }
}
