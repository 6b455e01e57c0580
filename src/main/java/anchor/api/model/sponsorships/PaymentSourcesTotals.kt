/*
 * Holds two required integer cent amounts: the all-time total and the current balance.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
class PaymentSourcesTotals(
    @Json(name = "allTimeTotalCents")
    val allTimeTotalCents: Int,
    @Json(name = "currentBalanceCents")
    val currentBalanceCents: Int,
) {
    companion object {
        /**
         * Shared zero-valued instance, exposed to Java as a static field.
         */
        @JvmField
        val EMPTY = PaymentSourcesTotals(
            allTimeTotalCents = 0,
            currentBalanceCents = 0,
        )
    }
}
