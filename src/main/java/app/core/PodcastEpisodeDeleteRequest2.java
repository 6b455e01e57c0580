/*
 * Request value that carries one episode URI; equality, hash and toString are based on it. The
 * two-argument constructor follows the kotlinx.serialization pattern: bit 0 of seen marks that
 * episodeUri was present in the input. When that bit is clear, throwMissingFieldException reports
 * the field against the serializer's descriptor. The one-argument constructor sets the URI
 * directly.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PodcastEpisodeDeleteRequest2 {
    public static final SerializerProvider3 Companion = new SerializerProvider3();

    public final String episodeUri;

    public PodcastEpisodeDeleteRequest2(int seen, String episodeUri) {
        // Example: seen 1 passes the check, while seen 0 or seen 2 has bit 0 clear and throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PodcastEpisodeDeleteRequestSerializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException ever returned, throw null would raise NullPointerException, so
            // episodeUri is never set from incomplete input.
            throw null;
        }
        this.episodeUri = episodeUri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PodcastEpisodeDeleteRequest2)) {
            return false;
        }
        PodcastEpisodeDeleteRequest2 other = (PodcastEpisodeDeleteRequest2) o;
        if (!Intrinsics.areEqual(this.episodeUri, other.episodeUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.episodeUri.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("PodcastEpisodeDeleteRequest(episodeUri="), this.episodeUri, ')');
    }

    /**
     * Direct construction, with no presence check.
     */
    public PodcastEpisodeDeleteRequest2(String episodeUri) {
        this.episodeUri = episodeUri;
    }
}
