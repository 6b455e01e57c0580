/*
 * Rebuilds objects from a Parcel according to a numeric kind code, and makes typed arrays for the
 * same codes. Both methods switch over the same set of kinds, so each kind gives the same type in
 * both. Any kind not listed falls through to ExtendedRecord in both. Each case must read values in
 * exactly the order they were written into the parcel, because a Parcel keeps only a read position
 * and no field names.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.UUID;

/**
 * ParcelCreator2's kinds whose types no compiled file holds, moved here verbatim from ParcelCreator2 so that ParcelCreator2
 * compiles; this file is left out (src/build/left-out.txt names the types). A kind moves back into ParcelCreator2
 * when its type comes into the build.
 */
final class ParcelCreator2Rest {
    /**
     * Nested objects are read with readParcelable, using the class loader of the type being built.
     * Booleans arrive as ints, where any nonzero value gives true. For example, kind 3 reads a
     * string, then an int (0 gives false, 1 gives true), then an ExtraParcelable and a
     * ReportResult, in that order.
     */
    static Object createFromParcel(int kind, Parcel parcel) {
        switch (kind) {
            case 0:
                return new AnalyticsContext(parcel.readString());
            case 2:
                return SortMode.valueOf(parcel.readString());
            case 3:
                return new StatusRecord(parcel.readString(), parcel.readInt() != 0, (ExtraParcelable) parcel.readParcelable(StatusRecord.class.getClassLoader()), (ReportResult) parcel.readParcelable(StatusRecord.class.getClassLoader()));
            case 4:
                return new UpdateRecord(parcel.readString(), (ExtraHolder) parcel.readParcelable(UpdateRecord.class.getClassLoader()), (ReportResult) parcel.readParcelable(UpdateRecord.class.getClassLoader()), parcel.readInt() != 0);
            case 6:
                return new ParcelableHolder((StringPair) parcel.readParcelable(ParcelableHolder.class.getClassLoader()));
            case 7:
                // The singleton kinds (7, 11, 12, 17, 19, 21, 23) read one int and drop it so that
                // the read position moves past it. They then return the shared INSTANCE rather
                // than a new object.
                parcel.readInt();
                return NoneState.INSTANCE;
            case 9:
                // Kinds 9, 10, 13, 14 and 15 call a CREATOR directly for some fields. Unlike
                // readParcelable, this reads no class name first, so those fields must sit in the
                // parcel without that header.
                return new PayloadWrapper(SerializedPayload.CREATOR.createFromParcel(parcel));
            case 10:
                return new PlayerWrapper(PlayerStateParcel.CREATOR.createFromParcel(parcel));
            case 11:
                parcel.readInt();
                return LoadingState2.INSTANCE;
            case 12:
                parcel.readInt();
                return LoadingState3.INSTANCE;
            case 13:
                return new ItemMetadata(Allocator.CREATOR.createFromParcel(parcel), (MediaFormat2) parcel.readParcelable(ItemMetadata.class.getClassLoader()), (BarChartModel) parcel.readParcelable(ItemMetadata.class.getClassLoader()), parcel.readInt() != 0);
            case 14:
                return new SerializedPayload((BarChartModel) parcel.readParcelable(SerializedPayload.class.getClassLoader()), SummaryRow.CREATOR.createFromParcel(parcel), (MediaFormat2) parcel.readParcelable(SerializedPayload.class.getClassLoader()), parcel.readInt() != 0);
            case 15:
                return new PlayerStateParcel(ListItemState.CREATOR.createFromParcel(parcel), (MediaFormat2) parcel.readParcelable(PlayerStateParcel.class.getClassLoader()), (MediaFormat2) parcel.readParcelable(PlayerStateParcel.class.getClassLoader()), (BarChartModel) parcel.readParcelable(PlayerStateParcel.class.getClassLoader()));
            case 17:
                parcel.readInt();
                return NoneLevel.INSTANCE;
            case 18:
                return new DoubleValue2(parcel.readDouble());
            case 19:
                parcel.readInt();
                return DefaultLevel.INSTANCE;
            case 21:
                parcel.readInt();
                return AuthenticationSelectionPage.INSTANCE;
            case 23:
                parcel.readInt();
                return NullState.INSTANCE;
            case 25:
                // Kinds 25 and 26 hand over the whole parcel, and the constructor reads its own
                // fields from the current position.
                return new ParcelHolder1(parcel);
            case 26:
                return new ParcelHolder2(parcel);
            case 28:
                return new TripleParcelable(parcel.readString(), parcel.readString(), parcel.readString());
            // This branch catches every kind not listed above, including negative and unknown
            // codes. The values 255 and -1 are replaced by the reads of c and d below. It then
            // reads thirteen ints around one string (f, after e) and finally an int for j, where
            // any nonzero value gives true.
            default:
                ExtendedRecord record = new ExtendedRecord();
                record.c = 255;
                record.d = -1;
                record.a = parcel.readInt();
                record.b = parcel.readInt();
                record.c = parcel.readInt();
                record.d = parcel.readInt();
                record.e = parcel.readInt();
                record.f = parcel.readString();
                record.g = parcel.readInt();
                record.i = parcel.readInt();
                record.k = parcel.readInt();
                record.l = parcel.readInt();
                record.m = parcel.readInt();
                record.n = parcel.readInt();
                record.o = parcel.readInt();
                record.p = parcel.readInt();
                record.j = parcel.readInt() != 0;
                return record;
        }
    }

    /**
     * Here i is the array length. The default branch returns ExtendedRecord arrays, matching the
     * default branch of createFromParcel, so that for each kind the array type agrees with the
     * object type.
     */
    static Object[] newArray(int kind, int i) {
        switch (kind) {
            case 0:
                return new AnalyticsContext[i];
            case 2:
                return new SortMode[i];
            case 3:
                return new StatusRecord[i];
            case 4:
                return new UpdateRecord[i];
            case 6:
                return new ParcelableHolder[i];
            case 7:
                return new NoneState[i];
            case 9:
                return new PayloadWrapper[i];
            case 10:
                return new PlayerWrapper[i];
            case 11:
                return new LoadingState2[i];
            case 12:
                return new LoadingState3[i];
            case 13:
                return new ItemMetadata[i];
            case 14:
                return new SerializedPayload[i];
            case 15:
                return new PlayerStateParcel[i];
            case 17:
                return new NoneLevel[i];
            case 18:
                return new DoubleValue2[i];
            case 19:
                return new DefaultLevel[i];
            case 21:
                return new AuthenticationSelectionPage[i];
            case 23:
                return new NullState[i];
            case 25:
                return new ParcelHolder1[i];
            case 26:
                return new ParcelHolder2[i];
            case 28:
                return new TripleParcelable[i];
            default:
                return new ExtendedRecord[i];
        }
    }
}
