/*
 * Groups the optional stripe, spotifyPayments and total entries read from JSON; any absent key
 * falls back to null.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
class PaymentSources(
    @Json(name = "stripe")
    val stripe: Stripe? = null,
    @Json(name = "spotifyPayments")
    val spotifyPayments: SpotifyPayments? = null,
    @Json(name = "total")
    val total: PaymentSourcesTotals? = null,
) {
    companion object {
        /**
         * Shared instance with all three sources null, exposed to Java as a static field.
         */
        @JvmField
        val EMPTY = PaymentSources()
    }
}
