/*
 * Wraps one optional Boolean, which stays null when the JSON leaves it out.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V5PayoutsMetadata(
    @Json(name = "isMonthToDateDataAvailable") val isMonthToDateDataAvailable: Boolean?,
)
