/*
 * Request body for a fraud review; source defaults to "host_read_ads".
 */
package anchor.api.model.fraudreview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FraudReviewRequestBody(
  @Json(name = "source")
  val source: String = "host_read_ads"
)
