/*
 * JSON request body with a user id, platform, product and dashboard-only flag; platform defaults
 * to "Android" when the caller leaves it out.
 */
package anchor.api.model.paidSubscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StripeAuthUrlRequestBody(
    @Json(name = "userId")
    val userId: Int,
    @Json(name = "platform")
    val platform: String = "Android",
    @Json(name = "product")
    val product: String,
    @Json(name = "isDashboardOnly")
    val isDashboardOnly: Boolean
)
