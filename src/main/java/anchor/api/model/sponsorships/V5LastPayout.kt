/*
 * Moshi model of a payout with all three fields required; amount and createdUnixTimestamp are
 * typed as Number, not a specific numeric type.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V5LastPayout(@param:Json(name = "amount") val amount: Number, @param:Json(
    name = "createdUnixTimestamp") val createdUnixTimestamp: Number, @param:Json(
    name = "currency") val currency: String)
