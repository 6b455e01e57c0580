/*
 * Sends a raw body by Retrofit PUT to a full signed URL given per call, with a caller-chosen
 * Content-Type header.
 */
package com.spotify.s4p.episodeuploadapi.impl

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface AwsUploadNetworkClient {

    @PUT
    suspend fun upload(
        @Header("Content-Type") contentType: String,
        @Url signedUrl: String,
        @Body uploadFileRequest: RequestBody,
    ): Unit
}
