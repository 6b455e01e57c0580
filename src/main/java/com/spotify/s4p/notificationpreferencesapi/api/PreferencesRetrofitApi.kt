/*
 * Retrofit endpoints under /notifications-preferences: two reads that return decoded responses and
 * two writes whose response bodies are discarded. Each is a suspend function, so callers must
 * invoke it from a coroutine.
 */
package com.spotify.s4p.notificationpreferencesapi.api

import app.core.DeliveryMethod
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface PreferencesRetrofitApi {
    @POST("/notifications-preferences/preferences")
    suspend fun updatePreferences(
        @Body updatePreference: UpdatePreference
    ): Unit

    /**
     * channelType is sent as the channel_type query parameter.
     */
    @GET("/notifications-preferences/preferences")
    suspend fun fetchPreferences(
        @Query("channel_type") channelType: DeliveryMethod
    ): PreferencesResponse

    @GET("/notifications-preferences/braze-partner-id")
    suspend fun fetchPartnerIds(
    ): PartnerIdsResponse

    @POST("/notifications-preferences/email-subscription")
    suspend fun updateSubscriptionStatusFromEmailPrefs(
        @Query("isSubscribed") isSubscribed: Boolean
    ): Unit
}
