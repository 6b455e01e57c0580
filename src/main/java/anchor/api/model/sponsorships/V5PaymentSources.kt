/*
 * Groups optional stripe, spotifyPayments and total entries, any of which may be null;
 * V5PaymentSourcesJsonAdapter maps it through Moshi.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V5PaymentSources(
    @Json(name = "stripe") val stripe: V5Stripe?,
    @Json(name = "spotifyPayments") val spotifyPayments: V5SpotifyPayments?,
    @Json(name = "total") val total: V5Total?,
)
