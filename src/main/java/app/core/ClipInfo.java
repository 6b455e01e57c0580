/*
 * Immutable clip description that can travel through an Android Parcel and compares and hashes by
 * all eight fields. Writing follows a fixed field order, with presence markers for the two
 * optional times and a string name for the type code. The reading side held by CREATOR has to
 * consume values in that same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClipInfo implements Parcelable {
    /**
     * Rebuilds instances from a Parcel; it must read fields in exactly the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<ClipInfo> CREATOR = new CreatorFactory27(15);
    public final String id;
    public final Long start;
    public final Long end;
    public final int index;
    public final int count;
    public final String title;
    public final int clipType;
    public final String url;

    public ClipInfo(String id, Long start, Long end, int index, int count, String title, int clipType, String url) {
        this.id = id;
        this.start = start;
        this.end = end;
        this.index = index;
        this.count = count;
        this.title = title;
        this.clipType = clipType;
        this.url = url;
    }

    @Override 
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClipInfo) {
                ClipInfo other = (ClipInfo) obj;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.start, other.start) && Intrinsics.areEqual(this.end, other.end) && this.index == other.index && this.count == other.count && Intrinsics.areEqual(this.title, other.title) && this.clipType == other.clipType && Intrinsics.areEqual(this.url, other.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String id = this.id;
        // Standard 31-based accumulation in which each null field contributes 0; the type code is
        // mixed in through a helper before the url.
        int iHashCode = (id == null ? 0 : id.hashCode()) * 31;
        Long start = this.start;
        int iHashCode2 = (iHashCode + (start == null ? 0 : start.hashCode())) * 31;
        Long end = this.end;
        int iHashCode3 = (((iHashCode2 + (end == null ? 0 : end.hashCode())) * 31 + this.index) * 31 + this.count) * 31;
        String title = this.title;
        int iHashCode4 = (iHashCode3 + (title == null ? 0 : title.hashCode())) * 31;
        int iG = HashHelpers.combine(this.clipType, iHashCode4, 31);
        String url = this.url;
        return iG + (url != null ? url.hashCode() : 0);
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        String str;
        parcel.writeString(this.id);
        // Each optional time is written as a presence int: 0 for null, or 1 followed by the long.
        // For example, a null start and an end of 5000 write 0, then 1, then 5000.
        Long start = this.start;
        if (start == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(start.longValue());
        }
        Long end = this.end;
        if (end == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(end.longValue());
        }
        parcel.writeInt(this.index);
        parcel.writeInt(this.count);
        parcel.writeString(this.title);
        int type = this.clipType;
        // Only type codes 1 and 2 can be written. Any other code reaches throw null, which raises
        // a NullPointerException partway through the parcel, after the earlier fields are already
        // written.
        if (type == 1) {
            str = "SHOW_CLIP";
        } else {
            if (type != 2) {
                throw null;
            }
            str = "EPISODE_CLIP";
        }
        parcel.writeString(str);
        parcel.writeString(this.url);
    }
}
