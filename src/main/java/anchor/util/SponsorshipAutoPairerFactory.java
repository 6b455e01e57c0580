package anchor.util;

import anchor.repositories.EpisodeAudioRepo;
import repository.SponsorshipsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SponsorshipAutoPairer from one SponsorshipsRepo and one EpisodeAudioRepo. Both are
 * taken fresh from their providers on every get().
 */
public final class SponsorshipAutoPairerFactory implements Factory<SponsorshipAutoPairer> {

  private final Provider<SponsorshipsRepository> firstRepository;
  private final Provider<EpisodeAudioRepo> secondRepository;


  public SponsorshipAutoPairerFactory(Provider<SponsorshipsRepository> firstRepository, Provider<EpisodeAudioRepo> secondRepository) {
    this.firstRepository = firstRepository;
    this.secondRepository = secondRepository;
  }

  public static SponsorshipAutoPairerFactory create(Provider<SponsorshipsRepository> firstRepository, Provider<EpisodeAudioRepo> secondRepository) {
    return new SponsorshipAutoPairerFactory(firstRepository, secondRepository);
  }

  @Override
  public SponsorshipAutoPairer get() {
    // The sponsorships repository goes first and the episode-audio repository second, as in the
    // constructor.
    return new SponsorshipAutoPairer(firstRepository.get(), secondRepository.get());
  }
}
