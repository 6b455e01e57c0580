/*
 * Retrofit declaration of the JSON GET request to me/view, which yields a User through an RxJava
 * Single, either bare or with a recentArtistUris query parameter.
 */
package com.spotify.artistusersession.domain.user

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface S4xMeV0Endpoint {
    @GET("me/view")
    @Headers("Accept: application/json")
    fun getUser(): Single<User>

    @GET("me/view")
    @Headers("Accept: application/json")
    fun getUser(@Query("recentArtistUris") recentArtistUris: String): Single<User>
}
