/*
 * Immutable state for one list item: a model, three strings, selected and enabled flags, and a
 * description. Equality compares all seven fields, and the hash is built from the same fields in
 * declaration order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemState {
    public final ListModel model;
    public final String title;
    public final String subtitle;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final String label;
    public final String description;

    public ListItemState(ListModel model, String title, String subtitle, boolean isSelected, boolean isEnabled, String label, String description) {
        this.model = model;
        this.title = title;
        this.subtitle = subtitle;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.label = label;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListItemState)) {
            return false;
        }
        ListItemState listItemState = (ListItemState) other;
        ListModel model = listItemState.model;
        // The model and strings use null-safe equality, so two items whose subtitles are both null
        // still compare equal.
        return Intrinsics.areEqual(this.model, model) && Intrinsics.areEqual(this.title, listItemState.title) && Intrinsics.areEqual(this.subtitle, listItemState.subtitle) && this.isSelected == listItemState.isSelected && this.isEnabled == listItemState.isEnabled && Intrinsics.areEqual(this.label, listItemState.label) && Intrinsics.areEqual(this.description, listItemState.description);
    }

    @Override
    public final int hashCode() {
        ListModel listModel = this.model;
        // The hash follows the usual add-then-multiply-by-31 pattern, and a null model contributes
        // 0.
        int iHashCode = (listModel == null ? 0 : listModel.hashCode()) * 31;
        int iHashString = MiscHelpers.accumulateHash(this.title, iHashCode, 31);
        String str2 = this.subtitle;
        int iHashCode2 = (iHashString + (str2 != null ? str2.hashCode() : 0)) * 31;
        // 1231 and 1237 are the values Java's Boolean.hashCode gives for true and false. A
        // selected item therefore adds 1231 before the next multiply by 31.
        int iHashCode3 = ((this.isSelected ? 1231 : 1237) + iHashCode2) * 31;
        int iHashCode4 = ((this.isEnabled ? 1231 : 1237) + iHashCode3) * 31;
        int iHashString2 = MiscHelpers.accumulateHash(this.label, iHashCode4, 31);
        // The last field is added without a final multiply. description has hashCode called on it
        // directly, so it must be non-null whenever the item is hashed.
        return this.description.hashCode() + iHashString2;
    }
}
