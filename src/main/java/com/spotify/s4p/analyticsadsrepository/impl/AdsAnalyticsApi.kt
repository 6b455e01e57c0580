/*
 * Retrofit interface fetching a show's hosted-ads analytics, parsed into AdsAnalyticsResponse,
 * from either a v2 path or a v1 path.
 */
package com.spotify.s4p.analyticsadsrepository.impl

import com.spotify.s4p.analyticsadsrepository.model.AdsAnalyticsResponse
import app.core.EndpointMarker as LegacyEndpoint
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface AdsAnalyticsApi {

    @GET("analytics-mobile/v2/shows/{show_uri}/analytics/hosted/ads")
    fun fetchAdsDataForAnalytics(@Path("show_uri") showUri: String): Single<AdsAnalyticsResponse>

    /**
     * Same request against the v1 path, tagged with the legacy endpoint marker.
     */
    @LegacyEndpoint
    @GET("analytics-mobile/v1/shows/{show_uri}/analytics/hosted/ads")
    fun fetchAdsDataForAnalyticsV1(@Path("show_uri") showUri: String): Single<AdsAnalyticsResponse>
}
