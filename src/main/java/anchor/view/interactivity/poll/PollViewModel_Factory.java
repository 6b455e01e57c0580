package anchor.view.interactivity.poll;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.PollRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollViewModel_Factory implements Factory {
  public final Provider<Session> sessionProvider;

  public final Provider<PollRepo> pollProvider;

  /**
   * Both parameters are concrete provider types. The assignments compile only because they supply
   * a Session and a PollRepo.
   */
  public PollViewModel_Factory(Provider<Session> sessionProvider,
      Provider<PollRepo> pollProvider) {
    this.sessionProvider = sessionProvider;
    this.pollProvider = pollProvider;
  }

  @Override
  public final Object get() {
    // Builds a new instance on every call.
    return new PollViewModel(sessionProvider.get(), pollProvider.get());
  }
}
