/*
 * Request body with a span activation lifecycle state, country code and user id, all required
 * non-null strings.
 */
package anchor.api.model.automatedads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSpanActivationRequest(
    @Json(name = "spanActivationLifeCycleState") val spanActivationLifeCycleState: String,
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "userId") val userId: String)
