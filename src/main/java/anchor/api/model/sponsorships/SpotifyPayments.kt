/*
 * Payment totals in cents with an optional currency. As a plain class rather than a data class,
 * its instances compare by identity.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SpotifyPayments(
  @Json(name = "allTimeTotalCents")
  val allTimeTotalCents: Int,
  @Json(name = "currentBalanceCents")
  val currentBalanceCents: Int,
  @Json(name = "currency")
  val currency: String?,
) {
  companion object {
    @JvmField
    val EMPTY = SpotifyPayments(
      allTimeTotalCents = 0,
      currentBalanceCents = 0,
      currency = "",
    )
  }
}
