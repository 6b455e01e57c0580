/*
 * Holds the single optional redirect URI from a commerce-platform onboarding response.
 */
package anchor.api.model.automatedads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommercePlatformOnBoardingResponse(
        @Json(name = "redirectUri")
        val redirectUri: String?
)
