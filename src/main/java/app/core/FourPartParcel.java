/*
 * Bundles four optional Part values into a Parcelable with value equality. equals and hashCode
 * walk the fields in the order first, second, third, fourth, and null is a legal value for each.
 * writeToParcel writes each part behind a presence flag in that same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class FourPartParcel implements Parcelable {
    /**
     * Reading must consume the four flag-and-part entries in the same order that writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<FourPartParcel> CREATOR = new ParcelableCreator(0);
    public final Part first;
    public final Part fourth;
    public final Part second;
    public final Part third;

    /**
     * Arguments go in first-to-fourth order, which differs from the order the fields are declared
     * in.
     */
    public FourPartParcel(Part first, Part second, Part third, Part fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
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
        if (!(other instanceof FourPartParcel)) {
            return false;
        }
        FourPartParcel parcel = (FourPartParcel) other;
        // Intrinsics.areEqual is null-safe, so two null parts count as equal.
        if (!Intrinsics.areEqual(this.first, parcel.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, parcel.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, parcel.third)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fourth, parcel.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Part part = this.first;
        // A null part hashes as 0, and each step multiplies by 31. For example, a first hash of 1
        // with the rest null gives 31, then 961, then 29791, then 29791 + 0.
        int i = (part == null ? 0 : part.hashCode()) * 31;
        Part part2 = this.second;
        int i2 = (i + (part2 == null ? 0 : part2.hashCode())) * 31;
        Part part3 = this.third;
        int i3 = (i2 + (part3 == null ? 0 : part3.hashCode())) * 31;
        Part part4 = this.fourth;
        return i3 + (part4 != null ? part4.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Part part = this.first;
        if (part == null) {
            // A 0 flag marks a missing part, and nothing follows it. A 1 flag means the part's own
            // data comes next.
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            part.writeToParcel(dest, flags);
        }
        Part part2 = this.second;
        if (part2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            part2.writeToParcel(dest, flags);
        }
        Part part3 = this.third;
        if (part3 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            part3.writeToParcel(dest, flags);
        }
        Part part4 = this.fourth;
        if (part4 == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        part4.writeToParcel(dest, flags);
    }
}
