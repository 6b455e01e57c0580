package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable thumbnail image (its url, width and height), written from its generated serializer
 * ThumbnailSerializer: the constructor it calls takes the url, then the presence mask, then the
 * width and height, and all three fields are required. PodcastEpisodeV3's thumbnail is one.
 */
public final class ThumbnailImage {
    public final String url;
    public final int width;
    public final int height;

    public ThumbnailImage(String url, int seen, int width, int height) {
        // Every field is required, so all three bits must be set.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ThumbnailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
