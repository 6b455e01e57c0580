/*
 * Declares the Retrofit calls for a station's activity feed: fetching items, counting unread ones,
 * and posting which items were read. Each method returns an unexecuted Call that the caller must
 * run.
 */
package anchor.api

import anchor.api.model.activityfeed.ActivityFeedCountResponse
import anchor.api.model.activityfeed.ActivityFeedMarkAsReadRequestBody
import anchor.api.model.activityfeed.ActivityFeedMarkAsReadResponse
import anchor.api.model.activityfeed.ActivityFeedResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ActivityFeedApi {
  /**
   * token defaults to null, and Retrofit leaves a null query parameter out of the URL.
   */
  @GET("/v3/activityfeed/{stationId}")
  fun getActivityFeed(@Path("stationId") stationId: Int, @Query("userId") userId: Int, @Query("token") token: String? = null): Call<ActivityFeedResponse>

  @GET("/v3/activityfeed/{stationId}/unread/count")
  fun getActivityFeedCount(@Path("stationId") stationId: Int, @Query("userId") userId: Int): Call<ActivityFeedCountResponse>

  @POST("/v3/activityfeed/{stationId}/read")
  fun markFeedItemsAsSeen(@Path("stationId") stationId: Int, @Body requestBody: ActivityFeedMarkAsReadRequestBody): Call<ActivityFeedMarkAsReadResponse>
}
