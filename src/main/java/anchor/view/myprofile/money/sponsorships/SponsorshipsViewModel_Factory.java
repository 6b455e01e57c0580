/*
 * Dagger factory that builds a new SponsorshipsViewModel on each get call, using a
 * SponsorshipsRepository taken from the stored provider at that moment rather than when the
 * factory is built.
 */
package anchor.view.myprofile.money.sponsorships;

import dagger.internal.Factory;

import repository.SponsorshipsRepository;

import javax.inject.Provider;

public final class SponsorshipsViewModel_Factory implements Factory {
  public final Provider<SponsorshipsRepository> sponsorshipsRepositoryProvider;

  public SponsorshipsViewModel_Factory(Provider<SponsorshipsRepository> sponsorshipsRepositoryProvider) {
    this.sponsorshipsRepositoryProvider = sponsorshipsRepositoryProvider;
  }

  @Override
  public Object get() {
    return new SponsorshipsViewModel(sponsorshipsRepositoryProvider.get());
  }
}
