/*
 * Mark-as-read result: errors is optional and is null when the JSON omits it.
 */
package anchor.api.model.activityfeed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ActivityFeedMarkAsReadResponse(
    @Json(name = "errors")
    val errors: List<String>? = null
)
