/*
 * Declares the Retrofit endpoints that move a user to a Spotify identity, each keyed by the userId
 * path segment: eligibility and team-link visibility checks, whether an account confirmation page
 * is needed, the migration itself, email verification by a sent code, and a cleanup call. Methods
 * typed Call<Any> expose only success or failure to the caller. Only the email-verification check
 * carries the Authentication annotation, with AuthVersion.V4.
 */
package anchor.api

import anchor.api.util.AuthVersion
import anchor.api.util.Authentication
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SpotifyMigrationApi {

    @GET("/v3/spotifyIdentityMigration/{userId}/isPodcastTeamsLinkVisible")
    fun getIsPodcastTeamsLinkVisible(@Path("userId") userId: Int): Call<PodcastTeamsIsLinkVisibleResponse>

    @GET("v3/spotifyIdentityMigration/{userId}/isEligible")
    fun isEligibleForMigration(@Path("userId") userId: Int): Call<MigrationEligibilityResponse>

    @POST("/v3/spotifyIdentityMigration/{userId}/getDoesNeedSpotifyAccountConfirmationPage")
    fun getShouldShowSpotifyAccountConfirmationPage(@Path("userId") userId: Int, @Body requestBody: MigrationRequestBody): Call<SpotifyAccountEqualityResponse>

    @POST("/v3/spotifyIdentityMigration/{userId}/migration")
    fun spotifyAccountMigration(@Path("userId") userId: Int, @Body migrationRequestBody: MigrationRequestBody): Call<Any>

    @Authentication(version = AuthVersion.V4)
    @GET("/v3/spotifyIdentityMigration/{userId}/getDoesNeedEmailVerification")
    fun doesNeedEmailVerification(@Path("userId") userId: Int): Call<DoesNeedEmailVerificationResponse>

    @GET("/v3/spotifyIdentityMigration/{userId}/sendVerificationEmail")
    fun sendEmailVerification(@Path("userId") userId: Int): Call<Any>

    /**
     * The code travels as a URL path segment, which Retrofit URL-encodes by default.
     */
    @GET("/v3/spotifyIdentityMigration/{userId}/validateConfirmationCode/{code}")
    fun verifyEmailCode(@Path("userId") userId: Int, @Path("code") code: String): Call<VerifyEmailCodeResponse>

    @POST("/v3/spotifyIdentityMigration/{userId}/cleanup")
    fun clearMParticleProfile(@Path("userId") userId: Int, @Body requestBody: ClearMParticleProfileBody): Call<Any>

}
