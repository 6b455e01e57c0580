/*
 * Paywall status sent by the server. The JSON key disableOn maps to disableOnDate under both Moshi
 * and Gson, and any absent field defaults to null.
 */
package anchor.api.model.paidSubscriptions

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaywallStatusResponse(
    @Json(name = "isSubscriptionEnabled")
    val isSubscriptionEnabled: Boolean? = null,

    @Json(name = "disableOn")
    @SerializedName("disableOn")
    val disableOnDate: String? = null
)
