/*
 * Realm object holding an image URL together with its height and width. All three fields are boxed
 * or reference types, so any field never set reads back as null.
 */
package anchor.api;

import io.realm.RealmObject;

public class AlbumImage extends RealmObject {
    private Integer height;
    private String url;
    private Integer width;

    public final Integer getHeight() {
        return this.height;
    }

    public final void setHeight(Integer height) {
        this.height = height;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final void setWidth(Integer width) {
        this.width = width;
    }
}
