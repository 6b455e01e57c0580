/*
 * Retrofit supplies this interface's implementation: each method only describes a request and
 * returns a Call that does nothing until it is run, for example by QaRepository through the base
 * repository's execute. The paths put questions under episodes and replies under questions, so
 * most question calls need both ids. Deletes that carry a body use @HTTP with hasBody = true,
 * because Retrofit's @DELETE does not accept a @Body.
 */
package repository

import anchor.api.UserIdOnlyRequest
import anchor.api.model.questionnaire.AskQuestionRequestBody
import anchor.api.model.questionnaire.BlockSpotifyUserRequestBody
import anchor.api.model.questionnaire.DefaultQuestionSettingsRequestBody
import anchor.api.model.questionnaire.DefaultQuestionSettingsResponse
import anchor.api.model.questionnaire.DeleteUserReplyRequestBody
import anchor.api.model.questionnaire.FeatureQuestionResponseRequestBody
import anchor.api.model.questionnaire.GetBlockedUsersResponse
import anchor.api.model.questionnaire.Question
import anchor.api.model.questionnaire.QuestionResponses
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Q&A calls: one question per episode, its replies, pinning (featuring) replies, and blocking
 * listeners. Reads take userId as a query parameter; writes send it in their bodies.
 */
interface QaApi {
    /**
     * Fetches the episode's one question; the user goes as a query parameter, so this GET sends no
     * body.
     */
    @GET("/v3/episodes/{episodeId}/question")
    fun getQuestionForEpisode(
        @Path("episodeId") episodeId: Int,
        @Query("userId") userId: Int,
    ): Call<Question>

    @POST("/v3/episodes/{episodeId}/question")
    fun askQuestion(
        @Path("episodeId") episodeId: Int,
        @Body body: AskQuestionRequestBody,
    ): Call<Question>

    @HTTP(method = "DELETE", path = "/v3/episodes/{episodeId}/question/{questionId}", hasBody = true)
    fun deleteQuestion(
        @Path("episodeId") episodeId: Int,
        @Path("questionId") questionId: Int,
        @Body body: UserIdOnlyRequest,
    ): Call<Unit>

    /**
     * Lists the replies to one question, found by episode and question ids, with the user as a
     * query parameter.
     */
    @GET("/v3/episodes/{episodeId}/question/{questionId}/responses")
    fun getQuestionResponses(
        @Path("episodeId") episodeId: Int,
        @Path("questionId") questionId: Int,
        @Query("userId") userId: Int,
    ): Call<QuestionResponses>

    /**
     * A POST whose body only names the user; Call<Unit> means no answer body is read.
     */
    @POST("/v3/episodes/{episodeId}/question/{questionId}/clearNewResponses")
    fun clearNewResponses(
        @Path("episodeId") episodeId: Int,
        @Path("questionId") questionId: Int,
        @Body body: UserIdOnlyRequest,
    ): Call<Unit>

    /**
     * Pins one reply; the reply id is a String, unlike the Int episode and question ids.
     */
    @POST("/v3/episodes/{episodeId}/question/{questionId}/responses/{questionResponseId}/feature")
    fun featureQuestionResponse(
        @Path("episodeId") episodeId: Int,
        @Path("questionId") questionId: Int,
        @Path("questionResponseId") questionResponseId: String,
        @Body body: FeatureQuestionResponseRequestBody,
    ): Call<Unit>

    /**
     * Same path and body type as featureQuestionResponse; only the DELETE method tells unpinning
     * apart from pinning.
     */
    @HTTP(method = "DELETE", path = "/v3/episodes/{episodeId}/question/{questionId}/responses/{questionResponseId}/feature", hasBody = true)
    fun unfeatureQuestionResponse(
        @Path("episodeId") episodeId: Int,
        @Path("questionId") questionId: Int,
        @Path("questionResponseId") questionResponseId: String,
        @Body body: FeatureQuestionResponseRequestBody,
    ): Call<Unit>

    /**
     * The path names no question or reply, so the DeleteUserReplyRequestBody alone decides what is
     * removed.
     */
    @HTTP(method = "DELETE", path = "/v3/episodes/{episodeId}/question/responses", hasBody = true)
    fun deleterUserResponse(
        @Path("episodeId") episodeId: Int,
        @Body body: DeleteUserReplyRequestBody,
    ): Call<Unit>

    /**
     * Here the user id is a path segment, not a query parameter.
     */
    @GET("/v3/users/{userId}/blockedSpotifyUsers")
    fun getBlockedUsers(@Path("userId") userId: Int): Call<GetBlockedUsersResponse>

    @POST("/v3/users/blockSpotifyUser")
    fun blockSpotifyUser(@Body body: BlockSpotifyUserRequestBody): Call<Unit>

    /**
     * Shares BlockSpotifyUserRequestBody with blockSpotifyUser; only the path chooses between
     * block and unblock.
     */
    @POST("/v3/users/unblockSpotifyUser")
    fun unblockSpotifyUser(@Body body: BlockSpotifyUserRequestBody): Call<Unit>

    /**
     * The station's default question settings are read here with GET and replaced by the PUT below
     * at the same path.
     */
    @GET("/v3/stations/{stationId}/defaultQuestionSettings")
    fun getDefaultQuestionSettings(
        @Path("stationId") stationId: Int,
        @Query("userId") userId: Int,
    ): Call<DefaultQuestionSettingsResponse>

    @PUT("/v3/stations/{stationId}/defaultQuestionSettings")
    fun setDefaultQuestionSettings(
        @Path("stationId") stationId: Int,
        @Body body: DefaultQuestionSettingsRequestBody,
    ): Call<Unit>
}
