/*
 * Carries the two publishing integers as read from JSON; either may be absent and stay null.
 */
package anchor.api.model

import anchor.api.util.Dto
import com.squareup.moshi.Json

data class PublishedEpisodesDto(
        @Json(name = "lastPublished") var lastPublished: Int? = null,
        @Json(name = "eligibilityPeriod") var eligibilityPeriod: Int? = null
) : Dto
