/*
 * Holds an optional currency code read from Stripe metadata JSON.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V5StripeMetadata(
    @Json(name = "creatorPaymentCurrencyCode") val creatorPaymentCurrencyCode: String?
)
