/*
 * Retrofit interface for discovery endpoints; each method returns an unexecuted Call that the
 * caller must enqueue or execute. Every request passes the user id as a query parameter, and
 * getGrouping also fills the groupingId path segment.
 */
package anchor.api

import anchor.api.model.DiscoveryResponse
import anchor.api.model.discovery.DiscoveryCategoryDto

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscoveryApi {

    @GET("/v3/discovery")
    fun getDiscovery(@Query("userId") userId: Int): Call<DiscoveryResponse>

    @GET("/v3/grouping/{groupingId}")
    fun getGrouping(@Path("groupingId") groupingId: Int,
                    @Query("userId") userId: Int): Call<DiscoveryCategoryDto>;

    @GET("/v3/discovery/favorites")
    fun getFavorites(@Query("userId") userId: Int): Call<DiscoveryCategoryDto>;

    @GET("/v3/search")
    fun search(@Query("userId") userId: Int, @Query("query") query: String): Call<SearchResponse>

}
