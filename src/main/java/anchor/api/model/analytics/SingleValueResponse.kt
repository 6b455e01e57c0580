/*
 * Wraps optional row data so that callers can take a single integer from it.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleValueResponse(
    @Json(name = "data")
    val data:SingleValueResponseData?
) {
    val value: Int
        get() {
            // For rows [3, 7] the value is 7; null data or an empty list gives 0.
            return data?.rows?.lastOrNull() ?: 0
        }
}
