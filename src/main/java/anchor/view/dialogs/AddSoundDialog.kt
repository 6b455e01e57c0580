package anchor.view.dialogs

import anchor.BaseActivity
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import fm.anchor.android.R

class AddSoundDialog(
    private var activity: BaseActivity,
    positiveButtonText: String,
    title: String,
    message: String,
    onConfirm: (String, AddSoundDialog) -> Unit
) {

    private val dialog: AlertDialogFragment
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
                onPositiveClickListener = {
                    onConfirm.invoke(captionInput.text.toString().trim(), this@AddSoundDialog)
                }
            }
        captionInput.visibility = View.VISIBLE
    }

    fun showUploadFailure() {
        // Clearing the loading state lets the button be pressed again. It is relabelled as a retry
        // and turned red.
        dialog.setPositiveButtonLoading(false)
        dialog.setPositiveButtonText(activity.getString(R.string.upload_failed_retry))
        dialog.setPositiveButtonColor(ContextCompat.b(activity, R.color.redColor))
    }
}
