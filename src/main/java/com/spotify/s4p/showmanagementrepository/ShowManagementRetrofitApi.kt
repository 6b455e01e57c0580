/*
 * Declares the show-management HTTP calls as a Retrofit interface, and each call returns an RxJava
 * Single that emits one result or an error. Reading and writing a show's settings share one path
 * and differ only by GET and POST. The category and language lists arrive together in one
 * response. The paths have no leading slash, so Retrofit resolves them relative to the base URL's
 * path.
 */
package com.spotify.s4p.showmanagementrepository

import kotlin.Unit
import com.spotify.s4p.showmanagementrepository.model.CategoriesLanguagesResponse
import com.spotify.s4p.showmanagementrepository.model.RegisterUserVersionAndDeviceRequest
import com.spotify.s4p.showmanagementrepository.model.ShowMetadataResponse
import com.spotify.s4p.showmanagementrepository.model.UpdateShowMetadataRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ShowManagementRetrofitApi {

    @GET("show-management-bff/v1/shows/categories-and-languages")
    fun getCategoriesLanguages(): Single<CategoriesLanguagesResponse>

    @GET("show-management-bff/v1/shows/{showUri}/settings")
    fun getShowMetadata(
        @Path("showUri") showUri: String,
    ): Single<ShowMetadataResponse>

    @POST("show-management-bff/v1/shows/{showUri}/settings")
    fun updateShowMetadata(
        @Path("showUri") showUri: String,
        @Body showMetadataRequest: UpdateShowMetadataRequest,
    ): Single<Unit>

    @POST("show-management-bff/v1/mobile_users/register")
    fun registerUserVersionAndDevice(@Body registerUserVersionAndDeviceRequest: RegisterUserVersionAndDeviceRequest): Single<Unit>
}
