/*
 * Logs Spotify payouts onboarding analytics through the injected Analytics. Each method builds the
 * same two properties, location "money" and the product's apiName as component. The methods differ
 * only in the event name and in whether it goes to logScreen for modal views or to trackTap for
 * clicks and OAuth outcomes. No state is kept between calls, so the order of events is whatever
 * order the callers use.
 */
package anchor.view.myprofile.money.common.instrumentation

import anchor.view.myprofile.money.common.AdProduct
import javax.inject.Inject
import anchor.util.analytics.Analytics

class SpotifyPayoutsOnBoardingInstrumentationImpl @Inject constructor(private val analytics: Analytics) :
    SpotifyPayoutsOnBoardingInstrumentation {
    override fun sendConnectToSpotifyScreenView(adProduct: AdProduct) {
        val properties = mapOf(
            "location" to "money",
            "component" to adProduct.apiName
        )
        analytics.logScreen("connect_spotify_modal", properties)
    }

    override fun sendConnectToSpotifyErrorScreenView(adProduct: AdProduct) {
        val properties = mapOf(
            "location" to "money",
            "component" to adProduct.apiName
        )
        analytics.logScreen("connect_to_spotify_error_modal", properties)
    }

    override fun sendSetupSpotifyPayoutsScreenView(adProduct: AdProduct) {
        val properties = mapOf(
            "location" to "money",
            "component" to adProduct.apiName
        )
        analytics.logScreen("spotify_payouts_modal", properties)
    }

    /**
     * This tap on the setup modal shares its component value with the setup screen view above.
     */
    override fun sendSetupSpotifyPayoutsClickEvent(adProduct: AdProduct) {
        val properties = mapOf(
            "location" to "money",
            "component" to adProduct.apiName
        )
        analytics.trackTap("spotify_payouts_modal_clicked", properties)
    }

    override fun sendConnectToSpotifyConfirmationEvent(adProduct: AdProduct) {
        val properties = mapOf(
            "location" to "money",
            "component" to adProduct.apiName
        )
        analytics.trackTap("connect_to_spotify_confirmation_clicked", properties)
    }

    /**
     * The OAuth success outcome is sent through trackTap under the event name
     * connect_to_spotify_confirmation_modal, not as a screen view.
     */
    override fun sendConnectToSpotifyOathSuccessEvent(adProduct: AdProduct) {
        val properties = mapOf(
            "location" to "money",
            "component" to adProduct.apiName
        )
        analytics.trackTap("connect_to_spotify_confirmation_modal", properties)
    }

    /**
     * The OAuth failure outcome is also sent through trackTap, as spotify_connected_oauth_failure.
     */
    override fun sendConnectToSpotifyOathFailureEvent(adProduct: AdProduct) {
        val properties = mapOf(
            "location" to "money",
            "component" to adProduct.apiName
        )
        analytics.trackTap("spotify_connected_oauth_failure", properties)
    }

    /**
     * The final success modal is a screen view, logged as spotify_payouts_linked_success_modal.
     */
    override fun sendConnectToSpotifySuccessScreenView(adProduct: AdProduct) {
        val properties = mapOf(
            "location" to "money",
            "component" to adProduct.apiName
        )
        analytics.logScreen("spotify_payouts_linked_success_modal", properties)
    }
}
