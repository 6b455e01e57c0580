/*
 * Event value that carries an episode URI string, with equality and hash based on that string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeDeletionFailed implements EpisodeEvent {
    public final String episodeUri;

    public EpisodeDeletionFailed(String episodeUri) {
        this.episodeUri = episodeUri;
    }

    @Override public final boolean equals(Object o) {
        return this == o || (o instanceof EpisodeDeletionFailed && Intrinsics.areEqual(this.episodeUri, ((EpisodeDeletionFailed) o).episodeUri));
    }
    @Override public final int hashCode() { return this.episodeUri.hashCode(); }
    /**
     * Passes the prefix, the URI and a closing parenthesis to the string helper.
     */
    @Override public final String toString() { return StringBuilders.appendStringAndClose(new StringBuilder("EpisodeDeletionFailed(episodeUri="), this.episodeUri, ')'); }
}
