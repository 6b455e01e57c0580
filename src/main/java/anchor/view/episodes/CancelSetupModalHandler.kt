/*
 * Works as a dialog button callback: logs an analytics event with null params, then dismisses the
 * dialog it is handed.
 */
package anchor.view.episodes

import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.util.analytics.Analytics

object CancelSetupModalHandler : (AlertDialogFragment) -> Unit {
    override fun invoke(fragment: AlertDialogFragment) {
        Analytics.trackEvent(event = "podcast_setup_cancel_modal_finish_button_tapped", params = null)
        fragment.dismiss()
    }
}
