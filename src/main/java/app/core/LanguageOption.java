/*
 * Parcelable pair of two strings, compared and hashed on both and written to a parcel first, then
 * second.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class LanguageOption implements Parcelable {
    public static final Parcelable.Creator<LanguageOption> CREATOR = new PairCreator(20);
    public final String first;
    public final String second;

    public LanguageOption(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageOption)) {
            return false;
        }
        LanguageOption pair = (LanguageOption) obj;
        // Intrinsics.areEqual lets equals accept null fields on either side.
        return Intrinsics.areEqual(this.first, pair.first) &&
                Intrinsics.areEqual(this.second, pair.second);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on both fields directly, so both must be non-null.
        // Example: first "a" and second "b" give 98 + 97 * 31 = 3105.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Written as first then second; a reader must take them back in that same order.
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }
}
