package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.UUID;

/**
 * One creator serves many Parcelable types, chosen by type. createFromParcel and newArray must use
 * the same numbering. A type above 28 or below 0 falls to ClipDated.
 */
public final class ParcelCreator5 implements Parcelable.Creator {
    public final int type;

    public ParcelCreator5(int type) {
        this.type = type;
    }

    /**
     * Each branch must read the same fields, in the same order and width, that the matching writer
     * wrote. Otherwise every later read is shifted.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 12:
                parcel.readInt();
                return LoadingState11.instance;
            case 17:
                return EpisodeType.valueOf(parcel.readString());
            default:
                // The other kinds' types are in no compiled file: ParcelCreator5Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator5 kind " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 12:
                return new LoadingState11[i];
            case 17:
                return new EpisodeType[i];
            default:
                // The other kinds' types are in no compiled file: ParcelCreator5Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator5 kind " + this.type);
        }
    }
}
