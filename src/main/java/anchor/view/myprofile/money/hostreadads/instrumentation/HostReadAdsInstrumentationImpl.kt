/*
 * Sends host-read-ads activation analytics through Analytics. The click event carries the "money"
 * location plus the client's country code, while the error-screen view carries only the location.
 */
package anchor.view.myprofile.money.hostreadads.instrumentation

import a.ClientInfo
import anchor.util.analytics.Analytics
import javax.inject.Inject

class HostReadAdsInstrumentationImpl @Inject constructor(
    private val analytics: Analytics,
    private val util: ClientInfo
) : HostReadAdsInstrumentation {
    override fun sendHostReadAdsActivationClickEvent() {
        // The country is read again on every click, so each event carries the value current at
        // that moment.
        val countryCode = util.country()
        analytics.logEvent(
            "activate_sponsorships_button_clicked", mapOf(
                "location" to "money",
                "country_code" to countryCode
            )
        )
    }

    override fun sendHostReadAdsActivationErrorScreenView() {
        analytics.logScreen(
            "activate_sponsorships_error_modal", mapOf(
                "location" to "money"
            )
        )
    }
}
