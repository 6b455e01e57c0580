/*
 * Serves as the Parcelable.Creator for several types at once, chosen by the kind given at
 * construction; both methods switch on that kind, and any kind not listed throws
 * IllegalArgumentException naming it.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MultiParcelCreator implements Parcelable.Creator {
    public final int kind;

    public MultiParcelCreator(int index) {
        this.kind = index;
    }

    @Override // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        switch(this.kind) {
            case 0:
                // The single int is read only to move the parcel past what was written; the result
                // is the shared instance whatever the int holds.
                parcel.readInt();
                return InsufficientData.instance;
            case 6:
                parcel.readInt();
                return LoadingState8.INSTANCE;
            case 10:
                parcel.readInt();
                return LoadingState.INSTANCE;
            case 22:
                // Reads five strings in order and passes them positionally, so their order must
                // match how the bundle was written.
                return new ParcelableTextBundle(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString());
            case 23:
                parcel.readInt();
                return NoneSelection.INSTANCE;
            default:
                // The other kinds' types are in no compiled file: MultiParcelCreatorRest.java (left out) holds their cases.
                throw new IllegalArgumentException("MultiParcelCreator kind " + this.kind);
        }
    }

    @Override // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        switch(this.kind) {
            case 0:
                // Array types follow the same kinds as createFromParcel, so a creator built with
                // kind 6 makes LoadingState8 arrays.
                return new InsufficientData[size];
            case 6:
                return new LoadingState8[size];
            case 10:
                return new LoadingState[size];
            case 22:
                return new ParcelableTextBundle[size];
            case 23:
                return new NoneSelection[size];
            default:
                // The other kinds' types are in no compiled file: MultiParcelCreatorRest.java (left out) holds their cases.
                throw new IllegalArgumentException("MultiParcelCreator kind " + this.kind);
        }
    }
}
