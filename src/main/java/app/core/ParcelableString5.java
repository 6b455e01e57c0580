/*
 * Parcelable wrapper around one string that is equal to another when the strings match; it writes
 * only that string, and its CREATOR comes from the shared ParcelCreator.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableString5 implements LinkState {
    public static final Parcelable.Creator<ParcelableString5> CREATOR = new ParcelCreator(3);
    public final String value;

    public ParcelableString5(String string) {
        super();
        this.value = string;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof ParcelableString5)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((ParcelableString5)object0).value);
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // equals compares through Intrinsics.areEqual, but this calls hashCode on value directly,
        // so value must be non-null here.
        return this.value.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel0, int flags) {
        parcel0.writeString(this.value);
    }
}
