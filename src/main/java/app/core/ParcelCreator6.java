/*
 * A Parcelable.Creator shared by several single-instance icon types, where kind chooses which type
 * it serves. createFromParcel reads one int and returns the existing shared instance for that
 * kind, so unparcelling never builds a new icon object. newArray returns an array typed for the
 * same kind. Both switches accept the same set of kinds, and any other kind throws
 * IllegalArgumentException.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator6 implements Parcelable.Creator {
    public final int kind;

    /**
     * kind is fixed for each creator, so one instance always produces the same icon type.
     */
    public ParcelCreator6(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                // The int is read only to move past it in the parcel; its value never affects
                // which instance is returned.
                parcel.readInt();
                return PlayAltIcon.PLAY_ALT;
            case 3:
                parcel.readInt();
                return PodcastsIcons.PODCASTS;
            case 4:
                parcel.readInt();
                return PublicIcon.PUBLIC;
            case 8:
                parcel.readInt();
                return SearchIcon.INSTANCE;
            case 9:
                parcel.readInt();
                return ShareAndroidIcon.icon;
            case 13:
                parcel.readInt();
                return TextBoldIcon.TEXT_BOLD;
            case 17:
                parcel.readInt();
                return TimeIcon.TIME;
            case 18:
                parcel.readInt();
                return TranslationIcon.INSTANCE;
            case 19:
                parcel.readInt();
                return TrendingIcon.INSTANCE;
            case 20:
                parcel.readInt();
                return UndoIcon.icon;
            case 21:
                parcel.readInt();
                return UploadAltIcon.INSTANCE;
            case 22:
                parcel.readInt();
                return VideoIcon.VIDEO;
            case 23:
                parcel.readInt();
                return VideoVerticalIcon.VIDEO_VERTICAL;
            case 24:
                parcel.readInt();
                return VolumeIcon.INSTANCE;
            case 26:
                parcel.readInt();
                return CloseIcon.instance;
            default:
                // The other kinds' types are in no compiled file: ParcelCreator6Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator6 kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // size goes straight into the array constructor, so a negative size throws
        // NegativeArraySizeException.
        switch (kind) {
            case 0: return new PlayAltIcon[size];
            case 3: return new PodcastsIcons[size];
            case 4: return new PublicIcon[size];
            case 8: return new SearchIcon[size];
            case 9: return new ShareAndroidIcon[size];
            case 13: return new TextBoldIcon[size];
            case 17: return new TimeIcon[size];
            case 18: return new TranslationIcon[size];
            case 19: return new TrendingIcon[size];
            case 20: return new UndoIcon[size];
            case 21: return new UploadAltIcon[size];
            case 22: return new VideoIcon[size];
            case 23: return new VideoVerticalIcon[size];
            case 24: return new VolumeIcon[size];
            case 26: return new CloseIcon[size];
            default:
                // The other kinds' types are in no compiled file: ParcelCreator6Rest.java (left out) holds their cases.
                throw new IllegalArgumentException("ParcelCreator6 kind " + kind);
        }
    }
}
