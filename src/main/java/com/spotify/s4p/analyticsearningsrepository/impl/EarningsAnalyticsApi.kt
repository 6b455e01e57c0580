/*
 * Declares Retrofit calls that fetch a show's ad earnings and overall earnings analytics, each in
 * a v2 form and a v1 form marked with LegacyEndpoint. The showUri argument fills the {show_uri}
 * path segment. Each call yields a Single holding one EarningsAnalyticsResponse.
 */
package com.spotify.s4p.analyticsearningsrepository.impl

import app.core.EndpointMarker as LegacyEndpoint
import com.spotify.s4p.analyticsearningsrepository.model.EarningsAnalyticsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface EarningsAnalyticsApi {

    @GET("analytics-mobile/v2/shows/{show_uri}/analytics/hosted/ad_earnings")
    fun fetchAdEarningsDataForAnalytics(
        @Path("show_uri") showUri: String
    ): Single<EarningsAnalyticsResponse>

    /**
     * Same path as the call above with v1 in place of v2, returning the same response type.
     */
    @LegacyEndpoint
    @GET("analytics-mobile/v1/shows/{show_uri}/analytics/hosted/ad_earnings")
    fun fetchAdEarningsDataForAnalyticsV1(
        @Path("show_uri") showUri: String
    ): Single<EarningsAnalyticsResponse>

    @GET("analytics-mobile/v2/shows/{show_uri}/analytics/hosted/earnings")
    fun fetchEarningsDataForAnalytics(
        @Path("show_uri") showUri: String
    ): Single<EarningsAnalyticsResponse>

    @LegacyEndpoint
    @GET("analytics-mobile/v1/shows/{show_uri}/analytics/hosted/earnings")
    fun fetchEarningsDataForAnalyticsV1(
        @Path("show_uri") showUri: String
    ): Single<EarningsAnalyticsResponse>
}
