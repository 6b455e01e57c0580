/*
 * Holds the integer rows list of a single-value analytics result.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleValueResponseData(
    @Json(name = "rows")
    val rows: List<Int>
) {
}
