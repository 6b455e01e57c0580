package anchor.view.onboarding.contactability;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.repositories.UserRepo;

import javax.inject.Provider;

import common.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactabilityViewModel_Factory implements Factory {
  public final Provider<UserRepo> episodeRepositoryProvider;

  public final Provider<LogoutHelper> logoutHelperProvider;

  public final Provider<Session> sessionProvider;

  public ContactabilityViewModel_Factory(Provider<UserRepo> episodeRepositoryProvider,
      Provider<LogoutHelper> logoutHelperProvider, Provider<Session> sessionProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // Arguments are positional and must follow the ContactabilityViewModel constructor's parameter
    // order. Each provider is asked once per call.
    return new ContactabilityViewModel(episodeRepositoryProvider.get(), logoutHelperProvider.get(), sessionProvider.get());
  }
}
