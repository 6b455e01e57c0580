/*
 * Action naming one episode by URI, equal and hashed by that URI alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RevertEpisodeAction implements ActionMarker {

    public final String episodeUri;

    public RevertEpisodeAction(String episodeUri) {
        this.episodeUri = episodeUri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RevertEpisodeAction)) {
            return false;
        }
        RevertEpisodeAction otherAction = (RevertEpisodeAction) other;
        if (!Intrinsics.areEqual(episodeUri, otherAction.episodeUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null URI: equals would accept null, but hashing would throw.
        return episodeUri.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as RevertEpisode(episodeUri=...), with the URI in place of the dots.
        return new StringBuilder("RevertEpisode(episodeUri=").append(episodeUri).append(')').toString();
    }
}
