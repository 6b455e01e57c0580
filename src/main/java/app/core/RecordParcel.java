package app.core;

import android.os.Parcel;
import android.os.Parcelable;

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
        // Every field write must sit between beginObjectHeader and finishObjectHeader, which takes
        // the returned position.
        int headerPosition = ComposeUpdater.beginObjectHeader(parcel, 20293);
        // Each tag gives the field id and the payload size that follows: 4 for int, 8 for long.
        ComposeUpdater.writeTag(parcel, 1, 4);
        parcel.writeInt(this.version);
        ComposeUpdater.writeString(parcel, 2, this.label);
        ComposeUpdater.writeTag(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        ComposeUpdater.writeTag(parcel, 4, 4);
        parcel.writeInt(this.count);
        ComposeUpdater.writeTag(parcel, 5, 4);
        // The boolean is stored as a 4-byte int, 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        ComposeUpdater.finishObjectHeader(parcel, headerPosition);
    }
}
