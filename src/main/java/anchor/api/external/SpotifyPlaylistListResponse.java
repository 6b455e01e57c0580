/*
 * Holds one page of a Spotify playlist listing: the playlists on the page plus the limit, offset,
 * total and next values that came with it. Nothing here fetches further pages or checks the paging
 * numbers against items.
 */
package anchor.api.external;

import java.util.List;

public final class SpotifyPlaylistListResponse {

    private List<SpotifyPlaylist> items;
    /**
     * Paging numbers are boxed, so any that are missing stay null instead of defaulting to 0.
     */
    private Integer limit;
    private String next;
    private Integer offset;
    private Integer total;

    public final List<SpotifyPlaylist> getItems() {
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

    public final void setItems(List<SpotifyPlaylist> items) {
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
