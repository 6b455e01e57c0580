/*
 * Declares the Retrofit calls for station and episode analytics: play counts, audience,
 * demographic and platform breakdowns, subscription figures and ad monetization. Every path is
 * built from one of the two companion constants, with {stationId} or {episodeId} filled in from
 * the @Path argument. Every call also sends userId as a query parameter. The methods return
 * unexecuted Calls, so nothing is sent until the caller runs them.
 */
package anchor.api

import anchor.api.model.analytics.AdMonetizationResponse
import anchor.api.model.analytics.AnalyticsResponse
import anchor.api.model.analytics.PlaysResponse
import anchor.api.model.analytics.PodcastAnalyticsRequest
import anchor.api.model.analytics.PodcastAnalyticsResponse
import anchor.api.model.analytics.SingleValueResponse
import anchor.api.model.analytics.SubscriptionDailyEarningMetricsResponse
import anchor.api.model.analytics.SubscriptionEarningsKpiResponse
import anchor.api.model.analytics.SubscriptionGraphResponse
import anchor.api.model.analytics.SubscriptionKpiResponse
import anchor.api.util.Base64
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AnalyticsApi {
  @GET(BASE_ANALYTICS_URL)
  fun getAnalyticsOptions(@Path("stationId") stationId: Int, @Query("userId") userId: Int, @Base64 @Query("query") query: PodcastAnalyticsRequest): Call<PodcastAnalyticsResponse>

  /**
   * This is the only episode-scoped call, so it uses the episode base path instead of the station
   * one.
   */
  @GET(BASE_EPISODE_ANALYTICS_URL + "/totalPlays")
  fun getEpisodeTotalPlays(@Path("episodeId") episodeId: Int, @Query("userId") userId: Int): Call<SingleValueResponse>

  @GET(BASE_ANALYTICS_URL + "/audienceSize")
  fun getAudienceSize(@Path("stationId") stationId: Int, @Query("userId") userId: Int): Call<SingleValueResponse>

  /**
   * limit is a required Int and is sent as given; the totalPlaysByEpisode call below has the same
   * shape.
   */
  @GET(BASE_ANALYTICS_URL + "/topEpisodes")
  fun getTopEpisodesAnalyticsData(@Path("stationId") stationId: Int, @Query("userId") userId: Int, @Query("limit") limit: Int): Call<AnalyticsResponse>

  /**
   * The range bounds and the interval are nullable, and Retrofit omits a null query parameter, so
   * passing all nulls requests /plays with only userId.
   */
  @GET(BASE_ANALYTICS_URL + "/plays")
  fun getPlaysAnalyticsData(@Path("stationId") stationId: Int, @Query("userId") userId: Int,
                            @Query("timeRangeStart") timeRangeStart: Long?, @Query("timeRangeEnd") timeRangeEnd: Long?,
                            @Query("timeInterval") timeInterval: Int?): Call<PlaysResponse>

  @GET(BASE_ANALYTICS_URL + "/totalPlays")
  fun getTotalPlays(@Path("stationId") stationId: Int, @Query("userId") userId: Int): Call<SingleValueResponse>

  @GET(BASE_ANALYTICS_URL + "/uniqueListeners")
  fun getUniqueListeners(@Path("stationId") stationId: Int, @Query("userId") userId: Int): Call<SingleValueResponse>

  @GET(BASE_ANALYTICS_URL + "/totalPlaysByEpisode")
  fun getTotalPlaysByEpisodeAnalyticsData(@Path("stationId") stationId: Int, @Query("userId") userId: Int, @Query("limit") limit: Int): Call<AnalyticsResponse>

  /**
   * The fixed resultGeo parameter is written into the path string itself, and Retrofit keeps it
   * and appends userId after it, as in ...playsByGeo?resultGeo=geo2&userId=5.
   */
  @GET(BASE_ANALYTICS_URL + "/playsByGeo?resultGeo=geo2")
  fun getPlaysByGeoAnalyticsData(@Path("stationId") stationId: Int, @Query("userId") userId: Int): Call<AnalyticsResponse>

  @GET(BASE_ANALYTICS_URL + "/playsByGender")
  fun getPlaysByGender(@Path("stationId") stationId: Int, @Query("userId") userId: Int): Call<AnalyticsResponse>

  @GET(BASE_ANALYTICS_URL + "/playsByAgeRange")
  fun getPlaysByAgeRange(@Path("stationId") stationId: Int, @Query("userId") userId: Int): Call<AnalyticsResponse>

  @GET(BASE_ANALYTICS_URL + "/playsByApp")
  fun getPlaysByListeningPlatform(@Path("stationId") stationId: Int, @Query("userId") userId: Int): Call<AnalyticsResponse>

  @GET(BASE_ANALYTICS_URL + "/subscriptions/kpis")
  fun getSubscriptionsKpis(@Path("stationId") stationId: Int, @Query("userId") userId: Int): Call<SubscriptionKpiResponse>

  /**
   * metrics is a required String and is sent unchanged, while either range bound may be null and
   * is then dropped from the URL.
   */
  @GET(BASE_ANALYTICS_URL + "/subscriptions/dailySubscriberMetrics")
  fun getSubscriptionDailyMetrics(@Path("stationId") stationId: Int,
                                  @Query("metrics") metrics: String,
                                  @Query("timeRangeStart") timeRangeStart: Long?,
                                  @Query("timeRangeEnd") timeRangeEnd: Long?,
                                  @Query("userId") userId: Int): Call<SubscriptionGraphResponse>

  @GET(BASE_ANALYTICS_URL + "/subscriptions/earningsKpis")
  fun getSubscriptionEarningsKpis(@Path("stationId") stationId: Int, @Query("userId") userId: Int): Call<SubscriptionEarningsKpiResponse>

  /**
   * This call works like the daily subscriber metrics call but has no metrics selector.
   */
  @GET(BASE_ANALYTICS_URL + "/subscriptions/dailyEarningsMetrics")
  fun getSubscriptionDailyEarningGraphMetrics(@Path("stationId") stationId: Int,
                                              @Query("timeRangeStart") timeRangeStart: Long?,
                                              @Query("timeRangeEnd") timeRangeEnd: Long?,
                                              @Query("userId") userId: Int): Call<SubscriptionDailyEarningMetricsResponse>

  /**
   * Here the range bounds come after userId, while the subscription calls put them before it, so
   * callers passing arguments by position must watch the order.
   */
  @GET(BASE_ANALYTICS_URL + "/monetization")
  fun getAdMonetizationAnalytics(@Path("stationId") stationId: Int, @Query("userId") userId: Int,
                                 @Query("timeRangeStart") timeRangeStart: Long?,
                                 @Query("timeRangeEnd") timeRangeEnd: Long?): Call<AdMonetizationResponse>

  /**
   * The leading slashes make these paths absolute, so Retrofit resolves them against the host of
   * the base URL and drops any path that the base URL carries.
   */
  companion object {
    const val BASE_ANALYTICS_URL = "/v3/analytics/station/{stationId}"
    const val BASE_EPISODE_ANALYTICS_URL = "/v3/analytics/episode/{episodeId}"
  }
}
