/*
 * Declares the two HTTP calls behind show creation; each returns an RxJava Single that emits one
 * decoded response body or a single error.
 */
package com.spotify.s4p.createshowrepository

import app.core.EndpointMarker
import com.spotify.s4p.createshowrepository.model.CreateHostedShowRequest
import com.spotify.s4p.createshowrepository.model.CreateHostedShowResponse
import com.spotify.s4p.createshowrepository.model.CurrentShowsStatusResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CreateShowRetrofitApi {
    @GET("onboarding-bff/v1/empty_shows")
    fun getCurrentShowsStatus(): Single<CurrentShowsStatusResponse>

    /**
     * Neither path starts with a slash, so Retrofit resolves both against the path of the base URL
     * it was built with. The request object below is serialized into the POST body by Retrofit's
     * converter.
     */
    @POST("show-management-bff/v1/shows")
    @EndpointMarker
    fun createHostedShow(@Body createHostedShowRequest: CreateHostedShowRequest): Single<CreateHostedShowResponse>
}
