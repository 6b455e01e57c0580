/*
 * Fetches the claim web page link once, from a path relative to the Retrofit base URL.
 */
package com.spotify.s4p.unownedpodcastapi.impl

import com.spotify.s4p.unownedpodcastapi.api.models.ViewInBrowserResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface UnavailablePodcastRetrofitApi {
    @GET("onboarding-bff/v1/switch_modal_url")
    fun getClaimWebUrl(): Single<ViewInBrowserResponse>
}
