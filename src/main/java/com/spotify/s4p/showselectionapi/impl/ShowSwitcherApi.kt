/*
 * Retrofit interface with one suspending GET that loads the show list as a ShowsResponse.
 */
package com.spotify.s4p.showselectionapi.impl

import com.spotify.s4p.showselectionapi.api.ShowsResponse
import retrofit2.http.GET

interface ShowSwitcherApi {

    @GET("podcasters-viewer-bff/v2/show-list-page")
    suspend fun getShows(): ShowsResponse

}
