/*
 * Declares suspending Retrofit POST calls that resend a verification email and submit a
 * verification code as a JSON request body.
 */
package com.spotify.s4p.emailverificationrepository

import retrofit2.http.Body
import retrofit2.http.POST

interface EmailVerificationRetrofitApi {

    @POST("onboarding-bff/v1/resend_verification_email")
    suspend fun resendVerificationEmail()

    @POST("onboarding-bff/v1/verify")
    suspend fun verifyEmail(@Body request: VerifyEmailRequest)

}
