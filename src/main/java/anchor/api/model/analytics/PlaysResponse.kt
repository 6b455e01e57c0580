/*
 * Wraps an optional "data" field that holds a PlaysData or null.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaysResponse(
  @Json(name = "data")
  val data: PlaysData?
)
