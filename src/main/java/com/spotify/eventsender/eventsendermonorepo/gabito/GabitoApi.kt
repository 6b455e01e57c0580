/*
 * Retrofit interface that POSTs a protobuf PublishEventsRequest and returns a Call for the
 * PublishEventsResponse. The two methods differ only in the path and in one extra header.
 */
package com.spotify.eventsender.eventsendermonorepo.gabito

import com.spotify.eventsender.gabo.PublishEventsRequest
import com.spotify.eventsender.gabo.PublishEventsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GabitoApi {

    @Headers(
        "Content-Type: application/x-protobuf"
    )
    @POST("gabo-receiver-service/v3/events")
    fun publishEvent(@Body event: PublishEventsRequest): Call<PublishEventsResponse>

    /**
     * Unlike publishEvent, this sends the No-Webgate-Authentication header and targets the public
     * path.
     */
    @Headers(
        "No-Webgate-Authentication: true",
        "Content-Type: application/x-protobuf"
    )
    @POST("gabo-receiver-service/public/v3/events")
    fun publishNonAuthEvent(@Body event: PublishEventsRequest): Call<PublishEventsResponse>
}
