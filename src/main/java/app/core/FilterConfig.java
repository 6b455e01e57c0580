/*
 * Immutable filter state holding a label, a sort order and enabled and expanded flags. equals
 * compares all four fields, and hashCode combines the same four.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FilterConfig implements UiMarker {
    public final boolean enabled;
    public final boolean expanded;
    public final String label;
    public final ReactionKind sortOrder;

    /**
     * The parameter order (label, sortOrder, enabled, expanded) differs from the field declaration
     * order, so callers must follow this signature.
     */
    public FilterConfig(String label, ReactionKind sortOrder, boolean enabled, boolean expanded) {
        this.label = label;
        this.enabled = enabled;
        this.expanded = expanded;
        this.sortOrder = sortOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterConfig)) {
            return false;
        }
        FilterConfig filterState = (FilterConfig) obj;
        if (!Intrinsics.areEqual(this.label, filterState.label)) {
            return false;
        }
        if (this.enabled != filterState.enabled) {
            return false;
        }
        if (this.expanded != filterState.expanded) {
            return false;
        }
        // sortOrder is compared by reference with !=, not through equals.
        if (this.sortOrder != filterState.sortOrder) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, with label hash h, enabled true and expanded false, the result is
        // ((h*31+1231)*31+1237)*31 plus sortOrder's hash. A null label or sortOrder throws
        // NullPointerException.
        return (((((this.label.hashCode() * 31) + (this.enabled ? 1231 : 1237)) * 31) + (this.expanded ? 1231 : 1237)) * 31) + this.sortOrder.hashCode();
    }
}
