/*
 * Holds month-to-date earnings as a list of V5TotalBalance, read from currentMonthToDate.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstimatedEarnings(
  @Json(name = "currentMonthToDate") val currentMonthToDate: List<V5TotalBalance>
)
