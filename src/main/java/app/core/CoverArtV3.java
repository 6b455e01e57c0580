package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable cover art (its dark, light and prominent colours and its url), written from its
 * generated serializer CoverArtV3Serializer: the constructor it calls takes the presence mask first,
 * and all four fields are required.
 */
public final class CoverArtV3 {
    public final String hexColorDark;
    public final String hexColorLight;
    public final String hexColorProminent;
    public final String url;

    public CoverArtV3(int seen, String hexColorDark, String hexColorLight, String hexColorProminent, String url) {
        // Every field is required, so all four bits must be set.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, CoverArtV3Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hexColorDark = hexColorDark;
        this.hexColorLight = hexColorLight;
        this.hexColorProminent = hexColorProminent;
        this.url = url;
    }
}
