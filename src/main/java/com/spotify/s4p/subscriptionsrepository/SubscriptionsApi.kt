/*
 * Retrofit interface that fetches subscription analytics for one show as an RxJava Single, putting
 * the given show URI into the {show_uri} path segment.
 */
package com.spotify.s4p.subscriptionsrepository

import com.spotify.s4p.subscriptionsrepository.model.SubsAnalyticsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface SubscriptionsApi {

    @GET("analytics-mobile/v1/shows/{show_uri}/analytics/hosted/subscriptions")
    fun fetchSubscriptionsDataForAnalytics(
        @Path(value = "show_uri") showUri: String,
    ): Single<SubsAnalyticsResponse>
}
