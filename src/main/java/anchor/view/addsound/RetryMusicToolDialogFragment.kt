package anchor.view.addsound

import anchor.view.dialogs.fragments.BaseDialogFragment
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import fm.anchor.android.R

/**
 * Told from the library's banner when recording-with-friends audio failed to process (written from
 * CreationAudioListView's use): says so and closes on the button.
 */
class RetryMusicToolDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.BaseDialogTheme)
            .setMessage(R.string.rwf_audio_processing_failed)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
}
