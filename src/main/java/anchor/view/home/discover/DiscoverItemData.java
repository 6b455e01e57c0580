/*
 * Immutable value for one bound cell: the category, the content item and the item's position
 * within that category. Equality and hashing cover all three fields, so two instances match only
 * when category, item and index all match.
 */
package anchor.view.home.discover;

import extensions.StringBuilderFactory;

import anchor.api.ToStringHelper;
import anchor.api.model.DiscoverCategoryItem;
import anchor.api.model.DiscoveryCategory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data for a bound cell view holder
 */


public final class DiscoverItemData {

    public final DiscoveryCategory category;
    public final DiscoverCategoryItem contentItem;
    /**
     * Position of contentItem within category; toString labels it contentItemIndexInCategory.
     */
    public final int indexInCategory;

    public DiscoverItemData(DiscoveryCategory category, DiscoverCategoryItem contentItem, int indexInCategory) {
        Intrinsics.e(contentItem, "contentItem");
            this.category = category;
            this.contentItem = contentItem;
            this.indexInCategory = indexInCategory;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DiscoverItemData)) {
            return false;
        } else {
            DiscoverItemData other = (DiscoverItemData)o;

            if (!Intrinsics.a(this.category, other.category)) {
                return false;
            } else if (!Intrinsics.a(this.contentItem, other.contentItem)) {
                return false;
            } else {
                return this.indexInCategory == other.indexInCategory;
            }
        }
    }

    public int hashCode() {
        // Combines the fields as (category hash * 31 + item hash) * 31 + index; e.g. hashes 2 and
        // 3 with index 4 give (2*31+3)*31+4 = 2019.
        int result = this.category.hashCode();
        result = result * 31 + this.contentItem.hashCode();
        result = result * 31 + this.indexInCategory;
        return result;
    }

    public String toString() {
        return ToStringHelper.finish(StringBuilderFactory.create("DiscoverItemData(category=").append(this.category).append(", contentItem=").append(this.contentItem).append(", contentItemIndexInCategory="), this.indexInCategory, ')');
    }
}
