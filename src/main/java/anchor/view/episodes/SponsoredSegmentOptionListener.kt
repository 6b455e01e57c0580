/*
 * Deletes the given sponsored audio from the view model's current episode through its episode list
 * controller; every option except DeleteSponsoredSegment is ignored.
 */
package anchor.view.episodes

import anchor.api.model.EpisodeAudio
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeAudioDialog

class SponsoredSegmentOptionListener(
    private val fragment: EpisodeDetailsFragment,
    private val audio: EpisodeAudio,
) : (EpisodeAudioDialog.Option) -> Unit {

    override fun invoke(option: EpisodeAudioDialog.Option) {
        // The controller and the episode are read from the view model when an option is chosen,
        // not when the listener is built.
        val viewModel = fragment.viewModel
        val episodeListController = viewModel.episodeListController
        val episode = viewModel.episode
        when (option) {
            EpisodeAudioDialog.Option.DeleteSponsoredSegment -> {
                episodeListController.deleteEpisodeAudio(episode, audio)
            }
            else -> {}
        }
    }
}
