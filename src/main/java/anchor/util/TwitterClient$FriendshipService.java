/*
 * Retrofit call that follows a user, sending the user id and notification flag as form-encoded
 * fields.
 */
package anchor.util;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TwitterClient$FriendshipService {

    @FormUrlEncoded
    @POST("/1.1/friendships/create.json")
    Call<ya.h_2> follow(@Field("user_id") String uid, @Field("follow") Boolean notification);
}
