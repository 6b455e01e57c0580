/*
 * Lambda over a PodcastDetails view model whose variant picks one of four behaviours. Variants 0
 * and 1 reset uploadStatus to UploadIdle, and variant 0 also turns editing off. Variant 2 and
 * every other value return a Boolean check.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelCheck extends Lambda implements Function0 {
    public final int variant;
    public final PodcastDetails viewModel;

    public ViewModelCheck(PodcastDetails upgradingEpisodeDetailsViewModel, int i) {
        super(0);
        this.variant = i;
        this.viewModel = upgradingEpisodeDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PodcastDetails upgradingEpisodeDetailsViewModel = this.viewModel;
                upgradingEpisodeDetailsViewModel.editingState.setValue(Boolean.FALSE);
                upgradingEpisodeDetailsViewModel.uploadStatus.setValue(UploadIdle.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                PodcastDetails upgradingEpisodeDetailsViewModel2 = this.viewModel;
                upgradingEpisodeDetailsViewModel2.uploadStatus.setValue(UploadIdle.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                PodcastDetails upgradingEpisodeDetailsViewModel3 = this.viewModel;
                // True if any one of three holds: a submit is in progress, isValid returns false,
                // or the current upload status is an UploadError. With submitting false, valid
                // input and a status that is not an UploadError, it returns false.
                return Boolean.valueOf(upgradingEpisodeDetailsViewModel3.submitting || !upgradingEpisodeDetailsViewModel3.isValid() || (upgradingEpisodeDetailsViewModel3.currentUploadStatus() instanceof UploadError));
            default:
                PodcastDetails upgradingEpisodeDetailsViewModel4 = this.viewModel;
                // The && chain stops at the first mismatch, so a changed episodeId skips the later
                // getter calls; subtitle and description are compared through the a field of their
                // input objects.
                EpisodeDetails2 episodeDetails2 = upgradingEpisodeDetailsViewModel4.initialDetails;
                // true while the edited fields still match the saved episode details
                return Boolean.valueOf(Intrinsics.areEqual(episodeDetails2.episodeId, upgradingEpisodeDetailsViewModel4.episodeId()) && Intrinsics.areEqual(episodeDetails2.showId, upgradingEpisodeDetailsViewModel4.showId()) && Intrinsics.areEqual(episodeDetails2.title, upgradingEpisodeDetailsViewModel4.title()) && episodeDetails2.isExplicit == upgradingEpisodeDetailsViewModel4.isExplicit() && Intrinsics.areEqual(episodeDetails2.subtitle, upgradingEpisodeDetailsViewModel4.subtitleInput().a) && Intrinsics.areEqual(episodeDetails2.description, upgradingEpisodeDetailsViewModel4.descriptionInput().a));
        }
    }
}
