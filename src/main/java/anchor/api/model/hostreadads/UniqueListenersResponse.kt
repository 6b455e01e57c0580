/*
 * Listener counts and thresholds read from the uniqueListeners JSON object. Each property maps to
 * a JSON key of the same name, and any key missing from the JSON stays null.
 */
package anchor.api.model.hostreadads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UniqueListenersResponse(
        @Json(name = "requiredListeners")
        var requiredListeners: Int? = null,
        @Json(name = "pastYear")
        var pastYear: Int? = null,
        @Json(name = "listeners")
        var listeners: Int? = null,
        @Json(name = "eligibilityPeriod")
        var eligibilityPeriod: Int? = null
)
