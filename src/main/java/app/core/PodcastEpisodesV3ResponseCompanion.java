package app.core;

import kotlinx.serialization.KSerializer;

/**
 * PodcastEpisodesV3Response's companion: it hands out the response's generated serializer (as
 * SerializerProvider does for its type); ResponseDecoder reads it as PodcastEpisodesV3Response.Companion.serializer().
 */
public final class PodcastEpisodesV3ResponseCompanion {
    public final KSerializer serializer() {
        return PodcastEpisodesV3ResponseSerializer.INSTANCE;
    }
}
