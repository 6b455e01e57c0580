package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One Parcelable.Creator class serves several types, selected by kind. createFromParcel and
 * newArray switch on the same kind values, so each kind must appear in both with matching types.
 * Each case must read its fields in the same order they were written to the parcel.
 */
public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object result;
        String text;
        ArrayList items;
        int count;
        // A kind without a case here makes both methods throw IllegalArgumentException naming the
        // kind.
        switch(this.kind) {
        case 2:
            // Rebuilds an enum constant from its name; valueOf throws on a name that matches no
            // constant.
            result = LoadState3.valueOf(parcel.readString());
            break;
        case 5:
            // Uses ParcelableState2's class loader so the nested Parcelable's class can be
            // resolved.
            result = new ParcelableState2(parcel.readParcelable(ParcelableState2.class.getClassLoader()));
            break;
        case 6:
            result = new ParcelableString4(parcel.readString());
            break;
        case 16:
            // Reads a string and then a Parcelable cast to Icon2; that order must match how the
            // data was written.
            result = new NamedItem(parcel.readString(), (Icon2)parcel.readParcelable(NamedItem.class.getClassLoader()));
            break;
        case 18:
            result = new TextValue2(parcel.readString());
            break;
        case 20:
            // The int is read and discarded so the parcel position moves past it; the shared
            // singleton is returned whatever the int's value.
            parcel.readInt();
            result = LoadingState5.INSTANCE;
            break;
        case 24:
            parcel.readInt();
            result = EmptyValue.INSTANCE;
            break;
        default:
            // The other kinds' types are in no compiled file: ParcelCreatorsRest.java (left out) holds their cases.
            throw new IllegalArgumentException("ParcelCreators kind " + this.kind);
        }

        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        Object[] array;
        // Returns an array typed to the kind's class with null slots, as Parcelable.Creator
        // expects.
        switch(this.kind) {
        case 2:
            array = new LoadState3[size];
            break;
        case 5:
            array = new ParcelableState2[size];
            break;
        case 6:
            array = new ParcelableString4[size];
            break;
        case 16:
            array = new NamedItem[size];
            break;
        case 18:
            array = new TextValue2[size];
            break;
        case 20:
            array = new LoadingState5[size];
            break;
        case 24:
            array = new EmptyValue[size];
            break;
        default:
            // The other kinds' types are in no compiled file: ParcelCreatorsRest.java (left out) holds their cases.
            throw new IllegalArgumentException("ParcelCreators kind " + this.kind);
        }

        return array;
    }
}
