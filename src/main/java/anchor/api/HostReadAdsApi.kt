/*
 * Declares Retrofit endpoints for host-read ad status and activation and for a station fraud
 * review. Each returns an unexecuted Call that the caller must execute or enqueue.
 */
package anchor.api

import anchor.api.model.fraudreview.FraudReviewRequestBody
import anchor.api.model.fraudreview.FraudReviewResponse
import anchor.api.model.hostreadads.HostReadAdsActivationRequest
import anchor.api.model.hostreadads.HostReadAdsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HostReadAdsApi {

    /**
     * The leading slash resolves these paths against the base URL's host root, dropping any path
     * the base URL has.
     */
    @GET("/v3/host_read/{stationId}")
    fun getHostReadAdsStatus(@Path("stationId") stationId: Int,
                             @Query("userId") userId: Int
    ): Call<HostReadAdsResponse>

    @POST("/v3/host_read/{stationId}")
    fun activateHostReadAds(@Path("stationId") stationId: Int,
                            @Body hostReadAdsActivation: HostReadAdsActivationRequest
    ): Call<HostReadAdsResponse>

    @POST("/v3/stations/{stationId}/fraudReview")
    fun fraudReview(@Path("stationId") stationId: Int,
                    @Body fraudReviewRequestBody: FraudReviewRequestBody
    ): Call<FraudReviewResponse>

}
