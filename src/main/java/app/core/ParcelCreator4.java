/*
 * Rebuilds parcelable objects and allocates their arrays, with kind choosing the type. Kinds 10
 * and 20 are handled, and both methods throw IllegalArgumentException for any other kind. Kind 10
 * reads a string, a boolean int, a presence flag with an optional error name, then another
 * boolean, and this order must match how the object was written. Kind 20 consumes one int and
 * returns a shared instance.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several parcelable types; {@code kind} selects the type.
 */
public final class ParcelCreator4 implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator4(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 10: {
                String readString7 = parcel.readString();
                // Booleans are sent as ints, and any nonzero value reads as true.
                boolean z3 = parcel.readInt() != 0;
                int errorType;
                // A zero presence flag means no error: the code is 0 and no name is read.
                if (parcel.readInt() == 0) {
                    errorType = 0;
                } else {
                    String errorName = parcel.readString();
                    if (errorName == null) {
                        throw new NullPointerException("Name is null");
                    }
                    // Known names map to codes 1, 2 and 3. Any other name throws, so writer and
                    // reader must agree on the set.
                    if (errorName.equals("EMPTY_EMAIL_RESULTS")) {
                        errorType = 1;
                    } else if (errorName.equals("EMPTY_SHOW_NAME_RESULTS")) {
                        errorType = 2;
                    } else if (errorName.equals("GENERIC")) {
                        errorType = 3;
                    } else {
                        throw new IllegalArgumentException("No enum constant com.spotify.s4p.addexistingpodcastpage.domain.SearchErrorType." + errorName);
                    }
                }
                boolean z4 = parcel.readInt() != 0;
                // The constructor order differs from the read order: the error code comes first,
                // then the string and the two booleans.
                return new EmptyState2(errorType, readString7, z3, z4);
            }
            case 20:
                // The int is read only to move past it in the parcel. Its value is discarded
                // because the result is a singleton.
                parcel.readInt();
                return ErrorResult2.INSTANCE;
            default:
                // The other kinds' types are in no compiled file: ParcelCreator4Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator4 kind " + this.kind);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 10:
                // Only the element type depends on kind. The length is used as given.
                return new EmptyState2[i];
            case 20:
                return new ErrorResult2[i];
            default:
                // The other kinds' types are in no compiled file: ParcelCreator4Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator4 kind " + this.kind);
        }
    }
}
