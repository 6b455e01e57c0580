package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair implements Parcelable {
    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelCreator(18);
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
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
        if (!(obj instanceof StringPair)) {
            return false;
        }
        if (!ObjectUtils.equalsNullable(this.first, ((StringPair) obj).first)) {
            return false;
        }
        if (!ObjectUtils.equalsNullable(this.second, ((StringPair) obj).second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from both strings, the same fields equals compares.
        return this.second.hashCode() + this.first.hashCode() * 31;
    }

    /**
     * first is written before second, so the creator has to read them back in that order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }
}
