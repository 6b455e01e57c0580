package anchor.util

import com.twitter.sdk.android.core.TwitterApiClient
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.models.User
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * A [TwitterApiClient] with additional v1.1 API services.
 */
class TwitterClient(session: TwitterSession) : TwitterApiClient(session) {

    /**
     * POST friendships/create
     *
     * Follows the specified user_id.
     *
     * @param userId The id of the user to follow.
     * @param follow Enable notifications for the target user in addition to becoming friends.
     */
    interface FriendshipService {
        /**
         * The leading slash makes Retrofit resolve the path from the host root. A null follow
         * value leaves the field out of the form body.
         */
        @POST("/1.1/friendships/create.json")
        @FormUrlEncoded
        fun follow(
            @Field("user_id") userId: String,
            @Field("follow") follow: Boolean?
        ): Call<Unit>
    }

    /**
     * GET account/verify_credentials
     *
     * Returns the authenticated user, including the email.
     *
     * @param includeEntities When set to disabled, will remove entities node from tweets.
     * @param skipStatus When set to false, the user’s most recent tweet will be included with any user object.
     */
    interface EmailService {
        /**
         * include_email is always sent. Null arguments leave their query parameters out.
         */
        @GET("/1.1/account/verify_credentials.json?include_email=true")
        fun verifyCredentials(
            @Query("include_entities") includeEntities: Boolean?,
            @Query("skip_status") skipStatus: Boolean?
        ): Call<User>
    }

    /**
     * Returns a REST adapter which can be used to fetch
     * [EmailService] functionality.
     */
    fun emailService(): EmailService {
        return getService(EmailService::class.java)
    }

    companion object {

        /**
         * Returns an instance of [TwitterClient], based on the active [TwitterSession].
         */
        fun fromActiveSession(): TwitterClient {
            val twitterSession = com.twitter.sdk.android.Twitter.getSessionManager().activeSession
            // The client keeps the session that was active at this call and does not follow later
            // session changes.
            return TwitterClient(twitterSession)
        }

    }
}
