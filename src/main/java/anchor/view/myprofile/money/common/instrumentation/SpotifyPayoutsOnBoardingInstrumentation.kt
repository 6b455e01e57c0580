/*
 * Declares analytics calls for onboarding to Spotify payouts: screen views of the connect, error,
 * payouts setup and success modals, plus taps and OAuth outcome events. Every call takes the ad
 * product involved.
 */
package anchor.view.myprofile.money.common.instrumentation

import anchor.view.myprofile.money.common.AdProduct

interface SpotifyPayoutsOnBoardingInstrumentation {
    fun sendConnectToSpotifyScreenView(adProduct: AdProduct)
    fun sendConnectToSpotifyErrorScreenView(adProduct: AdProduct)
    fun sendSetupSpotifyPayoutsScreenView(adProduct: AdProduct)
    fun sendSetupSpotifyPayoutsClickEvent(adProduct: AdProduct)
    fun sendConnectToSpotifyConfirmationEvent(adProduct: AdProduct)
    fun sendConnectToSpotifyOathSuccessEvent(adProduct: AdProduct)
    fun sendConnectToSpotifyOathFailureEvent(adProduct: AdProduct)
    fun sendConnectToSpotifySuccessScreenView(adProduct: AdProduct)
}
