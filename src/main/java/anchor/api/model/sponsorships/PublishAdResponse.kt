/*
 * Carries one optional flag, doShowActivateAllButton, which stays null when the JSON omits it.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublishAdResponse(
    @Json(name = "doShowActivateAllButton")
    val doShowActivateAllButton: Boolean? = null,
)
