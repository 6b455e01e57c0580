/*
 * Declares the settings service calls as suspending Retrofit methods; each one puts uri into the
 * URL path and returns the parsed body.
 */
package com.spotify.s4p.settingsrepository

import com.spotify.s4p.settingsrepository.model.GetSettingsResponse
import com.spotify.s4p.settingsrepository.model.UpdateSettingRequest
import com.spotify.s4p.settingsrepository.model.UpdateSettingResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface SettingsRetrofitApi {

    @GET("creator-settings-bff/v1/settings/{uri}")
    suspend fun getSettings(
        @Path("uri") uri: String
    ): GetSettingsResponse

    /**
     * The request is serialized as the PUT body by the converter Retrofit is built with.
     */
    @PUT("creator-settings-bff/v1/settings/{uri}")
    suspend fun updateSetting(
        @Path("uri") uri: String,
        @Body request: UpdateSettingRequest
    ): UpdateSettingResponse
}
