/*
 * Parcelable record of an int id, a long timestamp, an optional Double value and an optional
 * String label, with equals and hashCode based on all four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord implements Parcelable {
    /**
     * ParcelableRecordCreator has to read the fields back in the exact order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator(1);
    public final int id;
    public final long timestamp;
    public final Double value;
    public final String label;

    public ParcelableRecord(int id, long timestamp, Double value, String label) {
        this.id = id;
        this.timestamp = timestamp;
        this.value = value;
        this.label = label;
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
        if (!(obj instanceof ParcelableRecord)) {
            return false;
        }
        ParcelableRecord parcelableRecord = (ParcelableRecord) obj;
        if (this.id != parcelableRecord.id) {
            return false;
        }
        if (this.timestamp != parcelableRecord.timestamp) {
            return false;
        }
        // value and label may be null. Intrinsics.areEqual compares them.
        if (!Intrinsics.areEqual(this.value, parcelableRecord.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, parcelableRecord.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.id * 31;
        long j = this.timestamp;
        // Folds the long into an int by XOR of its two halves, as Long.hashCode does; for example
        // id 2 and timestamp 1 give (62 + 1) * 31 = 1953.
        int i2 = (i + ((int) (j ^ (j >>> 32)))) * 31;
        Double d = this.value;
        int i3 = 0;
        // A null value or a null label adds 0 to the hash.
        int hashCode = (i2 + (d != null ? d.hashCode() : 0)) * 31;
        String str = this.label;
        if (str != null) {
            i3 = str.hashCode();
        }
        return hashCode + i3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeLong(this.timestamp);
        Double d = this.value;
        // A presence int comes before the double: 0 means null and no double follows, and 1 means
        // a double follows, so the reader must check this int before reading a double.
        if (d == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d.doubleValue());
        }
        // Parcel.writeString accepts null, so label needs no separate presence flag.
        parcel.writeString(this.label);
    }
}
