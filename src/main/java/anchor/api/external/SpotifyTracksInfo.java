/*
 * Summary of a playlist's tracks as SpotifyPlaylist holds it: an href string and a total count,
 * not the tracks themselves.
 */
package anchor.api.external;

public final class SpotifyTracksInfo {

    private String href;
    /**
     * Boxed, so a missing total is null.
     */
    private Integer total;

    public final String getHref() {
        return this.href;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final void setHref(String href) {
        this.href = href;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }
}
