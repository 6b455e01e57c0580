/*
 * Dismisses the given dialog, then sets the setup activity's result to RESULT_CANCELED and
 * finishes it, so an activity that started it for a result sees a cancellation.
 */
package anchor.view.episodes

import anchor.view.dialogs.fragments.AlertDialogFragment
import android.app.Activity

class CancelUploadHandler(private val activity: SetupPodcastActivity) : (AlertDialogFragment) -> Unit {
    override fun invoke(fragment: AlertDialogFragment) {
        fragment.dismiss()
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
