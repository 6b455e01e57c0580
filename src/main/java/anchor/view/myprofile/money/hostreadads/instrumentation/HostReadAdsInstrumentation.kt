/*
 * Declares the two host-read-ads activation analytics events, the click and the error-screen view.
 */
package anchor.view.myprofile.money.hostreadads.instrumentation

interface HostReadAdsInstrumentation {
    fun sendHostReadAdsActivationClickEvent()

    fun sendHostReadAdsActivationErrorScreenView()
}
