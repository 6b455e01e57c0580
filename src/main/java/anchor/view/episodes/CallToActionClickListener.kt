/*
 * Logs an analytics event tagged with the given option on every tap, then runs the supplied
 * callback.
 */
package anchor.view.episodes

import anchor.util.analytics.Analytics
import android.view.View

internal class CallToActionClickListener(private val option: String,
                                         private val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Tracking runs first, so the event is logged even if the callback throws.
        Analytics.trackEvent("episode_detail_status_cta_button_tapped", mapOf("option" to option))
        callback()
    }
}
