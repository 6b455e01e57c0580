package anchor.api.model.forcedupgrade

import com.squareup.moshi.Json

/**
 * DTO class for forced upgrade
 */
data class ForcedUpgradeDTO(
  @Json(name = "message")
  val message: String,
  @Json(name = "gatedType")
  val gatedType: String
)
