/*
 * Rebuilds parcelled objects for the kind fixed at construction. createFromParcel and newArray
 * branch on the same kinds 5, 13 and 19. Kinds 5 and 19 read plain Parcel values in sequence,
 * while kind 13 walks a SafeParcel object field by field.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * A Parcelable.Creator shared by several classes, chosen by kind in both createFromParcel and
 * newArray; each case reads back what that class's writeToParcel writes, in the same order.
 * Kinds whose classes are not built here throw.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed per instance and the only state. Both methods switch on it, so their case lists must
     * stay in step.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 5:
                return new TaggedValue(parcel.readString(), (Icon2) parcel.readParcelable(TaggedValue.class.getClassLoader()));
            case 13:
                return readRecordParcel(parcel);
            case 19:
                // Any nonzero int reads as true.
                return new BooleanParcelable3(parcel.readInt() != 0);
            default:
                throw new IllegalArgumentException("ParcelableCreator kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 5:
                return new TaggedValue[size];
            case 13:
                return new RecordParcel[size];
            case 19:
                return new BooleanParcelable3[size];
            default:
                throw new IllegalArgumentException("ParcelableCreator kind " + kind);
        }
    }

    private static RecordParcel readRecordParcel(Parcel parcel) {
        // Returns the position where this object's data ends. The loop below reads field headers
        // until dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults. If a field id repeats, the later
        // value wins.
        int version = 0;
        String label = null;
        long timestamp = 0L;
        int count = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: version = SafeParcelReader.readInt(parcel, header); break;
                case 2: label = SafeParcelReader.createString(parcel, header); break;
                case 3: timestamp = SafeParcelReader.readLong(parcel, header); break;
                case 4: count = SafeParcelReader.readInt(parcel, header); break;
                case 5: enabled = SafeParcelReader.readInt(parcel, header) != 0; break;
                // Unknown field ids are skipped by their encoded size, so a parcel with extra
                // fields still reads.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RecordParcel(version, label, timestamp, count, enabled);
    }
}
