/*
 * Dagger factory that stores two providers and combines their outputs into a
 * SponsorshipAutoPairer. The constructor and create do no resolving of their own, so creating the
 * factory builds neither repository.
 */
package anchor.util;

import anchor.repositories.EpisodeAudioRepo;
import repository.SponsorshipsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SponsorshipAutoPairer from one SponsorshipsRepository and one EpisodeAudioRepo. Both are
 * taken fresh from their providers on every get().
 */
public final class SponsorshipAutoPairerFactory implements Factory<SponsorshipAutoPairer> {

  private final Provider<SponsorshipsRepository> sponsorshipsRepositoryProvider;
  private final Provider<EpisodeAudioRepo> episodeAudioRepoProvider;


  public SponsorshipAutoPairerFactory(Provider<SponsorshipsRepository> sponsorshipsRepositoryProvider, Provider<EpisodeAudioRepo> episodeAudioRepoProvider) {
    this.sponsorshipsRepositoryProvider = sponsorshipsRepositoryProvider;
    this.episodeAudioRepoProvider = episodeAudioRepoProvider;
  }

  public static SponsorshipAutoPairerFactory create(Provider<SponsorshipsRepository> sponsorshipsRepositoryProvider, Provider<EpisodeAudioRepo> episodeAudioRepoProvider) {
    return new SponsorshipAutoPairerFactory(sponsorshipsRepositoryProvider, episodeAudioRepoProvider);
  }

  @Override
  public SponsorshipAutoPairer get() {
    // The sponsorships repository goes first and the episode audio repo second, matching
    // SponsorshipAutoPairer's constructor. If either provider throws, no pairer is built.
    return new SponsorshipAutoPairer(sponsorshipsRepositoryProvider.get(), episodeAudioRepoProvider.get());
  }
}
