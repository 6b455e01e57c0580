/*
 * Gson-mapped response with nullable earnings under "earnings"; EMPTY sets earnings to null.
 */
package anchor.api.model.analytics

import com.google.gson.annotations.SerializedName

data class SubscriptionEarningsKpiResponse(
    @SerializedName("earnings")
    val earnings: Earnings?,
) {
    companion object {
        val EMPTY =
            SubscriptionEarningsKpiResponse(
                earnings = null,
            )
    }
}
