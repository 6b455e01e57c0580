/*
 * Immutable request body combining an int user id with a Spotify user id and a text. Both strings
 * are checked with Intrinsics.checkNotNull, spotifyUserId first, so a null in either throws before
 * any field is assigned.
 */
package anchor.api;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureQuestionResponseRequestBody {
    private final int userId;
    private final String spotifyUserId;
    private final String text;

    public final int getUserId() {
        return this.userId;
    }

    public final String getSpotifyUserId() {
        return this.spotifyUserId;
    }

    public final String getText() {
        return this.text;
    }

    public FeatureQuestionResponseRequestBody(int userId, String spotifyUserId, String text) {
        Intrinsics.checkNotNull(spotifyUserId, "spotifyUserId");
        Intrinsics.checkNotNull(text, "text");
        this.userId = userId;
        this.spotifyUserId = spotifyUserId;
        this.text = text;
    }
}
