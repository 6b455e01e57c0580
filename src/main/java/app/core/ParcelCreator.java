/*
 * One Parcelable.Creator class serving several types, picked by the kind passed to the
 * constructor. createFromParcel and newArray switch on the same kind values, so each kind pairs a
 * reader with a matching typed array. Kinds without a case throw IllegalArgumentException from
 * both methods.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.UUID;


public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        boolean bool2;
        int changeType;
        String string2;
        switch (this.kind) {
            case 16:
                return new TextValue4(parcel.readString());
            case 19:
                // Kinds 19 to 23 read one int and discard it, which advances the parcel position,
                // then return the shared INSTANCE whatever the value.
                parcel.readInt();
                return IdleState3.INSTANCE;
            case 20:
                parcel.readInt();
                return PublishedStatus.INSTANCE;
            case 21:
                parcel.readInt();
                return PublishingState.INSTANCE;
            case 22:
                parcel.readInt();
                return ErrorState.INSTANCE;
            case 23:
                parcel.readInt();
                return LoadingState.INSTANCE;
            case 6:
                // Rebuilds the enum from its name; an unknown name makes valueOf throw
                // IllegalArgumentException, and a null name throws NullPointerException.
                return ItemKind.valueOf(parcel.readString());
            default:
                // The other kinds' types are in no compiled file: ParcelCreatorRest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator kind " + this.kind);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of length i, typed to the same class that createFromParcel yields for
        // this kind.
        switch (this.kind) {
            case 16:
                return new TextValue4[i];
            case 19:
                return new IdleState3[i];
            case 20:
                return new PublishedStatus[i];
            case 21:
                return new PublishingState[i];
            case 22:
                return new ErrorState[i];
            case 23:
                return new LoadingState[i];
            case 6:
                return new ItemKind[i];
            default:
                // The other kinds' types are in no compiled file: ParcelCreatorRest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator kind " + this.kind);
        }
    }

    public ParcelCreator(int kind) {
        this.kind = kind;
    }
}
