/*
 * Retrofit endpoints for paid subscriptions: one POSTs a request body to get an auth URL, and the
 * other reads a station's paywall status.
 */
package anchor.api

import anchor.api.model.paidSubscriptions.PaywallStatusResponse
import anchor.api.model.paidSubscriptions.StripeAuthUrlRequestBody
import anchor.api.model.paidSubscriptions.StripeAuthUrlResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaidSubscriptionApi {
    @POST("/v3/paywalls/authweb")
    fun getStripeAuthUrlPaywall(@Body stripeAuthUrlRequest: StripeAuthUrlRequestBody): Call<StripeAuthUrlResponse>

    /**
     * stationId fills the path segment, and userId goes in the query string.
     */
    @GET("/v3/paywalls/{stationId}")
    fun getPaywallStatus(
        @Path("stationId") stationId: Int,
        @Query("userId") userId: Int,
    ): Call<PaywallStatusResponse>
}
