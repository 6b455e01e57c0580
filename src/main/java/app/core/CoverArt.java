package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable cover art (its url and its light, dark and prominent colours), written from its
 * generated serializer CoverArtSerializer: the constructor it calls takes the presence mask first,
 * and all four fields are required.
 */
public final class CoverArt {
    public final String url;
    public final String hexColorLight;
    public final String hexColorDark;
    public final String hexColorProminent;

    public CoverArt(int seen, String url, String hexColorLight, String hexColorDark, String hexColorProminent) {
        // Every field is required, so all four bits must be set.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, CoverArtSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.hexColorLight = hexColorLight;
        this.hexColorDark = hexColorDark;
        this.hexColorProminent = hexColorProminent;
    }
}
