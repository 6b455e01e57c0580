/*
 * Fills two fields of a SponsorshipInitialActivateCell: acceptSponsorshipsFlow with a
 * SponsorshipAutoPairer, and sponsorshipsRepo with a SponsorshipsRepo. injectMembers reads each
 * provider once per call, the pairer first. It then calls the matching static setter, which
 * assigns the field directly, so both fields must be visible from this package.
 */
package anchor.view.sponsorships;

import anchor.repositories.SponsorshipsRepo;
import anchor.util.SponsorshipAutoPairer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorshipInitialActivateCell_MembersInjector implements MembersInjector<SponsorshipInitialActivateCell> {
  private final Provider<SponsorshipAutoPairer> acceptSponsorshipsFlowProvider;

  private final Provider<SponsorshipsRepo> sponsorshipsRepoProvider;

  public SponsorshipInitialActivateCell_MembersInjector(
      Provider<SponsorshipAutoPairer> acceptSponsorshipsFlowProvider,
      Provider<SponsorshipsRepo> sponsorshipsRepoProvider) {
    this.acceptSponsorshipsFlowProvider = acceptSponsorshipsFlowProvider;
    this.sponsorshipsRepoProvider = sponsorshipsRepoProvider;
  }

  @Override
  public void injectMembers(SponsorshipInitialActivateCell instance) {
    // injectSponsorshipActivator stores the pairer in the acceptSponsorshipsFlow field.
    injectSponsorshipActivator(instance, acceptSponsorshipsFlowProvider.get());
    injectSponsorshipRepository(instance, sponsorshipsRepoProvider.get());
  }

  /**
   * Can be called on its own to set only this field, without the providers.
   */
  public static void injectSponsorshipActivator(SponsorshipInitialActivateCell instance,
      SponsorshipAutoPairer acceptSponsorshipsFlow) {
    instance.acceptSponsorshipsFlow = acceptSponsorshipsFlow;
  }

  public static void injectSponsorshipRepository(SponsorshipInitialActivateCell instance,
      SponsorshipsRepo sponsorshipsRepo) {
    // Overwrites any earlier repository reference.
    instance.sponsorshipsRepo = sponsorshipsRepo;
  }
}
