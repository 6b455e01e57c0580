/*
 * Declares a Retrofit GET call that sends a show URI as the show_uri query parameter and emits the
 * parsed metadata once as a Single.
 */
package com.spotify.s4p.interactrepository

import com.spotify.s4p.interactrepository.model.InteractMetadataResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface InteractRetrofitApi {
    @GET("interactivity-mobile/v2/interact/metadata")
    fun fetchInteractMetadata(@Query("show_uri") showUri: String): Single<InteractMetadataResponse>
}
