/*
 * Parcelable creator shared by several types and selected by kind. Kinds 2, 8, 9, 10, 24 and 28
 * each rebuild one type by reading fields in a fixed order, and create arrays of that same type.
 * Any other kind throws IllegalArgumentException from both methods.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelFactory(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 2:
                String filterName = parcel.readString();
                // Java evaluates arguments left to right, so the three ints are read in
                // constructor order after the name. The last int becomes a boolean, with nonzero
                // meaning true.
                return new AllTimeStreamsFilter(parcel.readInt(), parcel.readInt(), filterName, parcel.readInt() != 0);
            case 8:
                String label = parcel.readString();
                int count = parcel.readInt();
                int total = parcel.readInt();
                // Each optional Integer is written as a presence int, followed by the value only
                // when present. For example, 0 reads as null and consumes nothing more, while 1
                // then 7 gives 7. Both flag tests treat nonzero as present.
                return new CancellationRateParams(label, count, total, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0);
            case 9:
                String template = parcel.readString();
                return new PluralCountItem(template, parcel.readInt());
            case 10:
                String name = parcel.readString();
                int minValue = parcel.readInt();
                int rate = parcel.readInt();
                // Same layout as kind 8: a string, two ints, two optional ints, then a boolean.
                return new SubscriberGrowthRate(name, minValue, rate, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0);
            case 24:
                String value = parcel.readString();
                return new StringParcelable2(value);
            case 28:
                String first = parcel.readString();
                // The two strings are read in order, so the first string read becomes the first
                // constructor argument.
                return new StringPair8(first, parcel.readString());
            default:
                // The other kinds' types are in no compiled file: ParcelFactoryRest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelFactory kind " + this.kind);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Each kind returns an array of the same type that createFromParcel builds for it.
        switch (this.kind) {
            case 2:
                return new AllTimeStreamsFilter[i];
            case 8:
                return new CancellationRateParams[i];
            case 9:
                return new PluralCountItem[i];
            case 10:
                return new SubscriberGrowthRate[i];
            case 24:
                return new StringParcelable2[i];
            case 28:
                return new StringPair8[i];
            default:
                // The other kinds' types are in no compiled file: ParcelFactoryRest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelFactory kind " + this.kind);
        }
    }
}
