/*
 * Declares the HTTP endpoints for episode and show comments as suspend functions, which Retrofit
 * turns into calls against its configured base URL. Reads mostly use GET with query parameters and
 * return typed response models. Writes mostly send a request model as the JSON body and return
 * Unit, so only the status matters. Every function returns the body type directly, so a non-2xx
 * response is thrown as an HttpException instead of being returned, and callers must catch it. The
 * functions share no state and can be called in any order.
 */
package com.spotify.s4p.commentsrepository

import app.core.PrimaryFilter
import app.core.TypeFilter
import com.spotify.s4p.commentsrepository.model.CommentOrReplyResponse
import com.spotify.s4p.commentsrepository.model.CommentPinRequest
import com.spotify.s4p.commentsrepository.model.CommentReactRequest
import com.spotify.s4p.commentsrepository.model.CommentReplyRequest
import com.spotify.s4p.commentsrepository.model.CommentsEnabledResponse
import com.spotify.s4p.commentsrepository.model.CreateCommentRequest
import com.spotify.s4p.commentsrepository.model.DeleteCommentRequest
import com.spotify.s4p.commentsrepository.model.EpisodeCommentMetadataResponse
import com.spotify.s4p.commentsrepository.model.ListCommentAndRepliesResponse
import com.spotify.s4p.commentsrepository.model.ListReplyResponseV2
import com.spotify.s4p.commentsrepository.model.ListShowCommentsRequest
import com.spotify.s4p.commentsrepository.model.ListShowCommentsResponse
import com.spotify.s4p.commentsrepository.model.MarkAllEpisodesAsReadRequest
import com.spotify.s4p.commentsrepository.model.MarkCommentAsReadRequest
import com.spotify.s4p.commentsrepository.model.MarkEpisodeAsReadRequest
import com.spotify.s4p.commentsrepository.model.PublishCommentRequest
import com.spotify.s4p.commentsrepository.model.ShowHasUnreadCommentsResponse
import com.spotify.s4p.commentsrepository.model.TranslateCommentRequest
import com.spotify.s4p.commentsrepository.model.TranslateCommentResponse
import com.spotify.s4p.commentsrepository.model.UpdateCommentsEnabledRequest
import com.spotify.s4p.commentsrepository.model.UpdateCommentsEnabledResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface CommentsRetrofitApi {

    @GET("interactivity-mobile/v1/is-comments-enabled")
    suspend fun fetchAreCommentsEnabled(
        @Query(value = "show_uri") showUri: String,
        @Query(value = "episode_uri") episodeUri: String
    ): CommentsEnabledResponse

    /**
     * Each element of filters becomes its own repeated comment_count_primary_filters query
     * parameter, so an empty list adds none.
     */
    @GET("interactivity-mobile/v2/episode-comments-metadata")
    suspend fun fetchEpisodeMetadataV2(
        @Query(value = "show_uri") showUri: String,
        @Query(value = "episode_uri") episodeUri: String,
        @Query(value = "comment_count_primary_filters") filters: List<PrimaryFilter>
    ): EpisodeCommentMetadataResponse

    /**
     * pageToken is nullable, and Retrofit leaves a null query value out of the URL, so a null
     * token sends no page_token at all. repliesPageSize is a separate parameter from pageSize, so
     * the two are set independently. Each list filter expands into repeated parameters.
     */
    @GET("interactivity-mobile/v2/comments")
    suspend fun fetchCommentsAndRepliesForEpisode(
        @Query(value = "episode_uri") episodeUri: String,
        @Query(value = "page_size") pageSize: Int,
        @Query(value = "primary_filters") primaryFilter: List<PrimaryFilter>,
        @Query(value = "type_filters") typeFilter: List<TypeFilter>,
        @Query(value = "page_token") pageToken: String?,
        @Query(value = "replies_page_size") repliesPageSize: Int
    ): ListCommentAndRepliesResponse

    /**
     * Unlike the other list calls this one is a POST, so its parameters travel inside the JSON
     * body of the request model, not in the query string.
     */
    @POST("interactivity-mobile/v2/show-comments")
    suspend fun fetchLatestCommentsForShow(
        @Body request: ListShowCommentsRequest
    ): ListShowCommentsResponse

    /**
     * Paging works like the comments call: a null pageToken is dropped from the URL, and each
     * element of filters becomes a repeated filters parameter.
     */
    @GET("interactivity-mobile/v2/replies")
    suspend fun fetchCommentRepliesV2(
        @Query(value = "episode_uri") episodeUri: String,
        @Query(value = "comment_uri") commentUri: String,
        @Query(value = "filters") filters: List<PrimaryFilter>,
        @Query(value = "page_size") pageSize: Int,
        @Query(value = "page_token") pageToken: String?
    ): ListReplyResponseV2

    @GET("interactivity-mobile/v2/comment-or-reply")
    suspend fun fetchCommentOrReply(
        @Query(value = "episode_uri") episodeUri: String,
        @Query(value = "comment_uri") commentUri: String
    ): CommentOrReplyResponse

    @POST("interactivity-mobile/v1/comment/reply")
    suspend fun replyToComment(@Body request: CommentReplyRequest): Unit

    /**
     * Takes a single PrimaryFilter, not a list, so exactly one primary_filter parameter is sent.
     * Retrofit turns it into text with the configured string converter, or with toString() when
     * there is none.
     */
    @GET("interactivity-mobile/v2/show/has-unread-comments")
    suspend fun fetchShowHasUnreadComments(
        @Query(value = "show_uri") showUri: String,
        @Query(value = "primary_filter") primaryFilter: PrimaryFilter
    ): ShowHasUnreadCommentsResponse

    @POST("interactivity-mobile/v2/notifications/mark-all-episodes")
    suspend fun markAllEpisodesAsRead(@Body request: MarkAllEpisodesAsReadRequest): Unit

    @POST("interactivity-mobile/v2/notifications/mark-comment")
    suspend fun markCommentAsRead(@Body request: MarkCommentAsReadRequest): Unit

    @POST("interactivity-mobile/v2/notifications/mark-episode")
    suspend fun markEpisodeAsRead(@Body request: MarkEpisodeAsReadRequest): Unit

    @POST("interactivity-mobile/v1/comments/enabled")
    suspend fun updateCommentsEnabled(@Body request: UpdateCommentsEnabledRequest): UpdateCommentsEnabledResponse

    @POST("interactivity-mobile/v1/comment")
    suspend fun createComment(@Body request: CreateCommentRequest): Unit

    @POST("interactivity-mobile/v1/comment/approve")
    suspend fun approveComment(@Body request: PublishCommentRequest): Unit

    /**
     * reactToComment and unreactToComment send the same CommentReactRequest body, and only the
     * path differs between them.
     */
    @POST("interactivity-mobile/v1/comment/react")
    suspend fun reactToComment(@Body request: CommentReactRequest): Unit

    @POST("interactivity-mobile/v1/comment/unreact")
    suspend fun unreactToComment(@Body request: CommentReactRequest): Unit

    /**
     * Retrofit does not allow a body on its plain DELETE annotation, so the generic HTTP form with
     * hasBody = true is needed to send the request JSON; unpinComment uses the same form.
     */
    @HTTP(method = "DELETE", path = "interactivity-mobile/v1/comment", hasBody = true)
    suspend fun deleteComments(@Body request: DeleteCommentRequest): Unit

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any path segment the base URL carries, unlike the relative paths above. The same
     * holds for unpinComment.
     */
    @POST("/interactivity-mobile/v2/comment/pin")
    suspend fun pinComment(@Body request: CommentPinRequest): Unit

    @HTTP(method = "DELETE", path = "/interactivity-mobile/v2/comment/pin", hasBody = true)
    suspend fun unpinComment(@Body request: CommentPinRequest): Unit

    @POST("interactivity-mobile/v2/comment/translate")
    suspend fun translateComment(@Body request: TranslateCommentRequest): TranslateCommentResponse
}
