/*
 * Parcelable value that holds a label, active and enabled flags, and an int mode from 0 to 3.
 * equals and hashCode use all four fields. writeToParcel writes the label, active, mode and
 * enabled in that order: mode 0 is a lone 0, and any other mode is a 1 followed by a name string.
 * ParcelCreator4(10) supplies CREATOR.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;


public final class EmptyState2 implements Parcelable {

    public static final Parcelable.Creator<EmptyState2> CREATOR;
    public final int mode;
    public final boolean enabled;
    public final boolean active;
    public final String label;

    static {
        CREATOR = new ParcelCreator4(10);
    }

    public EmptyState2(int mode, String label, boolean active, boolean enabled) {
        this.label = label;
        this.active = active;
        this.mode = mode;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EmptyState2) {
            EmptyState2 other = (EmptyState2) obj;
            if (Intrinsics.areEqual(this.label, other.label) && this.active == other.active && this.mode == other.mode && this.enabled == other.enabled) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = this.label.hashCode() * 31;
        // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        int i1 = ((this.active ? 1231 : 1237) + i) * 31;
        int mode = this.mode;
        // Mode 0 adds 0 here; every other mode goes through BitUtils.hash.
        int i2 = (i1 + (mode == 0 ? 0 : BitUtils.hash(mode))) * 31;
        return (this.enabled ? 1231 : 1237) + i2;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.label);
        parcel.writeInt(this.active ? 1 : 0);
        int i2 = this.mode;
        // Example: mode 0 writes only the int 0, while mode 2 writes 1 and then
        // "EMPTY_SHOW_NAME_RESULTS"; a reader must follow the same layout.
        if (i2 == 0) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            String str;
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        // A mode outside 0..3 stops serialization here, because throw null raises
                        // a NullPointerException.
                        throw null;
                    }
                    str = "GENERIC";
                } else {
                    str = "EMPTY_SHOW_NAME_RESULTS";
                }
            } else {
                str = "EMPTY_EMAIL_RESULTS";
            }
            parcel.writeString(str);
        }
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Bit 1 of i2 keeps the old label and bit 4 keeps the old mode; active always comes from z,
     * and enabled is always copied from the source.
     */
    public static EmptyState2 copy$default(EmptyState2 emptyStateCompose, String str, boolean z, int i, int i2) {
        if ((i2 & 1) != 0) {
            str = emptyStateCompose.label;
        }
        String str2 = str;
        if ((i2 & 4) != 0) {
            i = emptyStateCompose.mode;
        }
        boolean z3 = emptyStateCompose.enabled;
        emptyStateCompose.getClass();
        return new EmptyState2(i, str2, z, z3);
    }
}
