/*
 * Declares the Retrofit endpoints that read and change a show's moderation level on one path: GET
 * takes query parameters and POST takes a JSON body.
 */
package com.spotify.s4p.moderationsettingsrepository

import com.spotify.s4p.moderationsettingsrepository.model.GetCurrentModerationLevelNetworkResponse
import com.spotify.s4p.moderationsettingsrepository.model.SetNewModerationLevelBody
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ModerationSettingsRetrofitApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL.
     */
    @GET("/interactivity-mobile/v1/moderation-policy")
    fun getCurrentModerationLevel(
        @Query("show_uri") showUri: String,
        @Query("moderation_signal") moderationSignal: String,
    ): Single<GetCurrentModerationLevelNetworkResponse>

    // No response expected for this request
    @POST("/interactivity-mobile/v1/moderation-policy")
    fun updateModerationLevel(@Body body: SetNewModerationLevelBody): Single<Unit>
}
