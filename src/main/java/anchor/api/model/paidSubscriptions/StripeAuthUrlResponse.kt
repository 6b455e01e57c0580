/*
 * Holds the single url string read from a JSON response through Moshi's generated adapter.
 */
package anchor.api.model.paidSubscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StripeAuthUrlResponse(
    @Json(name = "url")
    val url: String
)
