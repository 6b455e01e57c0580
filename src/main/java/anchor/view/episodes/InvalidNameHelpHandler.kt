/*
 * Handles a dialog's primary button: logs an analytics event, dismisses the dialog, opens a help
 * article through UrlLauncher, then finishes the setup activity, so the user leaves setup.
 */
package anchor.view.episodes

import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.util.analytics.Analytics
import util.UrlLauncher

class InvalidNameHelpHandler(private val activity: SetupPodcastActivity) : (AlertDialogFragment) -> Unit {
    override fun invoke(fragment: AlertDialogFragment) {
        Analytics.trackEvent(event = "podcast_setup_invalid_name_modal_primary_button_tapped", params = null)
        fragment.dismiss()
        UrlLauncher.openUrl(activity, "https://help.example/hc/articles/12584441279131")
        activity.finish()
    }
}
