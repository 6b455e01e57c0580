package com.spotify.s4p.forcedupgradeapi.api

import retrofit2.http.GET

/**
 * Service to fetch forced upgrade information.
 */
interface ForcedUpgradeRetrofitApi {
    /**
     * The leading slash makes Retrofit resolve this from the host root, dropping any base URL
     * path.
     */
    @GET("/forced-upgrade/getforcedupgrade")
    suspend fun fetchForcedUpgrade(): ForcedUpgradeResponse
}
