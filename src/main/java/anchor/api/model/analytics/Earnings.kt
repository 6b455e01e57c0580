/*
 * Holds an amount and a currency code, mapped for Gson; both default to null.
 */
package anchor.api.model.analytics

import com.google.gson.annotations.SerializedName

data class Earnings(
    @SerializedName("amount")
    val amount: Number? = null,
    @SerializedName("currencyCode")
    val currency: String? = null
)
