/*
 * Builds and shows the pending-email dialog each time the header is tapped, after logging the tap.
 * The address given at construction is put into the message string, which is then parsed as HTML.
 * Its resend button is handed to PendingEmailDialogCallback with the same fragment.
 */
package anchor.view.myprofile.settings.account

import anchor.util.analytics.Analytics
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.view.View
import androidx.core.text.HtmlCompat
import fm.anchor.android.R

/**
 * The pending-email header's click (written from AccountSettingsFragment's use): explains that the
 * new address waits for verification and offers to resend the email ([PendingEmailDialogCallback]).
 */
internal class PendingEmailClickListener(
    private val fragment: AccountSettingsFragment,
    private val pendingEmailAddress: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Analytics.logEvent("settings_pending_email_tapped", emptyMap())
        // The message resource is formatted with the address first and parsed as HTML afterwards,
        // so markup in the resource renders.
        val message = fragment.getString(R.string.verify_your_new_email_address_pending_message, pendingEmailAddress)
        val dialog = AlertDialogFragment.Builder(fragment)
            .setTitle(R.string.verify_your_new_email_address)
            .setMessage(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setPositiveButtonText(R.string.got_it_thanks)
            .setNegativeButtonText(R.string.resend_email)
            .build()
        dialog.onPositiveClickListener = { it.dismiss() }
        // Only the resend button needs the fragment, through the callback. The other button just
        // dismisses.
        dialog.onNegativeClickListener = PendingEmailDialogCallback(fragment)
        // The dialog goes on the fragment's parent fragment manager, not on its child manager.
        dialog.showDialog(fragment.parentFragmentManager)
    }
}
