/*
 * Retrofit interface that POSTs a protobuf PublishEventsRequest and returns a Call for
 * PublishEventsResponse. One method targets the authenticated events path. The other targets the
 * public path and sends a No-Webgate-Authentication header.
 */
package com.spotify.eventsender.eventsender.gabito

import com.spotify.eventsender.gabo.PublishEventsRequest
import com.spotify.eventsender.gabo.PublishEventsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface GabitoApi {
  @POST("gabo-receiver-service/v3/events")
  @Headers("Content-Type: application/x-protobuf")
  fun publishEvent(@Body event: PublishEventsRequest): Call<PublishEventsResponse>

  @POST("gabo-receiver-service/public/v3/events")
  @Headers("No-Webgate-Authentication: true", "Content-Type: application/x-protobuf")
  fun publishNonAuthEvent(@Body event: PublishEventsRequest): Call<PublishEventsResponse>
}
