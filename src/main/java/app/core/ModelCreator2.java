/*
 * One Parcelable creator shared by several model classes and picked by a numeric type code given
 * at construction. createFromParcel reads each class's fields in a fixed order, which must match
 * how that class writes itself. newArray returns an array of the same class for the same code, so
 * the two switches must stay in step. A code without a case fails at once with an
 * IllegalArgumentException that names the code.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ModelCreator2 implements Parcelable.Creator {
    public final int type;

    public ModelCreator2(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcelIn) {
        switch (this.type) {
            case 24:
                String name = parcelIn.readString();
                String subtitle = parcelIn.readString();
                String artist = parcelIn.readString();
                String album = parcelIn.readString();
                String imageUrl = parcelIn.readString();
                String link = parcelIn.readString();
                boolean explicit = parcelIn.readInt() != 0;
                boolean downloadable = parcelIn.readInt() != 0;
                // Passing MediaInfo's class loader lets the nested parcelable's class be resolved
                // while reading.
                Icon2 extras = parcelIn.readParcelable(MediaInfo.class.getClassLoader());
                return new MediaInfo(name, subtitle, artist, album, imageUrl, link, explicit, downloadable, extras);
            case 19:
                String title = parcelIn.readString();
                boolean isExplicit = parcelIn.readInt() != 0;
                Icon2 image = parcelIn.readParcelable(PlaybackItem.class.getClassLoader());
                return new PlaybackItem(title, isExplicit, image);
            case 26:
                // The int is read and discarded so the parcel position moves past it, and a shared
                // singleton is returned instead of a new object.
                parcelIn.readInt();
                return PodcastStreams.INSTANCE;
            case 27:
                parcelIn.readInt();
                return Unspecified.UNSPECIFIED;
            case 5:
                ParcelableBase2 localParcelableBase = parcelIn.readParcelable(EpisodeDetails2.class.getClassLoader());
                String localString1 = parcelIn.readString();
                String localString2 = parcelIn.readString();
                String localString3 = parcelIn.readString();
                String localString4 = parcelIn.readString();
                String localString21 = parcelIn.readString();
                boolean localBoolean18 = parcelIn.readInt() != 0;
                String localString22 = parcelIn.readString();
                String localString23 = parcelIn.readString();
                String localString24 = parcelIn.readString();
                // The navigation target is read through its own CREATOR rather than
                // readParcelable. The writer must therefore have flattened it inline with
                // writeToParcel, not with writeParcelable, which also writes a class name.
                NavigationTarget localNavigationTarget = NavigationTarget.CREATOR.createFromParcel(parcelIn);
                return new EpisodeDetails2(localParcelableBase, localString1, localString2, localString3, localString4, localString21, localBoolean18, localString22, localString23, localString24, localNavigationTarget);
            case 13:
                // The failure reason travels as its constant name and is turned into a 1-based
                // ordinal, so "NETWORK_ERROR" becomes 5 and yields UploadError(5). An unknown name
                // throws IllegalArgumentException, and a null name throws NullPointerException.
                String action = parcelIn.readString();
                if (action != null) {
                    int ordinal;
                    if (action.equals("IMAGE_UPLOAD_ERROR")) {
                        ordinal = 1;
                    } else if (action.equals("UPDATE_METADATA_ERROR")) {
                        ordinal = 2;
                    } else if (action.equals("IMAGE_UPLOAD_CANCELLED")) {
                        ordinal = 3;
                    } else if (action.equals("UPLOAD_ERROR_AND_METADATA_ERROR")) {
                        ordinal = 4;
                    } else if (action.equals("NETWORK_ERROR")) {
                        ordinal = 5;
                    } else if (action.equals("UNKNOWN")) {
                        ordinal = 6;
                    } else {
                        throw new IllegalArgumentException("No enum constant com.spotify.s4p.podcastprofilepage.domain.FailureReason.".concat(action));
                    }
                    return new UploadError(ordinal);
                } else {
                    throw new NullPointerException("Name is null");
                }
            default:
                // The other kinds' types are in no compiled file: ModelCreator2Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ModelCreator2 kind " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int newSize) {
        // Parcel calls this when reading typed arrays, so the element type must match the class
        // createFromParcel builds for the same code.
        switch (this.type) {
            case 24:
                return new MediaInfo[newSize];
            case 19:
                return new PlaybackItem[newSize];
            case 26:
                return new PodcastStreams[newSize];
            case 27:
                return new Unspecified[newSize];
            case 5:
                return new EpisodeDetails2[newSize];
            case 13:
                return new UploadError[newSize];
            default:
                // The other kinds' types are in no compiled file: ModelCreator2Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ModelCreator2 kind " + this.type);
        }
    }
}
