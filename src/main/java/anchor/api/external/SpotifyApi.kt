/*
 * Retrofit service for the Spotify Web API calls used here: track search, playlist creation,
 * adding tracks, paged listing of playlists and playlist tracks, and the current profile. Each
 * method only returns a Call, which the caller must execute or enqueue, and paths resolve against
 * the Retrofit base URL.
 */
package anchor.api.external

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SpotifyApi {

    /**
     * Search for spotify content by query and type using
     * the Search API
     */
    @GET("v1/search")
    fun search(
            @Query("query") query: String,
            @Query("type") type: String = "track"
    ): Call<SpotifySearchResult<SpotifyTrack>>

    @POST("v1/users/{userId}/playlists")
    fun createPlaylist(
            @Path("userId") userId: String,
            @Body createPlaylistRequest: CreatePlaylistRequest
            ): Call<SpotifyPlaylist>

    /**
     * All track URIs travel in one string under the uris query parameter, and the response body is
     * left untyped as Any.
     */
    @POST("v1/users/{userId}/playlists/{playlistId}/tracks")
    fun addToPlaylist(
            @Path("userId") userId: String,
            @Path("playlistId") playlistId: String,
            @Query("uris") trackIds: String
    ): Call<Any>

    /**
     * Paged by offset and limit, so callers fetch further pages by advancing offset.
     */
    @GET("v1/me/playlists")
    fun getMyPlaylists(
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
    ): Call<SpotifyPlaylistListResponse>

    /**
     * Needs both owner and playlist ids in the path, and is paged like getMyPlaylists.
     */
    @GET("v1/users/{ownerId}/playlists/{playlistId}/tracks")
    fun getPlaylistTracks(
            @Path("ownerId") ownerId: String,
            @Path("playlistId") playlistId: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
    ): Call<SpotifyTracksListResponse>

    @GET("v1/me")
    fun getMyProfile(): Call<SpotifyProfile>
}
