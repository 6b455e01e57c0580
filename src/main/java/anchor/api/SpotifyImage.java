/*
 * Holds an image's width, height and URL. asAlbumImage copies them into the app's AlbumImage type.
 */
package anchor.api;

public final class SpotifyImage {
    private Integer height;
    private String url;
    private Integer width;

    /**
     * Builds a fresh AlbumImage on every call and copies height, width and url as they are, nulls
     * included. Calling a setter on this image afterwards does not change an AlbumImage that was
     * already returned.
     */
    public final AlbumImage asAlbumImage() {
        AlbumImage albumImage = new AlbumImage();
        albumImage.setHeight(getHeight());
        albumImage.setWidth(getWidth());
        albumImage.setUrl(getUrl());
        return albumImage;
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
