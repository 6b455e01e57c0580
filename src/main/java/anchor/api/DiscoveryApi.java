/*
 * Declares Retrofit GET endpoints for the discovery feed, favorites, a single grouping and search.
 * Each method returns a Call that sends nothing until it is executed or enqueued, and userId
 * always goes out as a query parameter.
 */
package anchor.api;

import anchor.api.model.DiscoveryCategory;
import anchor.api.model.DiscoveryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * discovery/search related API
 */

public interface DiscoveryApi {

	/**
	 * Discovery feeds
	 */

	@GET("/v3/discovery")
	Call<DiscoveryResponse> getDiscovery(@Query("userId") int userId);

	@GET("/v3/discovery/favorites")
	Call<DiscoveryCategory> getFavorites(@Query("userId") int userId);

	/**
	 * groupingId fills the {groupingId} path segment, while userId is appended as a query string.
	 */
	@GET("/v3/grouping/{groupingId}")
	Call<DiscoveryCategory> getGrouping(@Path("groupingId") int groupingId, @Query("userId") int userId);

	/**
	 * Search
	 */

	@GET("/v3/search")
	Call<SearchResponse> search(@Query("userId") int userId, @Query("query") String query);
}
