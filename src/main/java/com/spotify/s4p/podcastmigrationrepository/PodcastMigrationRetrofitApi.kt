/*
 * Retrofit declarations for four POST calls under spotify-forward-bff/v1, each keyed by the user
 * id in the path and returning an RxJava Single. Three of them send a JSON body that carries a
 * verification code; sendVerificationEmail sends no body and yields Unit.
 */
package com.spotify.s4p.podcastmigrationrepository

import app.core.EndpointMarker as RequestMarker
import kotlin.Unit
import com.spotify.s4p.podcastmigrationrepository.model.MigrationRequest
import com.spotify.s4p.podcastmigrationrepository.model.MigrationResponse
import com.spotify.s4p.podcastmigrationrepository.model.MonetizationRequest
import com.spotify.s4p.podcastmigrationrepository.model.MonetizationResponse
import com.spotify.s4p.podcastmigrationrepository.model.VerificationRequest
import com.spotify.s4p.podcastmigrationrepository.model.VerificationResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PodcastMigrationRetrofitApi {

    /**
     * Answers whether the account confirmation page must be shown, as a Boolean inside
     * MonetizationResponse.
     */
    @RequestMarker
    @POST("spotify-forward-bff/v1/{userId}/getDoesNeedSpotifyAccountConfirmationPage")
    fun getDoesNeedMonetizationConfirmation(
        @Path("userId") userId: String,
        @Body monetizationRequest: MonetizationRequest
    ): Single<MonetizationResponse>

    /**
     * There is no request body; the Single only signals success or failure and carries no payload.
     */
    @POST("spotify-forward-bff/v1/{userId}/sendVerificationEmail")
    fun sendVerificationEmail(@Path("userId") userId: String): Single<Unit>

    @POST("spotify-forward-bff/v1/{userId}/validateConfirmationCode")
    fun verifyVerificationCode(
        @Path("userId") userId: String,
        @Body verificationRequest: VerificationRequest
    ): Single<VerificationResponse>

    /**
     * On success, the response gives the migrated show's name and URI.
     */
    @RequestMarker
    @POST("spotify-forward-bff/v1/{userId}/migrate")
    fun startMigration(
        @Path("userId") userId: String,
        @Body migrationRequest: MigrationRequest
    ): Single<MigrationResponse>
}
