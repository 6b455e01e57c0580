/*
 * Pairs a required numeric amount with a required currency string, both enforced by
 * V5TotalBalanceJsonAdapter.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V5TotalBalance(
    @Json(name = "amount") val amount: Number,
    @Json(name = "currency") val currency: String,
)
