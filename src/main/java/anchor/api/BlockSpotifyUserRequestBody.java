/*
 * Immutable request body pairing an int user id with a string Spotify user id; the constructor
 * refuses a null spotifyUserId through Intrinsics.checkNotNull before assigning either field.
 */
package anchor.api;

import kotlin.jvm.internal.Intrinsics;

public final class BlockSpotifyUserRequestBody {
    private final int userId;
    private final String spotifyUserId;

    public final int getUserId() {
        return this.userId;
    }

    public final String getSpotifyUserId() {
        return this.spotifyUserId;
    }

    public BlockSpotifyUserRequestBody(int userId, String spotifyUserId) {
        Intrinsics.checkNotNull(spotifyUserId, "spotifyUserId");
        this.userId = userId;
        this.spotifyUserId = spotifyUserId;
    }
}
