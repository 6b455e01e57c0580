/*
 * Declares a Retrofit suspend call that POSTs a GenerateUrlRequest body to the generate-url path
 * and returns the reply as Any.
 */
package com.spotify.share.linkgenerationimpl

import com.spotify.share.linkgeneration.proto.GenerateUrlRequest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface LinkDispenserV1Endpoint {
    /**
     * Asks the server for a protobuf-encoded reply.
     */
    @Headers("Accept: application/protobuf")
    @POST("url-dispenser/v1/generate-url")
    suspend fun getUrl(
        @Body requestBody: GenerateUrlRequest
    ): Any
}
