/*
 * Retrofit calls for onboarding: two suspending GETs that each return a link in a LinkResponse,
 * and a POST that sends no body and returns nothing.
 */
package com.spotify.s4p.showonboardingrepository

import com.spotify.s4p.showonboardingrepository.model.LinkResponse
import retrofit2.http.GET
import retrofit2.http.POST

interface ShowOnboardingRetrofitApi {
    @GET("onboarding-bff/v1/claim_url")
    suspend fun getClaimWebUrl(): LinkResponse

    @GET("onboarding-bff/v1/login_help_url")
    suspend fun getLoginHelpUrl(): LinkResponse

    @POST("onboarding-bff/v1/send_claim_email")
    suspend fun sendClaimEmailInstructions()
}
