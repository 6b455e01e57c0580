/*
 * Account status from the commerce platform: an optional redirect URI, an onboarding status string
 * and an integer account status.
 */
package anchor.api.model.automatedads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommercePlatformAccountStatusResponse(
        @Json(name = "redirectUri")
        val redirectUri: String?,
        @Json(name = "onboardingStatus")
        val onboardingStatus: String?,
        @Json(name = "spotifyAccountStatus")
        val spotifyAccountStatus: Int?
)
