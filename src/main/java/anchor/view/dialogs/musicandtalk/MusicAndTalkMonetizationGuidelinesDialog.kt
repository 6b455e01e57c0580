/*
 * Shows an alert about monetization rules for episodes with songs and logs that it opened. Its
 * message has a clickable span that logs a tap and opens a terms page. The positive button logs a
 * confirmation and closes the alert. The negative button logs a tap, opens a help article and then
 * closes it.
 */
package anchor.view.dialogs.musicandtalk

import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.widget.utils.ClickableSpanBuilder
import android.app.AlertDialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import fm.anchor.android.R
import anchor.util.analytics.Analytics
import util.UrlLauncher

class MusicAndTalkMonetizationGuidelinesDialog : AlertDialogFragment() {

    /**
     * Everything is configured here, each time the dialog is ready: the title, the message, the
     * buttons and their listeners.
     */
    override fun onDialogReady(
        dialog: AlertDialog,
        savedInstanceState: Bundle?
    ) {
        Analytics.trackEvent("monetization_guidelines_modal", null)
        setTitle(R.string.monetization_guidelines_for_episodes_with_songs)
        val context = requireContext()
        val span =
            ClickableSpanBuilder(context, R.string.monetization_guidelines_for_episodes_with_music_body, "terms_of_service")
                .apply {
                    underlineText = true
                    // requireContext is called at tap time, which needs the fragment to still be
                    // attached when the link is tapped.
                    clickListener = {
                        Analytics.trackEventWithParams(
                            "mt_monetization_guidelines_tos_tapped",
                            emptyMap()
                        )
                        UrlLauncher.openUrl(requireContext(), "https://podcasts.example/pod/tos")
                    }
                }.build()
        setMessageText(span, false)
        // Without a LinkMovementMethod the clickable span in the message would not receive taps.
        setMessageMovementMethod(LinkMovementMethod.getInstance())
        setMessageGravity(Gravity.START)
        setPositiveButtonText(R.string.i_understand)
        // This button is not a cancel; it opens the help article before it dismisses.
        setNegativeButtonText(getString(R.string.learn_more))
        onPositiveClickListener = { dialog ->
            Analytics.trackEventWithParams(
                "mt_monetization_guidelines_confirmation_tapped",
                emptyMap()
            )
            dialog.dismiss()
        }
        // The event is logged before the browser opens, so it is recorded even if opening the url
        // fails.
        onNegativeClickListener = { dialog ->
            Analytics.trackEventWithParams(
                "mt_monetization_guidelines_learn_more_tapped",
                emptyMap()
            )
            UrlLauncher.openUrl(requireContext(), "https://help.podcasts.example/hc/articles/13251530663451")
            dialog.dismiss()
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
