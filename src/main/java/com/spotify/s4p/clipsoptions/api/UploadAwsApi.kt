/*
 * Sends a request body by HTTP PUT to a full URL given on each call. @Url replaces the base URL,
 * and the caller supplies the headers.
 */
package com.spotify.s4p.clipsoptions.api

import okhttp3.RequestBody
import kotlin.Unit
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadAwsApi {

    @PUT
    fun upload(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body requestBody: RequestBody
    ): Single<Unit>
}
