/*
 * Top-level wallet payload: metadata and requirements may be null or absent, while paymentSources
 * must always be present.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V5WalletResponse(
    @Json(name = "metadata") val metadata: V5Metadata?,
    @Json(name = "requirements") val requirements: V5Requirements?,
    @Json(name = "paymentSources") val paymentSources: V5PaymentSources,
)
