/*
 * Holds one image's height, width and address, and can convert itself to the app's AlbumImage.
 */
package anchor.api.external;

import anchor.api.AlbumImage;

public final class SpotifyImage {

    private Integer height;
    private Integer width;
    private String url;

    /**
     * Builds a new AlbumImage on each call and sets its height, width and url from this image, so
     * null sizes are passed on as null.
     */
    public final AlbumImage asAlbumImage() {
        AlbumImage result = new AlbumImage();
        result.setHeight(this.height);
        result.setWidth(this.width);
        result.setUrl(this.url);
        return result;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final void setHeight(Integer height) {
        this.height = height;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setWidth(Integer width) {
        this.width = width;
    }
}
