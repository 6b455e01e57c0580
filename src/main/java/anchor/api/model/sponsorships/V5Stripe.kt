/*
 * Holds a decoded Stripe payout payload, shaped like V5SpotifyPayments minus estimated earnings;
 * products turns raw codes into typed values.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V5Stripe(
    @Json(name = "monetizationProducts") val monetizationProducts: List<String>,
    @Json(name = "accessURL") val accessURL: String?,
    @Json(name = "currentBalance") val currentBalance: List<V5TotalBalance>,
    @Json(name = "lastPayout") val lastPayout: V5LastPayout?
) {
    /**
     * Codes that fromString maps to null are dropped.
     */
    val products: List<MonetizationProduct>
        get() = monetizationProducts.mapNotNull { MonetizationProduct.fromString(it) }
}
