/*
 * Wraps a single boxed total, which stays null until setTotal is called.
 */
package anchor.api;

public final class SpotifyTracksInfo {
    private Integer total;

    public final Integer getTotal() {
        return this.total;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }
}
