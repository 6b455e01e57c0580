package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator serves many parcelable types. `kind` picks both the object createFromParcel returns
 * and the array type newArray builds, so the case numbers in the two switches must stay in step.
 */
public final class ParcelCreator6 implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator6(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Cases 0 to 27 return shared instances, yet each still consumes one int. This keeps the
        // read position where later reads from the same parcel expect it; dropping a read would
        // shift every value read after this object.
        switch (kind) {
            default:
                // The other kinds' types are in no compiled file: ParcelCreator6Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator6 kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Arrays are typed per kind. If this numbering drifted from createFromParcel, storing a
        // created object in the array would throw ArrayStoreException.
        switch (kind) {
            default:
                // The other kinds' types are in no compiled file: ParcelCreator6Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator6 kind " + kind);
        }
    }
}
