/*
 * Five-field SafeParcelable record written with SafeParcelWriter under field ids 1 to 5 inside one
 * object header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class RecordParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RecordParcel> CREATOR = new ParcelableCreator(13);
    public final int count;
    public final boolean enabled;
    public final String label;
    public final long timestamp;
    public final int version;

    public RecordParcel(int version, String label, long timestamp, int count, boolean enabled) {
        this.version = version;
        this.label = label;
        this.timestamp = timestamp;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, this.version);
        // Passing false means a null label writes no field 2 at all, so readers must tolerate its
        // absence.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, this.label, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 3, this.timestamp);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 4, this.count);
        // The flag goes out as an int, 1 or 0, so field 5 must be read back as an int.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 5, this.enabled ? 1 : 0);
        // Closing the header records the object's total length from the position saved at the
        // start, so it must come after every field write.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
