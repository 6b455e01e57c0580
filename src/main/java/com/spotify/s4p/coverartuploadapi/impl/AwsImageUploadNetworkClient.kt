package com.spotify.s4p.coverartuploadapi.impl

import io.reactivex.rxjava3.core.Single
import app.core.PayloadBody
import app.core.bje
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

internal interface AwsImageUploadNetworkClient {

  @PUT
  fun uploadImage(
    @Header("Content-Type") contentType: String,
    @Url signedUrl: String,
    @Body image: PayloadBody,
  ): Single<bje>
}
