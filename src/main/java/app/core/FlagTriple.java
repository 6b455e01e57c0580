/*
 * Parcelable value holding three booleans, compared field by field and written to a parcel as
 * three ints; its CREATOR is built by ModelParcelCreator(18).
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagTriple implements FlagModel {
    public static final Parcelable.Creator<FlagTriple> CREATOR = new ModelParcelCreator(18);
    public final boolean flagOne;
    public final boolean flagThree;
    public final boolean flagTwo;

    public FlagTriple(boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagTriple)) {
            return false;
        }
        FlagTriple other = (FlagTriple) obj;
        return this.flagOne == other.flagOne && this.flagTwo == other.flagTwo && this.flagThree == other.flagThree;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields in base 31 with 1231 for true and 1237 for false, the values
        // Boolean.hashCode uses; all true gives (1231*31+1231)*31+1231 = 1222383.
        return (this.flagThree ? 1231 : 1237) + (((this.flagTwo ? 1231 : 1237) + ((this.flagOne ? 1231 : 1237) * 31)) * 31);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Order is flagOne, flagTwo, flagThree, each as 1 or 0, and reading has to consume the
        // ints in the same order.
        parcel.writeInt(this.flagOne ? 1 : 0);
        parcel.writeInt(this.flagTwo ? 1 : 0);
        parcel.writeInt(this.flagThree ? 1 : 0);
    }
}
