/*
 * Immutable filter value holding a title, subtitle, enabled and visible flags, and a priority,
 * with equality and hashing over all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ContentFilterState implements FilterItem {
    public final String title;
    public final String subtitle;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final int priority;

    /**
     * Priority comes first among the constructor parameters, unlike the field order.
     */
    public ContentFilterState(int priority, String title, String subtitle, boolean isEnabled, boolean isVisible) {
        this.title = title;
        this.subtitle = subtitle;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentFilterState)) {
            return false;
        }
        ContentFilterState state = (ContentFilterState) other;
        // Title and subtitle use null-aware comparison; the flags and priority compare by value.
        return Intrinsics.areEqual(this.title, state.title)
            && Intrinsics.areEqual(this.subtitle, state.subtitle)
            && this.isEnabled == state.isEnabled
            && this.isVisible == state.isVisible
            && this.priority == state.priority;
    }

    @Override
    public final int hashCode() {
        // Title is dereferenced directly, so hashCode needs a non-null title even though equals
        // accepts null.
        int result = this.title.hashCode() * 31;
        // Booleans hash as 1231 for true and 1237 for false, the same constants Boolean.hashCode
        // uses.
        int hash = (((MiscHelpers.hashString(this.subtitle, result, 31) + (this.isEnabled ? 1231 : 1237))) * 31);
        hash = hash + (this.isVisible ? 1231 : 1237);
        return hash * 31 + this.priority;
    }
}
