/*
 * Publishing timing read from JSON; omitted keys keep their null defaults.
 */
package anchor.api.model.hostreadads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublishedResponse(
        @Json(name = "lastPublished")
        var lastPublished: Int? = null,
        @Json(name = "eligibilityPeriod")
        var eligibilityPeriod: Int? = null
)
