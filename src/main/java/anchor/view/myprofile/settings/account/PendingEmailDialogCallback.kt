/*
 * Dialog callback that logs the resend tap, tells the fragment's view model that resend was
 * clicked, and then dismisses the dialog.
 */
package anchor.view.myprofile.settings.account

import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.util.analytics.Analytics

internal class PendingEmailDialogCallback(private val fragment: AccountSettingsFragment) : (AlertDialogFragment) -> Unit {
    override fun invoke(it: AlertDialogFragment) {
        Analytics.logEvent("settings_pending_email_modal_resend_email_tapped", emptyMap())
        fragment.viewModel.onResendEmailClicked()
        it.dismiss()
    }
}
