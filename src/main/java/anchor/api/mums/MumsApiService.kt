/*
 * Retrofit interface that posts the prebuilt AuthorizedShowsQueryRequest body to /graphql, marked
 * for V4 authentication, and parses the reply into AuthorizedShowsQueryResponse.
 */
package anchor.api.mums

import anchor.api.util.AuthVersion
import anchor.api.util.Authentication
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

const val MUMS_API_PROD_ENDPOINT = "https://mums-api-production.example"

interface MumsApiService {

    @Authentication(version = AuthVersion.V4)
    @POST("/graphql")
    fun queryAuthorizedShows(
        @Body requestBody: RequestBody
    ): Call<AuthorizedShowsQueryResponse>
}
