/*
 * Creates a RemoveAdCuePointsDialogViewModel for Dagger from one sponsorships repository provider,
 * with the same shape as the cue points activity factory in this package.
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
public final class RemoveAdCuePointsDialogViewModel_Factory implements Factory {
  public final Provider<SponsorshipsRepository> sponsorshipsRepositoryProvider;

  public RemoveAdCuePointsDialogViewModel_Factory(
      Provider<SponsorshipsRepository> sponsorshipsRepositoryProvider) {
    this.sponsorshipsRepositoryProvider = sponsorshipsRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The provider is queried on every call, so each dialog view model gets whatever repository
    // instance the binding yields at that moment.
    return new RemoveAdCuePointsDialogViewModel(sponsorshipsRepositoryProvider.get());
  }
}
