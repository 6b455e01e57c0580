/*
 * Retrofit endpoints that read, update, delete and create the poll of one episode, all on the same
 * path and told apart by HTTP method.
 */
package anchor.api

import anchor.api.model.poll.CreatePollRequestBody
import anchor.api.model.poll.Poll
import anchor.api.model.poll.PollsResponse
import anchor.api.model.poll.UpdatePollRequestBody
import anchor.api.model.poll.UpdatePollsResponse
import repository.PollRepo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PollApi {
    @GET("/v3/episodes/{episodeId}/poll")
    fun getPollForEpisode(
        @Path("episodeId") episodeId: Int,
        @Query("userId") userId: Int,
    ): Call<PollsResponse>

    /**
     * Unlike the GET, this sends no userId query: the episode is in the path and the rest goes in
     * the body.
     */
    @PUT("/v3/episodes/{episodeId}/poll")
    fun updatePollForEpisode(
        @Path("episodeId") episodeId: Int,
        @Body requestBody: UpdatePollRequestBody,
    ): Call<UpdatePollsResponse>

    // DELETE with a body needs @HTTP, since @DELETE does not allow one
    @HTTP(method = "DELETE", path = "/v3/episodes/{episodeId}/poll", hasBody = true)
    fun deletePollForEpisode(
        @Path("episodeId") episodeId: Int,
        @Body requestBody: PollRepo.DeletePollRequestBody,
    ): Call<Unit>

    /**
     * Returns the created Poll itself, not a wrapper response like the read and update calls.
     */
    @POST("/v3/episodes/{episodeId}/poll")
    fun createPollForEpisode(
        @Path("episodeId") episodeId: Int,
        @Body requestBody: CreatePollRequestBody,
    ): Call<Poll>
}
