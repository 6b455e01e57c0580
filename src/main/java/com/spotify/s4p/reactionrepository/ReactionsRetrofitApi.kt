/*
 * Declares the suspending Retrofit call that fetches one page of reactions of a given type on a
 * comment, paged by page size and token.
 */
package com.spotify.s4p.reactionrepository

import app.core.ReactionType
import com.spotify.s4p.reactionrepository.model.ListReactionResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ReactionsRetrofitApi {
    @GET("interactivity-mobile/v1/list-reactions")
    suspend fun fetchReactionsOfType(
        @Query("reaction_type") type: ReactionType,
        @Query("comment_uri") commentUri: String,
        @Query("page_size") pageSize: Int,
        @Query("page_token") pageToken: String,
    ): ListReactionResponse
}
