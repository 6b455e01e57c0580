package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable thumbnail image of the episode list (url, width, height), written from its generated
 * serializer ThumbnailImageDataSerializer: the constructor it calls takes the presence mask after the
 * url, and all three fields are required.
 */
public final class ThumbnailImageData {
    public final String url;
    public final int width;
    public final int height;

    public ThumbnailImageData(String url, int seen, int width, int height) {
        // Every field is required, so all three bits must be set.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ThumbnailImageDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
