/*
 * Retrofit endpoints for one station's onboarding data for a user, with stationId filling the path
 * and userId the query string.
 */
package anchor.api

import anchor.api.model.onboarding.OnboardingBlockerResponse
import anchor.api.model.onboarding.OnboardingStepsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OnboardingApi {
    @GET("/v3/onboarding/steps/{stationId}")
    fun getOnboardingSteps(@Path("stationId") stationId: Int, @Query("userId") userId: Int): Call<OnboardingStepsResponse>

    /**
     * Same path and query shape as the steps call, but it answers with a blocker response.
     */
    @GET("/v3/user/getOnboardingStatus/{stationId}")
    fun getOnboardingStatus(@Path("stationId") stationId: Int, @Query("userId") userId: Int): Call<OnboardingBlockerResponse>
}
