/*
 * Parcelable creator shared by several types, chosen by the kind passed at construction.
 * createFromParcel and newArray switch on the same kind values, so each reader is paired with an
 * array of its own type. An unknown kind makes both methods throw IllegalArgumentException. Parcel
 * reads are positional, so each case must read its values in the order they were written.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public final class ParcelCreator2 implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator2(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 1:
                // The constructor reads from the parcel first, and one byte follows; any non-zero
                // byte means checked.
                ToggleSavedState savedState = new ToggleSavedState(parcel);
                savedState.checked = parcel.readByte() != 0;
                return savedState;
            case 16:
                // The int is read only to move past it; the singleton is returned whatever its
                // value.
                parcel.readInt();
                return StreamError.INSTANCE;
            case 20:
                // Java evaluates arguments left to right, so the int is read before the UUID.
                return new ParcelableUuidPair(parcel.readInt(), (UUID) parcel.readSerializable());
            case 8:
                parcel.readInt();
                return IdleState.INSTANCE;
            case 24:
                // Restores the enum by name; a name with no matching constant throws
                // IllegalArgumentException.
                return ContentKind.valueOf(parcel.readString());
            case 27:
                return new NamePairParcelable(parcel.readString(), parcel.readString());
            case 22:
                return new LinkPair(parcel.readString(), parcel.readString());
            case 5:
                // ParcelableRef's class loader is used to load the nested StringPair.
                return new ParcelableRef((StringPair) parcel.readParcelable(ParcelableRef.class.getClassLoader()));
            default:
                // The other kinds' types are in no compiled file: ParcelCreator2Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator2 kind " + this.kind);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 1:
                return new ToggleSavedState[i];
            case 16:
                return new StreamError[i];
            case 20:
                return new ParcelableUuidPair[i];
            case 8:
                return new IdleState[i];
            case 24:
                return new ContentKind[i];
            case 27:
                return new NamePairParcelable[i];
            case 22:
                return new LinkPair[i];
            case 5:
                return new ParcelableRef[i];
            default:
                // The other kinds' types are in no compiled file: ParcelCreator2Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator2 kind " + this.kind);
        }
    }
}
