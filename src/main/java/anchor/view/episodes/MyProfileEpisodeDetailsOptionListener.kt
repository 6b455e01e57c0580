/*
 * Handles a choice from the episode details overflow dialog by first logging an analytics event
 * that names the option, then running the matching action on the given fragment. Updating details
 * may be held back by a music-and-talk dialog, and deleting goes through a confirmation alert.
 * Reverting to draft goes to the view model, and unpublishing is handed to EpisodeApiUtil with an
 * UnpublishEpisodeCallback.
 */
package anchor.view.episodes

import anchor.util.analytics.Analytics
import anchor.api.EpisodeApiUtil
import anchor.api.model.Episode
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeDetailsDialog
import fm.anchor.android.R

class MyProfileEpisodeDetailsOptionListener(
    private val episode: Episode,
    private val fragment: EpisodeDetailsFragment,
) : (EpisodeDetailsDialog.Option) -> Unit {

    override fun invoke(option: EpisodeDetailsDialog.Option) {
        // This when is an expression with no else branch, so it must cover every Option; a new
        // option will not compile until it gets an analytics value here.
        val analyticsValue = when (option) {
            EpisodeDetailsDialog.Option.UpdateEpisodeDetails -> "update_episode_details"
            EpisodeDetailsDialog.Option.DeleteEpisode -> "delete"
            EpisodeDetailsDialog.Option.MakeDraft -> "revert_to_draft"
            EpisodeDetailsDialog.Option.Unpublish -> "unpublish"
        }
        Analytics.trackEvent(
            event = "episode_detail_overflow_option_tapped",
            params = mapOf("option" to analyticsValue),
        )
        when (option) {
            EpisodeDetailsDialog.Option.UpdateEpisodeDetails -> {
                // The details editor opens, with isPublish false, only when
                // showMusicAndTalkDialogIfNeeded returns false.
                if (!fragment.showMusicAndTalkDialogIfNeeded()) {
                    fragment.launchPublishEpisode(isPublish = false)
                }
            }
            EpisodeDetailsDialog.Option.DeleteEpisode -> {
                AlertDialogFragment.Builder(fragment).apply {
                    setTitle(R.string.s_delete_episode)
                    setMessage(R.string.s_delete_episode_message)
                    setPositiveButtonText(R.string.s_delete_episode)
                    setPositiveButtonColor(R.color.red_dialog_delete)
                    setNegativeButtonText(R.string.s_cancel)
                }.build().apply {
                    // The delete runs only through the positive button callback; no listener is
                    // set for the negative button.
                    onPositiveClickListener = DeleteEpisodeCallback(episode, fragment)
                }.showDialog(fragment.parentFragmentManager)
            }
            EpisodeDetailsDialog.Option.MakeDraft -> {
                fragment.viewModel.revertEpisodeToDraft()
            }
            EpisodeDetailsDialog.Option.Unpublish -> {
                EpisodeApiUtil.ensureSafeToUnpublishEpisode(
                    fragment.requireContext(),
                    episode,
                    UnpublishEpisodeCallback(fragment),
                )
            }
        }
    }
}
