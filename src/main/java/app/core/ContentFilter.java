/*
 * Immutable value for one content filter: a label, a sort order and two flags, compared field by
 * field.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ContentFilter {
    public final String label;
    public final SortOrder sortOrder;
    public final boolean isDefaultDisplayedOnMain;
    public final boolean isAvailableForDiscover;


    public ContentFilter(String label, SortOrder sortOrder, boolean isDefaultDisplayedOnMain, boolean isAvailableForDiscover) {
        this.label = label;
        this.sortOrder = sortOrder;
        this.isDefaultDisplayedOnMain = isDefaultDisplayedOnMain;
        this.isAvailableForDiscover = isAvailableForDiscover;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContentFilter) {
            ContentFilter contentFilter = (ContentFilter) obj;
            String str = contentFilter.label;
            // The label is compared null-safely, but sortOrder uses ==, which compares by
            // reference identity.
            if (Intrinsics.areEqual(this.label, str) && this.sortOrder == contentFilter.sortOrder && this.isDefaultDisplayedOnMain == contentFilter.isDefaultDisplayedOnMain && this.isAvailableForDiscover == contentFilter.isAvailableForDiscover) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines label, sortOrder, isDefaultDisplayedOnMain and isAvailableForDiscover with
        // factor 31, so label and sortOrder must be non-null here. Example: with both flags true
        // the result is ((L*31+S)*31+1231)*31+1231.
        return (this.isAvailableForDiscover ? 1231 : 1237) + ((((this.sortOrder.hashCode() + (this.label.hashCode() * 31)) * 31) + (this.isDefaultDisplayedOnMain ? 1231 : 1237)) * 31);
    }
}
