/*
 * Holds two nullable paywall flags read from JSON, plus a fallback instance.
 */
package anchor.api.model.paidSubscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaidSubscriptionsResponse(
    @Json(name = "isPWEnabled")
    val isPWEnabled: Boolean?,
    @Json(name = "isPWSetup")
    val isPWSetup: Boolean?
) {
    companion object {
        /**
         * EMPTY sets both flags to false rather than null, so callers get concrete values.
         */
        val EMPTY = PaidSubscriptionsResponse(
            isPWEnabled = false,
            isPWSetup = false
        )
    }
}
