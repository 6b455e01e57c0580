/*
 * Album name and image list. The no-argument constructor routes through the mask constructor with
 * mask 3, which sets both fields to null.
 */
package anchor.api;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpotifyAlbum {
    private List<SpotifyImage> images;
    private String name;

    public SpotifyAlbum() {
        this(null, null, 3, null);
    }

    public SpotifyAlbum(List<SpotifyImage> images, String name) {
        this.images = images;
        this.name = name;
    }

    public final List<SpotifyImage> getImages() {
        return this.images;
    }

    public final String getName() {
        return this.name;
    }

    public final void setImages(List<SpotifyImage> images) {
        this.images = images;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Bit 1 of mask replaces images with null and bit 2 replaces name with null. Mask 3 from the
     * no-argument constructor nulls both, while mask 0 would pass both arguments through
     * unchanged.
     */
    public SpotifyAlbum(List images, String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : images, (mask & 2) != 0 ? null : name);
    }
}
