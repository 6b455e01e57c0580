/*
 * Parcelable value holding a chart icon, a header string and an insertion-ordered map from
 * Parcelable keys to int metrics, with value-based equals and hashCode. writeToParcel writes the
 * chart, the header, the entry count and then each key and value in map order. CREATOR, built by
 * MultiParcelCreator2 with the argument 27, has to read the fields back in that same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;


public final class ParcelableMap implements Parcelable {
    public static final Parcelable.Creator<ParcelableMap> CREATOR = new MultiParcelCreator2(27);
    public final String headerText;
    public final LinkedHashMap keyMetrics;
    public final Icon2 chart;

    public ParcelableMap(Icon2 chart, String headerText, LinkedHashMap keyMetrics) {
        this.chart = chart;
        this.headerText = headerText;
        this.keyMetrics = keyMetrics;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean z = obj instanceof ParcelableMap;
            if (!z) {
                return false;
            }
            ParcelableMap other = (ParcelableMap) obj;
            // chart and headerText are compared with null allowed, but keyMetrics must be
            // non-null.
            if (!(Intrinsics.areEqual(this.chart, other.chart) && Intrinsics.areEqual(this.headerText, other.headerText) && this.keyMetrics.equals(other.keyMetrics))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from chart's hash times 31, mixes in headerText through
        // MiscHelpers.hashString and then adds the map's hash, so chart and keyMetrics must be
        // non-null here.
        return this.keyMetrics.hashCode() + MiscHelpers.hashString(this.headerText, this.chart.hashCode() * 31, 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.chart, i);
        parcel.writeString(this.headerText);
        LinkedHashMap linkedHashMap = this.keyMetrics;
        // The size is written first so the reader knows how many key and value pairs follow.
        parcel.writeInt(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            parcel.writeParcelable((Parcelable) entry.getKey(), i);
            // Values are unboxed through Number, so every map value must be numeric and non-null.
            parcel.writeInt(((Number) entry.getValue()).intValue());
        }
    }
}
