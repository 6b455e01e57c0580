/*
 * Moshi model of a balance summary in cents, parsed by the generated StripeJsonAdapter; only the
 * two cents totals are non-null.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
class Stripe(
        @Json(name = "allTimeTotalCents") val allTimeTotalCents: Int,
        @Json(name = "currentBalanceCents") val currentBalanceCents: Int,
        @Json(name = "lastPayout") val lastPayout: Payout?,
        @Json(name = "pendingBalanceCents") val pendingBalanceCents: Int?,
        @Json(name = "currency") val currency: String?
) {

    companion object {

        @JvmField
        val EMPTY = Stripe(0, 0, Payout(0, ""), 0, "")

    }

}
