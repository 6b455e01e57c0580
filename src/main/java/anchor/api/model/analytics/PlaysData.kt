/*
 * Wraps a required JSON "rows" field that holds a list of lists of Long values.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaysData(
  @Json(name = "rows")
  val rows: List<List<@JvmSuppressWildcards Long>>
)
