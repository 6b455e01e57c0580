/*
 * Wraps an AlertDialogFragment around the dialog_add_to_station layout and makes its caption field
 * visible. A positive click passes the trimmed caption and this wrapper to onConfirm. The caller
 * can then react to the upload result by calling dismissInstantly, showUploadSuccess or
 * showUploadFailure. The fragment is only built here; the caller shows it through dialog.
 */
package anchor.view.dialogs

import anchor.BaseActivity
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import fm.anchor.android.R

class AddSoundDialog(
    var activity: BaseActivity,
    positiveButtonText: String,
    title: String,
    message: String,
    onConfirm: (String, AddSoundDialog) -> Unit
) {

    val dialog: AlertDialogFragment
    private val captionInput: EditText

    init {
        val view = View.inflate(activity, R.layout.dialog_add_to_station, null)
        captionInput = view.findViewById(R.id.caption)
        dialog = AlertDialogFragment.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButtonText(positiveButtonText)
            .build().apply {
                addContentView(view)
                // Inside apply, this is the fragment, so the qualified this@AddSoundDialog is
                // needed to hand the wrapper to onConfirm.
                onPositiveClickListener = {
                    onConfirm.invoke(captionInput.text.toString().trim(), this@AddSoundDialog)
                }
            }
        captionInput.visibility = View.VISIBLE
    }

    /** Closes the dialog at once, without its closing animation. */
    fun dismissInstantly() {
        dialog.dismissDialog(animateDismissal = false, immediate = true)
    }

    /** Tells the user the audio was sent. */
    fun showUploadSuccess() {
        android.widget.Toast.makeText(activity, R.string.sent, android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * This stops the positive button's loading state and relabels it as a red retry. The positive
     * listener stays attached, so another press calls onConfirm again with the current caption.
     */
    fun showUploadFailure() {
        dialog.setPositiveButtonLoading(false)
        dialog.setPositiveButtonText(activity.getString(R.string.upload_failed_retry))
        dialog.setPositiveButtonColor(ContextCompat.getColor(activity, R.color.redColor))
    }
}
