/*
 * Immutable value pairing an AnnotatedString key with a list of items, compared and hashed on both
 * fields.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

public final class ItemsState {
    public final AnnotatedString key;
    public final List items;

    public ItemsState(AnnotatedString key, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ItemsState) {
            ItemsState other = (ItemsState) obj;
            other.getClass();
            // Both fields are dereferenced here, so key and items are expected to be non-null.
            if (this.key.equals(other.key) && this.items.equals(other.items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, so states equal under equals always hash alike; the constant
        // only shifts the key's part before the 31 multiplier.
        return ((this.key.hashCode() + 1663991652) * 31) + this.items.hashCode();
    }
}
