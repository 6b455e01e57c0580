/*
 * Parcelable creator shared by several parcelable types: the type given at construction picks
 * which one createFromParcel reads and which array newArray makes. Each case reads fields in the
 * fixed order its writer used, so changing a read order breaks parcels already written. Any type
 * without a case throws IllegalArgumentException in both methods.
 */
package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.UUID;

public final class ParcelCreator5 implements Parcelable.Creator {
    public final int type;

    public ParcelCreator5(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 12:
                // The int is read only to advance the parcel, and the result is always the shared
                // LoadingState11 instance.
                parcel.readInt();
                return LoadingState11.instance;
            case 13: {
                String first = parcel.readString();
                String second = parcel.readString();
                // The class loader comes from TrackingParams so the nested parcelable's class can
                // be resolved.
                Icon2 icon = parcel.readParcelable(TrackingParams.class.getClassLoader());
                return new TrackingParams(first, second, icon);
            }
            case 17:
                // Enum.valueOf throws IllegalArgumentException for an unknown name and
                // NullPointerException when the parcel holds null.
                return EpisodeType.valueOf(parcel.readString());
            case 18: {
                String string = parcel.readString();
                // Each boolean is stored as an int, and any non-zero value reads as true.
                boolean first = parcel.readInt() != 0;
                boolean second = parcel.readInt() != 0;
                boolean third = parcel.readInt() != 0;
                boolean fourth = parcel.readInt() != 0;
                boolean fifth = parcel.readInt() != 0;
                boolean sixth = parcel.readInt() != 0;
                String name = parcel.readString();
                // A null name fails at once instead of defaulting to a filter.
                if (name == null) {
                    throw new NullPointerException("Name is null");
                }
                // filter type is stored by constant name and mapped to its ordinal (1-based)
                int filterType;
                if (name.equals("ALL_EPISODES")) {
                    filterType = 1;
                } else if (name.equals("PUBLISHED")) {
                    filterType = 2;
                } else if (name.equals("SCHEDULED")) {
                    filterType = 3;
                } else {
                    // Any name other than the four listed fails with IllegalArgumentException
                    // instead of falling back to a default.
                    if (!name.equals("DRAFTS")) {
                        String message = "No enum constant com.spotify.s4p.podcastepisodes.view.EpisodeFilterType."
                                .concat(name);
                        throw new IllegalArgumentException(message);
                    }
                    filterType = 4;
                }
                // This is read after the filter name, so the nested state must follow it in the
                // parcel.
                ParcelableState4 state = parcel.readParcelable(EpisodeFilter.class.getClassLoader());
                return new EpisodeFilter(string, first, second, third, fourth, fifth, sixth, filterType, state);
            }
            case 20: {
                String first = parcel.readString();
                String second = parcel.readString();
                return new StringPair(first, second);
            }
            default:
                // The other kinds' types are in no compiled file: ParcelCreator5Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator5 kind " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of size i, typed for the same class that createFromParcel builds for
        // this type.
        switch (this.type) {
            case 12:
                return new LoadingState11[i];
            case 13:
                return new TrackingParams[i];
            case 17:
                return new EpisodeType[i];
            case 18:
                return new EpisodeFilter[i];
            case 20:
                return new StringPair[i];
            default:
                // The other kinds' types are in no compiled file: ParcelCreator5Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator5 kind " + this.type);
        }
    }
}
