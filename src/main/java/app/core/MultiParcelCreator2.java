/*
 * Serves as the Parcelable creator for several types at once, with the constructor's kind fixing
 * which type one instance rebuilds and which array type it allocates. createFromParcel reads
 * fields in a fixed order and encoding that must match how each type is written, because a parcel
 * carries no field names. Both methods accept the same kinds, 0, 1, 7, 17, 24, 25 and 27, and
 * throw IllegalArgumentException for any other.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;

import com.spotify.s4p.analyticsearningsrepository.model.Points;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class MultiParcelCreator2 implements Parcelable.Creator {
    public final int kind;

    public MultiParcelCreator2(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 0:
                long readLong = in.readLong();
                // A nullable Long is stored as an int flag, followed by the value only when it is
                // present. Flag 0 yields null and consumes no long; any other flag reads the next
                // long, so 1 then 42 gives 42.
                Long valueOf = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
                String readString = in.readString();
                return new Points(readLong, valueOf, readString);
            case 1:
                long readLong2 = in.readLong();
                Long valueOf2 = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
                String readString2 = in.readString();
                // Same layout as kind 0, rebuilt as the other Points type.
                return new com.spotify.s4p.analyticsadsrepository.model.Points(readLong2, valueOf2, readString2);
            case 7:
                return new StringParcelable(in.readString());
            case 17:
                // Java evaluates arguments left to right, so the reads run string, string list,
                // long, long, then an int where any nonzero value becomes true.
                return new PollOptions(in.readString(), in.createStringArrayList(), in.readLong(), in.readLong(), in.readInt() != 0);
            case 27:
                // ParcelableMap's class loader is passed so the nested parcelables can be
                // resolved.
                Icon2 chart = in.readParcelable(ParcelableMap.class.getClassLoader());
                String headerText = in.readString();
                int size = in.readInt();
                // LinkedHashMap keeps the written order. A repeated key overwrites the earlier
                // count, so the map can be smaller than size.
                LinkedHashMap keyMetrics = new LinkedHashMap(size);
                for (int i4 = 0; i4 != size; i4++) {
                    keyMetrics.put(in.readParcelable(ParcelableMap.class.getClassLoader()), Integer.valueOf(in.readInt()));
                }
                return new ParcelableMap(chart, headerText, keyMetrics);
            case 24:
                // Enum.valueOf restores the constant by name and throws IllegalArgumentException
                // for an unknown name.
                return ItemKind.valueOf(in.readString());
            case 25:
                return new TextValue(in.readString());
            default:
                // The other kinds' types are in no compiled file: MultiParcelCreator2Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("MultiParcelCreator2 kind " + this.kind);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new Points[i];
            case 1:
                return new com.spotify.s4p.analyticsadsrepository.model.Points[i];
            case 7:
                return new StringParcelable[i];
            case 17:
                return new PollOptions[i];
            case 27:
                return new ParcelableMap[i];
            case 24:
                return new ItemKind[i];
            case 25:
                return new TextValue[i];
            default:
                // The other kinds' types are in no compiled file: MultiParcelCreator2Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("MultiParcelCreator2 kind " + this.kind);
        }
    }
}
