/*
 * An immutable Parcelable holding a ToggleItem with selected and expanded flags. copy builds a new
 * instance in which each set mask bit keeps the source's value instead of the given argument.
 * Equality compares all three fields, and the hash mixes them with Boolean-style constants.
 * writeToParcel writes the item, then selected, then expanded, so CREATOR must read them back in
 * that order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToggleState2 implements ToggleModel {
    public static final Parcelable.Creator<ToggleState2> CREATOR = new MultiParcelCreator2(20);
    public final ToggleItem item;
    public final boolean expanded;
    public final boolean selected;

    public ToggleState2(ToggleItem item, boolean z, boolean z2) {
        this.item = item;
        this.selected = z;
        this.expanded = z2;
    }

    /**
     * Bit 1 keeps the item, bit 2 keeps selected and bit 4 keeps expanded. For example, copy(s,
     * null, true, false, 5) keeps s.item and s.expanded and sets selected to true.
     */
    public static ToggleState2 copy(ToggleState2 source, ToggleItem item, boolean z, boolean z2, int mask) {
        if ((mask & 1) != 0) {
            item = source.item;
        }
        if ((mask & 2) != 0) {
            z = source.selected;
        }
        if ((mask & 4) != 0) {
            z2 = source.expanded;
        }
        // Dereferences source even when mask is 0, so a null source always throws
        // NullPointerException.
        source.getClass();
        return new ToggleState2(item, z, z2);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleState2)) {
            return false;
        }
        ToggleState2 that = (ToggleState2) other;
        if (!Intrinsics.areEqual(this.item, that.item)) {
            return false;
        }
        if (this.selected != that.selected) {
            return false;
        }
        return this.expanded == that.expanded;
    }

    @Override
    public final int hashCode() {
        int hash = this.item.hashCode() * 31;
        int i = this.selected ? 1231 : 1237;
        // Uses 1231 for true and 1237 for false. With item hash h, selected true and expanded
        // false, the result is (31h + 1231) * 31 + 1237.
        return ((i + hash) * 31) + (this.expanded ? 1231 : 1237);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The item serialises itself first. Each flag then takes a full int, 1 for true and 0 for
        // false.
        this.item.writeToParcel(parcel, flags);
        parcel.writeInt(this.selected ? 1 : 0);
        parcel.writeInt(this.expanded ? 1 : 0);
    }
}
