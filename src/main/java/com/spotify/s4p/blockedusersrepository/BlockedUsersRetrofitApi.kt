package com.spotify.s4p.blockedusersrepository

import com.spotify.s4p.blockedusersrepository.model.BlockUserRequest
import com.spotify.s4p.blockedusersrepository.model.GetBlockedUsersResponse

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths start with a slash, so Retrofit resolves them from the host root rather than the base
 * URL's path. Blocking sends a JSON body, while unblocking sends the same two fields as query
 * parameters.
 */
interface BlockedUsersRetrofitApi {
    /**
     * Get the blocked users for a given Show URI
     */
    @GET("/interactivity-mobile/v1/blocked-users")
    fun getBlockedUsers(
        @Query("show_uri") showUri: String
    ): Single<GetBlockedUsersResponse>

    /**
     * Blocks a username for a given Show URI
     */
    @POST("/interactivity-mobile/v1/user-block")
    fun blockUser(
        @Body
        blockUserRequest: BlockUserRequest
    ): Single<Unit>

    /**
     * Unblocks a username for a given Show URI
     */
    @DELETE("/interactivity-mobile/v1/user-block")
    fun unblockUser(
        @Query("show_uri") showUri: String,
        @Query("username") username: String,
    ): Single<Unit>
}
