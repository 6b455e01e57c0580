/*
 * Closes the RWF activity when an alert dialog is dismissed and, if returnToMain is set, opens the
 * main screen on the library tab with new-task and clear-top flags.
 */
package anchor.view.rwf

import anchor.MainActivity
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.content.Intent
import anchor.MainActivity.Tab

internal class DialogDismissListener(private val activity: RWFActivity, private val returnToMain: Boolean) : (AlertDialogFragment) -> Unit {

    override fun invoke(fragment: AlertDialogFragment) {
        activity.finish()
        if (returnToMain) {
            MainActivity.start(activity, Tab.LIBRARY, HashMap(), Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}
