/*
 * Recreates parcelled objects for Android's Parcelable machinery, with the target type chosen by
 * the kind passed to the constructor. Only kind 18 is handled, and it rebuilds an EpisodeInfo
 * field by field. newArray sizes arrays for that same kind, and any other kind throws
 * IllegalArgumentException from both methods.
 */
package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator shared by several parcelable types; {@code kind} selects the type.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Reads the fields in the order the type's writeToParcel wrote them.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 18: {
                String episodeId = parcel.readString();
                String showName = parcel.readString();
                Uri imageUri = (Uri) parcel.readParcelable(EpisodeInfo.class.getClassLoader());
                // Each boolean is one int, and any non-zero value reads as true.
                boolean isExplicit = parcel.readInt() != 0;
                boolean isPlayed = parcel.readInt() != 0;
                // A leading flag int says whether the nullable position follows: the int 0 gives
                // null and consumes one int, while the ints 1, 42 give 42 and consume two.
                Integer position = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                boolean isDownloaded = parcel.readInt() != 0;
                boolean isVisible = parcel.readInt() != 0;
                String label = parcel.readString();
                boolean isLocked = parcel.readInt() != 0;
                return new EpisodeInfo(episodeId, showName, imageUri, isExplicit, isPlayed, position, isDownloaded, isVisible, label, isLocked);
            }
            default:
                // Kinds 16, 22 and 27 (UniversalCreationEntry, MediaItem, UploadRequest2) are in no compiled file yet.
                throw new IllegalArgumentException("CreatorFactory kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 18:
                return new EpisodeInfo[size];
            default:
                throw new IllegalArgumentException("CreatorFactory kind " + this.kind);
        }
    }
}
