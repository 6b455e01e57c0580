/*
 * Shows a confirmation dialog for deleting one library audio clip and redraws that same dialog
 * from each state the view model emits. The caller must set audio before the dialog becomes ready,
 * and onCreate injects the factory before the view model is first read. A tap on the positive
 * button releases the shared player if it holds this clip. It then either cancels a queued upload
 * or starts a server delete. Both analytics screens and every button tap carry the same audio_id
 * parameters.
 */
package anchor.view.addsound

import anchor.util.analytics.Analytics
import anchor.api.model.Audio
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import di.appComponent
import extensions.getFormattedHtmlString
import fm.anchor.android.R
import javax.inject.Inject
import anchor.extensions.observeNonNull
import player.SingleAudioPlayer
import java.util.HashMap

/**
 * Dialog prompting users to confirm the deletion of an audio segment from their library.
 *
 * If the audio segment is used in episodes, an error message listing them is shown after the deletion is attempted.
 */
class DeleteLibraryAudioDialog : AlertDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Audio segment to be deleted.
     */
    lateinit var audio: Audio
    private val viewModel: DeleteLibraryAudioViewModel by viewModels { viewModelFactory }
    /**
     * Filled once in onDialogReady and reused by both screen events and trackButtonTap, so every
     * event carries the same audio_id.
     */
    private val extraParams = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is touched, because the viewModels delegate reads
        // viewModelFactory when it first creates the view model.
        requireContext().appComponent().inject(this)
    }

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        // Only a positive id is recorded, so an id of 42 adds audio_id=42, while a null id or an
        // id of 0 leaves the map empty.
        audio.audioId?.toInt()?.takeIf { it > 0 }?.let { extraParams.put("audio_id", it.toString()) }
        Analytics.trackScreen("library_audio_deletion_confirmation_modal", extraParams)

        viewModel.audio = audio

        // The view model sets DeletePrompt in its init, so the first value observed builds the
        // prompt.
        viewModel.viewState.observeNonNull(this) { viewState ->
            when (viewState) {
                DeleteLibraryAudioViewModel.ViewState.DeletePrompt -> {
                    setTitle(getString(R.string.are_you_sure))
                    setMessageText(getString(R.string.this_will_permanently_delete))
                    setPositiveButtonText(getString(R.string.s_delete_recording))
                    setPositiveButtonColor(ContextCompat.getColor(requireContext(), R.color.red_dialog_delete))
                    // A clip with an uploadJob is cancelled locally and goes straight to Success.
                    // Any other clip goes through Loading while the server delete runs.
                    onPositiveClickListener = {
                        trackButtonTap("delete")
                        // Release the player if it is for the audio clip currently being deleted
                        if (SingleAudioPlayer.instance?.currentAudio == viewModel.audio) {
                            SingleAudioPlayer.releaseSinglePlayer()
                        }
                        viewModel.audio.uploadJob?.run { viewModel.deleteQueuedAudio(this) }
                            ?: viewModel.deleteRemoteAudio()
                    }

                    setCancelCallback {
                        // A cancel is logged only from the prompt or after a generic failure, not
                        // while loading or after a conflict.
                        if (viewModel.viewState.value in arrayOf(DeleteLibraryAudioViewModel.ViewState.DeletePrompt,
                                DeleteLibraryAudioViewModel.ViewState.GenericError)) {
                            trackButtonTap("cancel")
                        }
                    }
                }
                DeleteLibraryAudioViewModel.ViewState.Loading -> {
                    setPositiveButtonLoading(true)
                }
                DeleteLibraryAudioViewModel.ViewState.Success -> {
                    dismiss()
                }
                DeleteLibraryAudioViewModel.ViewState.GenericError -> {
                    setPositiveButtonLoading(false)
                    // The prompt's click listener stays in place, so tapping the relabelled button
                    // runs the delete again.
                    setPositiveButtonText(getString(R.string.failed_to_process_retry))
                }
                is DeleteLibraryAudioViewModel.ViewState.ConflictingEpisodesError -> {
                    val episodeTitles = viewState.episodeTitles

                    Analytics.trackScreen("library_audio_deletion_rejected_modal", extraParams)
                    val endOfMessage = getString(R.string.conflicting_episodes_dialog_message_end)
                    val message: CharSequence = when {
                        // With more than three titles only the count is shown, so five episodes
                        // give the "many" text with 5. One to three titles are listed as HTML
                        // separated by blank lines under a plural header.
                        episodeTitles.size > 3 -> {
                            "${getString(R.string.conflicting_episodes_many_dialog_message_start, episodeTitles.size.toString())} $endOfMessage"
                        }
                        else -> {
                            TextUtils.concat(
                                resources.getQuantityString(
                                    R.plurals.conflicting_episodes_list_dialog_message_start, episodeTitles.size),
                                "\n\n",
                                requireContext().getFormattedHtmlString(R.string.conflicting_episodes_list_dialog_message, episodeTitles.joinToString("<br><br>")),
                                "\n\n", endOfMessage)
                        }
                    }
                    // Left alignment keeps the multi-line episode list readable.
                    setMessageGravity(Gravity.START)

                    setTitle(getString(R.string.unable_to_delete_segment))
                    setMessageText(message)
                    setPositiveButtonLoading(false)
                    setPositiveButtonText(getString(R.string.s_got_it))
                    setPositiveButtonColor(ContextCompat.getColor(requireContext(), R.color.purpleColor))
                    // This replaces the delete listener, so after a conflict the button only
                    // closes the dialog.
                    onPositiveClickListener = {
                        dismiss()
                    }
                }
            }
        }
    }

    private fun trackButtonTap(buttonName: String) {
        Analytics.trackEvent("library_audio_deletion_confirmation_modal_button_tapped", hashMapOf("button" to buttonName).apply {
            putAll(extraParams)
        })
    }

    companion object
}
