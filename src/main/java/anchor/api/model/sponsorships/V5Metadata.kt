/*
 * Holds a required Boolean plus optional stripe and spotifyPayments metadata, read and written
 * through Moshi by V5MetadataJsonAdapter.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V5Metadata(
    @Json(name = "isFirstWeekOfTheMonth") val isFirstWeekOfTheMonth: Boolean,
    @Json(name = "stripe") val stripe: V5StripeMetadata?,
    @Json(name = "spotifyPayments") val spotifyPayments: V5PayoutsMetadata?,
)
