/*
 * Acts on a choice from the episode details sheet. DELETE shows a confirmation dialog with a red
 * positive button, and its click goes through DeleteEpisodeDialogHandler. EDIT opens the publish
 * screen for the episode unless a blocking music-and-talk dialog is shown instead. Any other
 * option throws.
 */
package anchor.view.myprofile

import anchor.api.model.Episode
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeDetailsDialog
import anchor.view.dialogs.musicandtalk.UnableToEditMusicAndTalkEpisodeDialog
import anchor.view.publishing.PublishEpisodeActivity
import fm.anchor.android.R

class EpisodeDetailsOptionHandler(
  private val episode: Episode,
  private val fragment: MyProfileFragment,
) :
  (EpisodeDetailsDialog.Option) -> Unit {

  override fun invoke(option: EpisodeDetailsDialog.Option) {
    when (option) {
      EpisodeDetailsDialog.Option.DELETE -> {
        val alertDialog = AlertDialogFragment.Builder(fragment)
          .setTitle(R.string.s_delete_episode)
          .setMessage(R.string.s_delete_episode_message)
          .setPositiveText(R.string.s_delete_episode)
          .setPositiveColor(R.color.red_dialog_delete)
          .build()
          .apply {
            // The click handler is attached to the built dialog before it is shown, so a tap on
            // the positive button always reaches the fragment's delete confirmation.
            setOnPositiveClick(DeleteEpisodeDialogHandler(fragment, episode))
          }
        alertDialog.show(fragment.parentFragmentManager)
      }
      EpisodeDetailsDialog.Option.EDIT -> {
        // The publish screen opens only when this chain yields null, as when newInstanceOrNull returns no
        // blocking dialog.
        UnableToEditMusicAndTalkEpisodeDialog.newInstanceOrNull(episode)?.showDialog(fragment.parentFragmentManager)
          ?: run {
            // An episode without an id returns quietly and opens nothing.
            val episodeId = episode.episodeId ?: return
            val context = fragment.requireContext()
            fragment.startActivity(
              PublishEpisodeActivity.createIntent(
                context,
                episodeId.toInt()
              )
            )
          }
      }
      else -> {
        // Any option besides DELETE and EDIT is treated as a programming error and crashes the
        // caller.
        throw IllegalStateException("Unexpected option $option")
      }
    }
  }
}
