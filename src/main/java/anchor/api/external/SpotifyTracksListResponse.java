/*
 * Holds one page of Spotify track entries plus its limit, offset, total and next values. Each
 * entry is a SpotifyTrackWrapper, so callers reach a track through getTrack, and no paging is done
 * here.
 */
package anchor.api.external;

import java.util.List;

public final class SpotifyTracksListResponse {

    /**
     * Callers must unwrap each element, and any wrapper's track may be null.
     */
    private List<SpotifyTrackWrapper> items;
    /**
     * Boxed so missing paging values stay null; they are stored as set and never checked against
     * items.
     */
    private Integer limit;
    private String next;
    private Integer offset;
    private Integer total;

    public final List<SpotifyTrackWrapper> getItems() {
        return this.items;
    }

    public final Integer getLimit() {
        return this.limit;
    }

    public final String getNext() {
        return this.next;
    }

    public final Integer getOffset() {
        return this.offset;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final void setItems(List<SpotifyTrackWrapper> items) {
        this.items = items;
    }

    public final void setLimit(Integer limit) {
        this.limit = limit;
    }

    public final void setNext(String next) {
        this.next = next;
    }

    public final void setOffset(Integer offset) {
        this.offset = offset;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }
}
