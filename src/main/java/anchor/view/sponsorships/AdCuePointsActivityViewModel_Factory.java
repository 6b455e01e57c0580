/*
 * Creates an AdCuePointsActivityViewModel for Dagger from a single sponsorships repository, which
 * is read from its provider each time get() runs.
 */
package anchor.view.sponsorships;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.SponsorshipsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdCuePointsActivityViewModel_Factory implements Factory {
  public final Provider<SponsorshipsRepository> sponsorshipsRepositoryProvider;

  public AdCuePointsActivityViewModel_Factory(
      Provider<SponsorshipsRepository> sponsorshipsRepositoryProvider) {
    this.sponsorshipsRepositoryProvider = sponsorshipsRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A new view model is built on every call. Whether the repository is shared between them
    // depends on how its provider is bound.
    return new AdCuePointsActivityViewModel(sponsorshipsRepositoryProvider.get());
  }
}
