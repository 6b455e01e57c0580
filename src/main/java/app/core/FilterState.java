/*
 * A parcelable filter made of an item set, a SortOrder2 kind and a tag set, compared by value.
 * writeToParcel writes each set as its size followed by each element's own parcel form, with kind
 * written between the two sets, so whatever reads it back must follow that order. copy takes a
 * field from the existing state when its mask bit is set and from the given argument when the bit
 * is clear.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class FilterState implements Parcelable {
    public static final Parcelable.Creator<FilterState> CREATOR = new ParcelCreators(1);

    public final Set items;
    public final SortOrder2 kind;
    public final Set tags;

    public FilterState(Set set, SortOrder2 sortOrder2, Set set2) {
        this.items = set;
        this.kind = sortOrder2;
        this.tags = set2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FilterState)) {
            return false;
        }
        FilterState other = (FilterState) object;
        Set items = this.items;
        Set otherItems = other.items;
        if (!Intrinsics.areEqual(items, otherItems)) {
            return false;
        }
        // Kind is compared by reference, while both sets use value equality that also accepts
        // nulls.
        if (this.kind != other.kind) {
            return false;
        }
        Set tags = this.tags;
        Set otherTags = other.tags;
        if (!Intrinsics.areEqual(tags, otherTags)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences all three fields, so a null field throws here. Example:
        // item hash 1, kind hash 2 and tag hash 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        int result = this.items.hashCode();
        result = 0 + result;
        result = result * 31;
        result = result + this.kind.hashCode();
        result = result * 31;
        result = result + this.tags.hashCode();
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Set items = this.items;
        int size = items.size();
        parcel.writeInt(size);
        Iterator itemsIterator = items.iterator();
        for (;;) {
            boolean hasNextItem = itemsIterator.hasNext();
            if (!hasNextItem) {
                break;
            }
            // Every item must be an ItemEntry and every tag an ItemExtra, or the casts throw.
            ItemEntry objectItemEntry = (ItemEntry) itemsIterator.next();
            objectItemEntry.writeToParcel(parcel, flags);
        }

        SortOrder2 sortOrder2 = this.kind;
        sortOrder2.writeToParcel(parcel, flags);

        Set tags = this.tags;
        size = tags.size();
        parcel.writeInt(size);
        Iterator tagsIterator = tags.iterator();
        for (;;) {
            boolean hasNextTag = tagsIterator.hasNext();
            if (!hasNextTag) {
                break;
            }
            ItemExtra objectItemExtra = (ItemExtra) tagsIterator.next();
            objectItemExtra.writeToParcel(parcel, flags);
        }
    }

    /**
     * Bit 1 keeps items, bit 2 keeps kind and bit 4 keeps tags. For example, i = 5 keeps items and
     * tags and uses the given sortOrder2.
     */
    public static FilterState copy(FilterState filterState, Set set, SortOrder2 sortOrder2, Set set2, int i) {
        Set set3;
        Set set4;
        if ((i & 1) != 0) {
            set3 = filterState.items;
        } else {
            set3 = set;
        }
        if ((i & 2) != 0) {
            sortOrder2 = filterState.kind;
        }
        if ((i & 4) != 0) {
            set4 = filterState.tags;
        } else {
            set4 = set2;
        }
        return new FilterState(set3, sortOrder2, set4);
    }

    /**
     * Returns true at the first item whose type is the same instance as itemType; an empty set
     * returns false.
     */
    public boolean containsType(ItemType itemType) {
        Iterable iterable = (Iterable) this.items;
        boolean empty = iterable instanceof Collection && ((Collection) iterable).isEmpty();
        if (empty) {
            return false;
        }

        Iterator iterator = iterable.iterator();
        ItemType type;
        do {
            boolean hasNext = iterator.hasNext();
            if (hasNext == false) {
                return false;
            } else {
                ItemEntry objectNext = (ItemEntry) iterator.next();
                type = objectNext.type;
            }
        } while (type != itemType);

        return true;
    }
}
