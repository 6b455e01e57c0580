/*
 * Retrofit endpoint that fetches a station's wrapped summary for a user; the caller must execute
 * or enqueue the returned Call.
 */
package anchor.api

import anchor.api.model.wrapped.WrappedResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WrappedApi {
    @GET("/v3/stations/{stationId}/wrapped")
    fun getWrapped(
        @Path("stationId") stationId: Int,
        @Query("userId") userId: Int,
    ): Call<WrappedResponse>
}
