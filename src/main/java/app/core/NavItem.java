/*
 * Parcelable value holding a label, an icon and a badge. Equality compares label and icon by value
 * but the badge by reference; hashCode calls hashCode on all three fields, so none may be null
 * there.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class NavItem implements Parcelable {
    public static final Parcelable.Creator<NavItem> CREATOR = new ParcelCreator5(6);
    public final Logger2 badge;
    public final String label;
    public final Icon2 icon;

    public NavItem(String str, Icon2 icon2, Logger2 logger2) {
        this.label = str;
        this.icon = icon2;
        this.badge = logger2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavItem)) {
            return false;
        }
        NavItem navItem = (NavItem) obj;
        // Badges that are equal but distinct objects make the items unequal.
        return Intrinsics.areEqual(this.label, navItem.label) && Intrinsics.areEqual(this.icon, navItem.icon) && this.badge == navItem.badge;
    }

    @Override
    public final int hashCode() {
        int labelHash = this.label.hashCode() * 31;
        int iconHash = (this.icon.hashCode() + labelHash) * 31;
        return this.badge.hashCode() + iconHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes label, icon, badge in that order; the CREATOR's reader must read them back in the
        // same order.
        parcel.writeString(this.label);
        parcel.writeParcelable(this.icon, i);
        parcel.writeParcelable(this.badge, i);
    }
}
