package anchor.api.external

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A Retrofit service that provides access to the Apple API
 */
interface AppleApi {

    /**
     * Entity defaults to "podcast"; pass another type for other results.
     */
    @GET("search")
    fun search(
            @Query("term") query: String,
            @Query("entity") type: String = "podcast"
    ): Call<AppleSearchResult>

}
