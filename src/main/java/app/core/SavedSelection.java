/*
 * Parcelable value holding chart data, a bar chart model, optional clip info and an optional
 * title, with value equality over all four. writeToParcel writes the fields in a fixed order, and
 * the creator must read them back in the same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedSelection implements Parcelable {
    /**
     * Android finds this field by name when rebuilding instances from a parcel.
     */
    public static final Parcelable.Creator<SavedSelection> CREATOR = new TypedParcelCreator(12);
    public final ChartData primary;
    public final BarChartModel secondary;
    public final ClipInfo tertiary;
    public final String title;

    public SavedSelection(ChartData chartData, BarChartModel barChartModel, ClipInfo clipInfo, String str) {
        this.primary = chartData;
        this.secondary = barChartModel;
        this.tertiary = clipInfo;
        this.title = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedSelection)) {
            return false;
        }
        SavedSelection savedSelection = (SavedSelection) obj;
        // Each field is compared with a null-tolerant equals, so two null titles count as equal.
        if (!Intrinsics.areEqual(this.primary, savedSelection.primary) || !Intrinsics.areEqual(this.secondary, savedSelection.secondary) || !Intrinsics.areEqual(this.tertiary, savedSelection.tertiary) || !Intrinsics.areEqual(this.title, savedSelection.title)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // primary and secondary are dereferenced, so they must be non-null. tertiary and title
        // hash to 0 when null, and each step multiplies by 31 before adding the next hash.
        int hashCode = ((this.primary.hashCode() * 31) + this.secondary.hashCode()) * 31;
        ClipInfo clipInfo = this.tertiary;
        int i = 0;
        int hashCode2 = (hashCode + (clipInfo == null ? 0 : clipInfo.hashCode())) * 31;
        String str = this.title;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order is primary, secondary, tertiary, then title, and changing it breaks reading by the
     * creator.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.primary, i);
        parcel.writeParcelable(this.secondary, i);
        parcel.writeParcelable(this.tertiary, i);
        parcel.writeString(this.title);
    }
}
