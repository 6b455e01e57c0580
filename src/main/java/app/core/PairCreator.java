package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of the string pairs; kind picks the type (14 StringPair6, 20 LanguageOption). Each reads
 * the two strings in the order writeToParcel wrote them.
 */
public final class PairCreator implements Parcelable.Creator {
    public final int kind;

    public PairCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 14:
                return new StringPair6(parcel.readString(), parcel.readString());
            case 20:
                return new LanguageOption(parcel.readString(), parcel.readString());
            default:
                throw new IllegalArgumentException("PairCreator kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 14:
                return new StringPair6[size];
            case 20:
                return new LanguageOption[size];
            default:
                throw new IllegalArgumentException("PairCreator kind " + this.kind);
        }
    }
}
