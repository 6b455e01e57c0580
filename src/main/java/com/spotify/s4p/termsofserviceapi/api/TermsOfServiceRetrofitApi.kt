/*
 * Reads terms-of-service status as a TosResult and posts updates whose reply stays an unparsed
 * body; both paths start at host root.
 */
package com.spotify.s4p.termsofserviceapi.api

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TermsOfServiceRetrofitApi {
    @GET("/tos/status")
    fun fetchTosStatus(): Single<TosResult>

    @POST("/tos/status")
    fun updateTosStatus(
        @Body tosUpdate: TosUpdateBody,
    ): Single<ResponseBody>
}
