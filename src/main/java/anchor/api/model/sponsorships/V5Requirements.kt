/*
 * Holds an optional stripe requirements object, which is null when the JSON leaves it out.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V5Requirements(
    @Json(name = "stripe") val stripe: V5StripeRequirements?,
)
