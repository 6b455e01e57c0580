/*
 * Sends one fixed analytics event with an empty parameter map each time it is invoked as a
 * no-argument callback.
 */
package anchor.view.episodes

import anchor.util.analytics.Analytics

object CancelCategorySetupTracker : () -> Unit {
    override fun invoke() {
        Analytics.trackEventWithParams(
            event = "podcast_category_cancel_setup_button_tapped",
            params = emptyMap())
    }

}
