/*
 * Value type describing a keyed, labelled list: an enabled flag, an ArrayList of items and an
 * extra Source22, compared and hashed over all five fields. withItems copies every field except
 * items, which it replaces.
 */
package app.core;

import java.util.ArrayList;

public final class ListState {
    public final String key;
    public final Source22 extra;
    public final ArrayList items;
    public final boolean enabled;
    public final String label;

    public ListState(String key, String label, boolean enabled, ArrayList items, Source22 extra) {
        this.key = key;
        this.label = label;
        this.enabled = enabled;
        this.items = items;
        this.extra = extra;
    }

    public static ListState withItems(ListState state, ArrayList items) {
        return new ListState(state.key, state.label, state.enabled, items, state.extra);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListState)) {
            return false;
        }
        ListState other = (ListState) obj;
        // Fields are dereferenced without null checks, so key, label, items and extra must be
        // non-null for equality to work.
        return this.key.equals(other.key) && this.label.equals(other.label) && this.enabled == other.enabled && this.items.equals(other.items) && this.extra.equals(other.extra);
    }

    @Override
    public final int hashCode() {
        // Folds key, label, enabled (1231 or 1237, as Boolean.hashCode uses), items and extra in
        // that order with multiplier 31.
        return this.extra.hashCode() + ((this.items.hashCode() + ((MiscHelpers.hashString(this.label, this.key.hashCode() * 31, 31) + (this.enabled ? 1231 : 1237)) * 31)) * 31);
    }
}
