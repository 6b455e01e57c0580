/*
 * Declares analytics calls for the monetization terms modal: its screen view, its continue tap and
 * its error screen view, each given an ad product.
 */
package anchor.view.myprofile.money.common.instrumentation

import anchor.view.myprofile.money.common.AdProduct

interface MonetizationTermsInstrumentation {
    fun sendTermsScreenView(requiresAgePermission: Boolean, adProduct: AdProduct)
    fun sendTermsConfirmationClickEvent(requiresAgePermission: Boolean, adProduct: AdProduct)
    fun sendTermsErrorScreenView(adProduct: AdProduct)
}
