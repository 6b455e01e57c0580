/*
 * Parcelable pair of a chart kind and a parcel source. Its fields are compared by reference, and
 * it is written to a Parcel as two nested parcelables.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelPair extends ParcelablePayload2 {
    /**
     * Creator built by the shared ParcelFactory with tag 22; reading must mirror the two writes in
     * writeToParcel.
     */
    public static final android.os.Parcelable.Creator<ParcelPair> CREATOR = new ParcelFactory(22);
    public final BarChartKind target;
    public final ParcelSource source;

    public ParcelPair(BarChartKind target, ParcelSource source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public final int describeContents() {
        // No special contents are flagged, so the mask is 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelPair)) {
            return false;
        }
        // Uses == rather than equals, so fields match only when they are the same instances.
        return this.target == ((ParcelPair) obj).target && this.source == ((ParcelPair) obj).source;
    }

    @Override
    public final int hashCode() {
        BarChartKind target = this.target;
        int sourceHash = 0;
        // Null fields hash as 0, so a pair of two nulls hashes to 0.
        int targetHash = target == null ? 0 : target.hashCode();
        ParcelSource source = this.source;
        if (source != null) {
            sourceHash = source.hashCode();
        }
        return targetHash * 31 + sourceHash;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Order matters: target is written before source, and a reader must take them back in the
        // same order.
        dest.writeParcelable(this.target, flags);
        dest.writeParcelable(this.source, flags);
    }
}
