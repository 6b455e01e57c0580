package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several parcelable types; {@code kind} selects the type.
 */
public final class ParcelCreator4 implements Parcelable.Creator {
    /**
     * The same kind number must select the matching type in both createFromParcel and newArray.
     */
    public final int kind;

    public ParcelCreator4(int i) {
        this.kind = i;
    }

    /**
     * Values must be read in exactly the order they were written. A read that is missing or extra
     * shifts every later field, including fields of any parcelables nested after it.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 20:
                parcel.readInt();
                return ErrorResult2.INSTANCE;
            default:
                // The other kinds' types are in no compiled file: ParcelCreator4Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator4 kind " + this.kind);
        }
    }

    /**
     * This must mirror createFromParcel: kinds outside 0..28 give ReplyState arrays.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 20:
                return new ErrorResult2[i];
            default:
                // The other kinds' types are in no compiled file: ParcelCreator4Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator4 kind " + this.kind);
        }
    }
}
