/*
 * Retrofit interface for two Spotify Web API GET calls: the current user's playlists, and the
 * tracks of one playlist whose id fills the path. Each call sends the Authorization header exactly
 * as given plus a limit query parameter.
 */
package anchor.api;

import anchor.api.model.spotifyapi.SpotifyPlaylistsResponse;
import anchor.api.model.spotifyapi.SpotifyTracksListResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpotifyApi {
    @GET("v1/me/playlists")
    Call<SpotifyPlaylistsResponse> getMyPlaylists(@Header("Authorization") String authorization, @Query("limit") int limit);

    @GET("v1/playlists/{playlistId}/tracks")
    Call<SpotifyTracksListResponse> getPlaylistTracks(@Header("Authorization") String authorization, @Path("playlistId") String playlistId, @Query("limit") int limit);
}
