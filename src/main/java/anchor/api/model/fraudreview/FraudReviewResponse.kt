/*
 * Result of a fraud review request, holding its status text.
 */
package anchor.api.model.fraudreview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FraudReviewResponse(
  @Json(name = "status")
  val status: String
)
