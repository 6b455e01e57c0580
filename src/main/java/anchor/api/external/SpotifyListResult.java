/*
 * Generic wrapper for a Spotify list payload that holds its items.
 */
package anchor.api.external;

import java.util.List;

public final class SpotifyListResult<E> {

    private List<? extends E> items;

    public final List<E> getItems() {
        // Unchecked cast that lets callers read the items as List<E> even when a list of a subtype
        // of E was stored.
        return (List<E>) this.items;
    }

    public final void setItems(List<? extends E> items) {
        this.items = items;
    }
}
