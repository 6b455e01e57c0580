/*
 * Pairs an integer amount with a currency string; both are required in JSON.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Payout(
    @Json(name = "amount")
    val amount: Int,
    @Json(name = "currency")
    val currency: String,
)
