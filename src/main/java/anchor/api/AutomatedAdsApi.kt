/*
 * Declares Retrofit endpoints for automated ads, ad-category exclusions, commerce-platform account
 * and onboarding status, and span activation preferences. Retrofit generates the implementation.
 * Every method except one returns a Call that the caller must execute or enqueue.
 * updateSpanActivationStatus is a suspend function returning the raw Response, so it must run in a
 * coroutine and the caller checks success itself.
 */
package anchor.api

import anchor.api.model.automatedads.AdCategoriesResponse
import anchor.api.model.automatedads.AutomatedAdsResponse
import anchor.api.model.automatedads.CategoryExclusionSaveRequest
import anchor.api.model.automatedads.CommercePlatformAccountStatusResponse
import anchor.api.model.automatedads.CommercePlatformOnBoardingResponse
import anchor.api.model.automatedads.UpdateSpanActivationRequest

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AutomatedAdsApi {

    @GET("/v4/automated/{stationId}")
    fun getAutomatedAds(
        @Path("stationId") stationId: Int,
        @Query("userId") userId: Int
    ): Call<AutomatedAdsResponse>

    @GET("/v3/stations/adCategories")
    fun getAdCategories(): Call<AdCategoriesResponse>

    @GET("/v3/stations/{stationId}/adCategoryExclusions")
    fun getAdCategoryExclusions(
        @Path("stationId") stationId: Int,
        @Query("userId") userId: Int
    ): Call<List<String>>

    /**
     * Posts the exclusion request body and receives the saved exclusions as a list of strings.
     */
    @POST("/v3/stations/{stationId}/adCategoryExclusions")
    fun saveAdCategoriesExclusions(
        @Path("stationId") stationId: Int,
        @Body categoryExclusionSaveRequest: CategoryExclusionSaveRequest
    ): Call<List<String>>

    /**
     * The path userId takes the numeric id, while the query parameter also named userId carries
     * the separate string id, so both appear in the URL.
     */
    @GET("/v3/users/{userId}/spotify/commercePlatform/account")
    fun getCommercePlatformAccountStatus(
        @Path("userId") userId: Int,
        @Query("userId") nkrAuthUserId: String,
        @Query("stationId") stationId: Int
    ): Call<CommercePlatformAccountStatusResponse>

    @GET("/v3/users/{userId}/spotify/commercePlatform/onboarding/initiate")
    fun getCommercePlatformOnBoardingStatus(
        @Path("userId") userId: Int,
        @Query("userId") nkrAuthUserId: String,
        @Query("stationId") stationId: Int,
        @Query("product") product: String
    ): Call<CommercePlatformOnBoardingResponse>

    @POST("/v3/span/{stationId}/preferences")
    suspend fun updateSpanActivationStatus(
        @Path("stationId") stationId: Int,
        @Body updateSpanActivationRequest: UpdateSpanActivationRequest
    ): Response<AutomatedAdsResponse>
}
