/*
 * Handles a dialog's secondary button: logs an analytics event, dismisses the dialog, and returns
 * the setup flow to the name page through showPage so a new name can be entered.
 */
package anchor.view.episodes

import anchor.view.dialogs.fragments.AlertDialogFragment
import fm.anchor.android.R
import anchor.util.analytics.Analytics

class InvalidNameRetryHandler(
    private val activity: SetupPodcastActivity
) : (AlertDialogFragment) -> Unit {
    override fun invoke(fragment: AlertDialogFragment) {
        Analytics.trackEvent(event = "podcast_setup_invalid_name_modal_secondary_button_tapped", params = null)
        fragment.dismiss()
        activity.showPage(R.layout.podcast_setup_name)
    }
}
