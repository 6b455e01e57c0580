/*
 * Holds the three optional strings of an automated-ads response; the adapter leaves any absent or
 * JSON-null field null.
 */
package anchor.api.model.automatedads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutomatedAdsResponse(
    @Json(name = "presentationState")
    val presentationState: String?,
    @Json(name = "spanActivationLifeCycleState")
    val spanActivationLifeCycleState: String?,
    @Json(name = "status")
    val status: String?
)
