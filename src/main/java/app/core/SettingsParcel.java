/*
 * Parcelable settings record: name, description, enabled flag, position and pinned flag. The
 * constructor takes position first, but parceling writes name, description, enabled as 1 or 0,
 * position, then pinned as 1 or 0. The copy helper rebuilds an instance and takes only enabled and
 * pinned from its arguments. hashCode calls name.hashCode() directly, so hashing requires a
 * non-null name.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsParcel implements SettingsContract {
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new SettingsCreator(19);

    public final String name;
    public final String description;
    public final boolean enabled;
    public final int position;
    public final boolean pinned;

    public SettingsParcel(int position, String name, String description, boolean enabled, boolean pinned) {
        this.name = name;
        this.description = description;
        this.enabled = enabled;
        this.position = position;
        this.pinned = pinned;
    }

    /**
     * name, description and position always come from f. Mask bit 4 keeps f.enabled and bit 16
     * keeps f.pinned instead of the passed values. For example, copy(f, true, false, 16) gives
     * enabled true and pinned equal to f.pinned.
     */
    public static SettingsParcel copy(SettingsParcel f, boolean enabled, boolean pinned, int mask) {
        String name = f.name;
        String description = f.description;
        if ((mask & 4) != 0) enabled = f.enabled;
        int position = f.position;
        if ((mask & 16) != 0) pinned = f.pinned;

        return new SettingsParcel(position, name, description, enabled, pinned);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        // Booleans go into the parcel as ints, 1 for true and 0 for false, so the reading side has
        // to map them back the same way.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.position);
        parcel.writeInt(this.pinned ? 1 : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SettingsParcel)) return false;
        SettingsParcel other = (SettingsParcel) o;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        if (this.enabled != other.enabled) return false;
        if (this.position != other.position) return false;
        return this.pinned == other.pinned;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        int combined = MiscHelpers.hashString(this.description, result, 31);
        // The booleans use the Boolean.hashCode constants 1231 and 1237 and are folded in with the
        // same 31 multiplier as position.
        int partial = (((this.enabled ? 1231 : 1237) + combined) * 31 + this.position) * 31;
        return (this.pinned ? 1231 : 1237) + partial;
    }

}
