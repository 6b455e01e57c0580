/*
 * Sends terms-modal analytics through the injected Analytics, building a new string map on each
 * call with location set to "money". Screen views go to logScreen and the continue tap goes to
 * trackTap.
 */
package anchor.view.myprofile.money.common.instrumentation

import anchor.view.myprofile.money.common.AdProduct
import javax.inject.Inject
import anchor.util.analytics.Analytics

class MonetizationTermsInstrumentationImpl @Inject constructor(private val analytics: Analytics) :
    MonetizationTermsInstrumentation {
    override fun sendTermsScreenView(requiresAgePermission: Boolean, adProduct: AdProduct) {
        val properties = mapOf(
            "location" to "money",
            "age_verification_required" to requiresAgePermission.toString(),
        )
        analytics.logScreen("unified_terms_modal", properties)
    }

    /**
     * Unlike the screen view, the tap also records the product's apiName under component, next to
     * the age flag as "true" or "false".
     */
    override fun sendTermsConfirmationClickEvent(requiresAgePermission: Boolean, adProduct: AdProduct) {
        val properties = mapOf(
            "location" to "money",
            "age_verification_required" to requiresAgePermission.toString(),
            "component" to adProduct.apiName,
        )
        analytics.trackTap("unified_terms_modal_continue_clicked", properties)
    }

    /**
     * The error view carries component but no age flag, because this method takes no such
     * argument.
     */
    override fun sendTermsErrorScreenView(adProduct: AdProduct) {
        val properties = mapOf(
            "location" to "money",
            "component" to adProduct.apiName,
        )
        analytics.logScreen("unified_terms_modal_error_viewed", properties)
    }
}
