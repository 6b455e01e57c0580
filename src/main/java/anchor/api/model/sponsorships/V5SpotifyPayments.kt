/*
 * Holds a decoded Spotify payments payload, and products turns its raw product codes into typed
 * values.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V5SpotifyPayments(
    @Json(name = "monetizationProducts") val monetizationProducts: List<String>,
    @Json(name = "accessURL") val accessURL: String?,
    @Json(name = "currentBalance") val currentBalance: List<V5TotalBalance>,
    @Json(name = "lastPayout") val lastPayout: V5LastPayout?,
    @Json(name = "estimatedEarnings") val estimatedEarnings: EstimatedEarnings
) {
    /**
     * Recomputed on every read; codes that fromString maps to null are dropped, so this list can
     * be shorter than monetizationProducts.
     */
    val products: List<MonetizationProduct>
        get() = monetizationProducts.mapNotNull { MonetizationProduct.fromString(it) }
}
