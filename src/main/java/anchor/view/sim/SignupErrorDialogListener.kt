/*
 * Dialog callback that opens the login screen and finishes the splash activity, whatever dialog it
 * is passed.
 */
package anchor.view.sim

import anchor.view.dialogs.fragments.AlertDialogFragment
import android.content.Intent

internal class SignupErrorDialogListener(
    private val activity: SplashActivity
) : (AlertDialogFragment) -> Unit {
    override fun invoke(dialog: AlertDialogFragment) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        activity.finish()
    }
}
