/*
 * Declares analytics calls for the monetize page and its region-unavailable and manage-on-web
 * flows.
 */
package anchor.view.myprofile.money.common.instrumentation

interface MonetizePageInstrumentation {
    fun sendScreenView()
    fun sendUnavailableInRegionScreenView()
    fun sendManageMonetizationOnWebConfirmationTapped()
}
