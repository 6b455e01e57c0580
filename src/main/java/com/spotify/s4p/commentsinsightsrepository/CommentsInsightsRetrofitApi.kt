/*
 * Declares two suspend Retrofit calls: a GET that passes the show URI as the show_uri query
 * parameter, and a POST that sends a CommentsBatchRequest as the request body.
 */
package com.spotify.s4p.commentsinsightsrepository

import com.spotify.s4p.commentsinsightsrepository.model.CommentsBatchRequest
import com.spotify.s4p.commentsinsightsrepository.model.CommentsBatchResponse
import com.spotify.s4p.commentsinsightsrepository.model.CommentsInsightsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommentsInsightsRetrofitApi {
    @GET("interactivity-mobile/v2/comments-insights")
    suspend fun getCommentsInsights(
        @Query("show_uri") showUri: String,
    ): CommentsInsightsResponse

    /**
     * The leading slash makes this path resolve from the host root rather than from the path of
     * the base URL.
     */
    @POST("/interactivity-mobile/v2/batch-comment-or-reply")
    suspend fun getCommentsBatch(
        @Body request: CommentsBatchRequest,
    ): CommentsBatchResponse
}
