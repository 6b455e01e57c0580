package anchor.api.model.hostreadads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model the activation request for Host-Read Ads endpoint.
 *
 */
@JsonClass(generateAdapter = true)
data class HostReadAdsActivationRequest (
    @Json(name = "userId")
    val userId: Int
)
