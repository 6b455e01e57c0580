/*
 * Declares the clip backend endpoints for publishing, updating, getting a signed URL and reading a
 * clip. All except update return RxJava Singles. update is a suspend function, so it must be
 * called from a coroutine.
 */
package com.spotify.s4p.clipsoptions.api

import com.spotify.s4p.clipsoptions.api.models.Clip
import com.spotify.s4p.clipsoptions.api.models.ClipRequest
import com.spotify.s4p.clipsoptions.api.models.ClipResponse
import com.spotify.s4p.clipsoptions.api.models.UpdateRequest
import com.spotify.s4p.clipsoptions.api.models.UpdateResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ClipsUploadApi {

    @POST("creator-clips-bff/v1/clips/create")
    fun publish(@Body request: ClipRequest): Single<ClipResponse>

    @POST("creator-clips-bff/v1/clips/{clip_uri}/update")
    suspend fun update(@Path("clip_uri") clipUri: String, @Body clip: UpdateRequest): UpdateResponse

    @POST("creator-clips-bff/v1/clips/{clip_uri}/signedUrl")
    fun getSignedUrl(@Path("clip_uri") clipUri: String): Single<ClipResponse>

    @GET("creator-clips-bff/v1/clips/{entity_uri}")
    fun get(@Path("entity_uri") entityUri: String): Single<Clip>
}
