/*
 * Immutable text-field state holding a query and enabled and expanded flags. It offers a
 * mask-driven default constructor and a copy helper, and equality covers all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextOptions {
    public final boolean enabled;
    public final boolean expanded;
    public final String query;

    public TextOptions(String query2, boolean enabled2, boolean expanded2) {
        this.enabled = enabled2;
        this.query = query2;
        this.expanded = expanded2;
    }

    public TextOptions(String query2, int mask) {
        // When bit 2 of mask is set, query2 is ignored and the query becomes an empty string, and
        // both flags always start false. For example, TextOptions("abc", 2) gets an empty query,
        // while TextOptions("abc", 0) keeps "abc".
        this((mask & 2) != 0 ? "" : query2, false, false);
    }

    /**
     * enabled is always copied from the source, and expanded always comes from the argument. The
     * query is kept from the source when bit 2 of mask is set and otherwise taken from query2. For
     * example, copy$default(t, "x", true, 2) gives t.query, t.enabled and true.
     */
    public static TextOptions copy$default(TextOptions textOptions, String query2, boolean expanded2, int mask) {
        boolean enabled2 = textOptions.enabled;
        String newQuery = (mask & 2) != 0 ? textOptions.query : query2;
        return new TextOptions(newQuery, enabled2, expanded2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextOptions)) {
            return false;
        }
        TextOptions textFieldConfig = (TextOptions) obj;
        if (this.enabled != textFieldConfig.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, textFieldConfig.query)) {
            return false;
        }
        if (this.expanded != textFieldConfig.expanded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (this.enabled ? 1231 : 1237) * 31;
        int withQuery = HashHelpers.combine(this.query, result, 31);
        // expanded's 1231 or 1237 is added to the value HashHelpers.combine produced from the
        // query and the enabled hash.
        return (this.expanded ? 1231 : 1237) + withQuery;
    }
}
