/*
 * Retrofit call for the account credentials endpoint, with email requested in the fixed path; both
 * Boolean arguments become extra query parameters.
 */
package anchor.util;

import com.twitter.sdk.android.core.models.n_2;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TwitterClient$EmailService {

    @GET("/1.1/account/verify_credentials.json?include_email=true")
    Call<n_2> verifyCredentials(@Query("include_entities") Boolean includeEntities, @Query("skip_status") Boolean skipStatus);

}
