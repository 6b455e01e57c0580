/*
 * Retrofit interface declaring protobuf POST calls for remote configuration: one unauthenticated
 * resolve call and two overloads of a customize call. Each returns a Single of the raw Response,
 * so a non-success HTTP status arrives as a normal value that callers must check themselves.
 */
package com.spotify.remoteconfig.fetcherimpl.network

import com.spotify.rcs.resolver.grpc.v0.ResolveRequest
import com.spotify.rcs.resolver.grpc.v0.ResolveResponse
import com.spotify.ucs.proto.v0.UcsRequest
import com.spotify.ucs.proto.v0.UcsResponseWrapper
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface ResolverService {

  @Headers(
    "Content-Type: application/protobuf",
    "Accept: application/protobuf",
    "No-Webgate-Authentication: true"
  )
  @POST("remote-config-resolver/v3/unauth/configuration/")
  fun resolveUnauth(@Body request: ResolveRequest): Single<Response<ResolveResponse>>

  @Headers(
    "Content-Type: application/protobuf",
    "Accept: application/protobuf"
  )
  @POST("user-customization-service/v1/customize")
  fun resolve(@Body ucsRequest: UcsRequest): Single<Response<UcsResponseWrapper>>

  @Headers(
    "Content-Type: application/protobuf",
    "Accept: application/protobuf"
  )
  /**
   * Same endpoint as the overload above, but it sends a previously received etag in if-none-match,
   * so the server can reply that nothing changed.
   */
  @POST("user-customization-service/v1/customize")
  fun resolve(
    @Body ucsRequest: UcsRequest,
    @Header("if-none-match") etag: String
  ): Single<Response<UcsResponseWrapper>>
}
