package anchor.view.dialogs.musicandtalk

import anchor.api.model.Episode
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.app.AlertDialog
import android.os.Bundle
import androidx.core.os.bundleOf
import fm.anchor.android.R

/**
 * Tells the user that an episode with music, once distributed, can no longer be edited here.
 */
class UnableToEditMusicAndTalkEpisodeDialog : AlertDialogFragment() {

    /** Called once the dialog goes away, however it was closed. */
    var onClosed: (() -> Unit)? = null

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        setTitle(R.string.unable_to_edit_music_and_talk_episode_title)
        setMessage(R.string.unable_to_edit_music_and_talk_episode_message)
        setPositiveButtonText(R.string.ok)
        setOnPositiveClickListener { it.dismiss() }
        onDismissListener = { onClosed?.invoke() }
    }

    companion object {
        private const val ARG_ID = "arg_id"

        /** [id] names the show or episode the refused change was for; null when unknown. */
        fun newInstance(id: Int?): UnableToEditMusicAndTalkEpisodeDialog =
            UnableToEditMusicAndTalkEpisodeDialog().apply { arguments = bundleOf(ARG_ID to id) }

        /** The dialog for an episode that can't be edited, or null when it can. */
        fun newInstanceOrNull(episode: Episode?): UnableToEditMusicAndTalkEpisodeDialog? =
            if (episode == null || episode.isEditable) null else newInstance(episode.episodeId)
    }
}
