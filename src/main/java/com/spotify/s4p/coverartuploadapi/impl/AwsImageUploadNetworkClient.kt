/*
 * Retrofit call that PUTs an image body to a per-call signed URL with a caller-set Content-Type,
 * yielding the raw response body.
 */
package com.spotify.s4p.coverartuploadapi.impl

import io.reactivex.rxjava3.core.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

internal interface AwsImageUploadNetworkClient {

  @PUT
  fun uploadImage(
    @Header("Content-Type") contentType: String,
    @Url signedUrl: String,
    @Body image: RequestBody,
  ): Single<ResponseBody>
}
