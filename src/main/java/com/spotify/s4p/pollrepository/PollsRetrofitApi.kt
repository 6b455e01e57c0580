/*
 * Declares the suspend HTTP endpoints for reading, creating and deleting episode polls. Each
 * endpoint returns a parsed response model or nothing, and Retrofit builds the implementation from
 * these annotations.
 */
package com.spotify.s4p.pollrepository

import com.spotify.s4p.pollrepository.model.CreatePollRequest
import com.spotify.s4p.pollrepository.model.EpisodesWithoutPollsResponse
import com.spotify.s4p.pollrepository.model.PollDetailsResponse
import com.spotify.s4p.pollrepository.model.PollsListViewResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PollsRetrofitApi {
	@GET("interactivity-mobile/v1/poll-details")
	suspend fun fetchPollsForEpisode(@Query("episode_uri") episodeUri: String, @Query("show_uri") showUri: String) : PollDetailsResponse

	/**
	 * The show URI fills the path segment. Leaving pageToken null sends no page_token query
	 * parameter at all.
	 */
	@GET("interactivity-mobile/v2/polls-list-view/show/{show_uri}")
	suspend fun fetchPollsForShow(@Path("show_uri") showUri: String, @Query("page_size") pageSize: Int, @Query("page_token") pageToken: String? = null) : PollsListViewResponse

	/**
	 * Both query parameters are optional, and Retrofit drops any of them that is null.
	 */
	@GET("/interactivity-mobile/v1/episodes-no-polls/show/{show_uri}")
	suspend fun fetchEpisodesWithoutPolls(@Path("show_uri") showUri: String,
										  @Query("page_token") pageToken: String? = null,
										  @Query("page_size") pageSize: Int? = null) : EpisodesWithoutPollsResponse

	@POST("interactivity-mobile/v1/poll")
	suspend fun createPoll(@Body request: CreatePollRequest)

	@DELETE("interactivity-mobile/v1/poll")
	suspend fun deletePoll(@Query("episode_uri") episodeUri: String)
}
