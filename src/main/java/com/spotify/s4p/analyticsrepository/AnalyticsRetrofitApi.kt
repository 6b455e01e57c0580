package com.spotify.s4p.analyticsrepository

import com.spotify.s4p.analyticscommon.model.AnalyticsAudienceResponse
import com.spotify.s4p.analyticscommon.model.AnalyticsDiscoveryResponse
import com.spotify.s4p.analyticscommon.model.AnalyticsImpressionsResponse
import com.spotify.s4p.analyticscommon.model.AnalyticsOverviewResponse
import com.spotify.s4p.analyticscommon.model.AnalyticsStreamsResponse
import com.spotify.s4p.analyticscommon.model.AnalyticsTabsResponse
import com.spotify.s4p.analyticscommon.model.NonhostedAnalyticsAudienceResponse

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Analytics API endpoints, split into 'hosted' and 'nonhosted' variants.
 */
interface AnalyticsRetrofitApi {

    /**
     * Fetch analytics overview metric data for the given show
     */
    @GET("analytics-mobile/v2/shows/{showUri}/analytics/hosted/overview")
    suspend fun fetchOverview(@Path("showUri") showUri: String): AnalyticsOverviewResponse

    /**
     * Nonhosted analytics overview endpoint
     */
    @GET("analytics-mobile/v3/shows/{showUri}/analytics/nonhosted/overview")
    suspend fun fetchNonHostedOverview(@Path("showUri") showUri: String): AnalyticsOverviewResponse

    /**
     * Fetch hosted tab metadata for the given show
     */
    @GET("analytics-mobile/v3/shows/{showUri}/analytics/hosted/tabs")
    suspend fun fetchTabs(@Path("showUri") showUri: String): AnalyticsTabsResponse

    /**
     * Fetch nonhosted tab metadata for the given show
     */
    @GET("analytics-mobile/v4/shows/{showUri}/analytics/nonhosted/tabs")
    suspend fun fetchNonhostedTabs(@Path("showUri") showUri: String): AnalyticsTabsResponse

    /**
     * Hosted audience endpoint
     */
    @GET("analytics-mobile/v1/shows/{showUri}/analytics/hosted/audience")
    suspend fun fetchAudience(@Path("showUri") showUri: String): AnalyticsAudienceResponse

    /**
     * Nonhosted audience endpoint
     */
    @GET("analytics-mobile/v1/shows/{showUri}/analytics/nonhosted/audience")
    suspend fun fetchNonhostedAudience(@Path("showUri") showUri: String): NonhostedAnalyticsAudienceResponse


    /**
     * Hosted discovery endpoint
     */
    @GET("analytics-mobile/v1/shows/{showUri}/analytics/hosted/discovery")
    suspend fun fetchImpressionsL30D(@Path("showUri") showUri: String): AnalyticsImpressionsResponse


    /**
     * Hosted discovery endpoint, v2
     */
    @GET("analytics-mobile/v2/shows/{showUri}/analytics/hosted/discovery")
    suspend fun fetchHostedDiscoveryV2(@Path("showUri") showUri: String): AnalyticsDiscoveryResponse

    /**
     * Non-Hosted discovery endpoint
     */
    @GET("analytics-mobile/v1/shows/{showUri}/analytics/nonhosted/discovery")
    suspend fun fetchNonHostedDiscovery(@Path("showUri") showUri: String): AnalyticsImpressionsResponse

    /**
     * Non-Hosted discovery endpoint, v2
     */
    @GET("analytics-mobile/v2/shows/{showUri}/analytics/nonhosted/discovery")
    suspend fun fetchNonHostedDiscoveryV2(@Path("showUri") showUri: String): AnalyticsDiscoveryResponse

    /**
     * Non-Hosted show streams endpoint
     */
    @GET("analytics-mobile/v1/shows/{showUri}/analytics/nonhosted/streams")
    suspend fun fetchNonhostedStreams(@Path("showUri") showUri: String): AnalyticsStreamsResponse

}
