/*
 * Logs monetize page analytics through the injected Analytics with no properties: two screen views
 * and one plain event.
 */
package anchor.view.myprofile.money.common.instrumentation

import javax.inject.Inject
import anchor.util.analytics.Analytics

class MonetizePageInstrumentationImpl @Inject constructor(private val analytics: Analytics) :
    MonetizePageInstrumentation {
    override fun sendScreenView() {
        analytics.logScreen("monetize_page_viewed", null)
    }

    override fun sendUnavailableInRegionScreenView() {
        analytics.logScreen("monetization_unavailable_page_viewed", null)
    }

    override fun sendManageMonetizationOnWebConfirmationTapped() {
        // The web confirmation goes through logEvent rather than logScreen or trackTap, with null
        // properties.
        analytics.logEvent("manage_monetization_on_web_confirmation_tapped", null)
    }
}
