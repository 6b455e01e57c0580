/*
 * Rebuilds icon objects from a Parcel by a numeric kind and builds matching arrays, so the two
 * static methods act as a Parcelable.Creator keyed by an int. Most kinds are singletons that read
 * one int and return their shared instance; only kind 28 carries data. A kind without a case, such
 * as 0, 3 or 4, reads one int and returns UnknownIcon in createFromParcel, or an UnknownIcon array
 * in newArray.
 */
package app.core;

import android.os.Parcel;

/**
 * ParcelCreator6's kinds whose types no compiled file holds, moved here verbatim from ParcelCreator6 so that
 * ParcelCreator6 compiles; this file is left out (src/build/left-out.txt names the types). A kind moves back into
 * ParcelCreator6 when its type comes into the build.
 */
final class ParcelCreator6Rest {
    static Object createFromParcel(int kind, Parcel parcel) {
        switch (kind) {
            case 1:
                // The int is read only to move past what the singleton wrote, and its value is
                // ignored.
                parcel.readInt();
                return ChartIcon.INSTANCE;
            case 2:
                parcel.readInt();
                return CheckIcon.INSTANCE;
            case 5:
                parcel.readInt();
                return ShuffleIcon.INSTANCE;
            case 6:
                parcel.readInt();
                return StopIcon.INSTANCE;
            case 7:
                parcel.readInt();
                return BellIcon.INSTANCE;
            case 10:
                parcel.readInt();
                return LinkIcon.INSTANCE;
            case 11:
                parcel.readInt();
                return ListIcon.INSTANCE;
            case 12:
                parcel.readInt();
                return ArrowIcon.INSTANCE;
            case 14:
                parcel.readInt();
                return MicIcon.INSTANCE;
            case 15:
                parcel.readInt();
                return MoreIcon.INSTANCE;
            case 16:
                parcel.readInt();
                return NoteIcon.INSTANCE;
            case 25:
                parcel.readInt();
                // Unlike the other singletons, this case returns the static field volumeOff rather
                // than INSTANCE.
                return VolumeOffIcon.volumeOff;
            case 27:
                parcel.readInt();
                return XAltIcon.INSTANCE;
            case 28:
                // Three ScaledSize values are read back to back through their creator, with no
                // presence flags, in the order the constructor takes them.
                return new IconSizeSet(ScaledSize.CREATOR.createFromParcel(parcel), ScaledSize.CREATOR.createFromParcel(parcel), ScaledSize.CREATOR.createFromParcel(parcel));
            default:
                // The default still reads one int, so every unlisted kind is consumed as if it
                // were a singleton icon.
                parcel.readInt();
                return UnknownIcon.INSTANCE;
        }
    }

    /**
     * Each case must stay in step with createFromParcel so that a kind's array type matches the
     * object it returns.
     */
    static Object[] newArray(int kind, int size) {
        switch (kind) {
            case 1:  return new ChartIcon[size];
            case 2:  return new CheckIcon[size];
            case 5:  return new ShuffleIcon[size];
            case 6:  return new StopIcon[size];
            case 7:  return new BellIcon[size];
            case 10: return new LinkIcon[size];
            case 11: return new ListIcon[size];
            case 12: return new ArrowIcon[size];
            case 14: return new MicIcon[size];
            case 15: return new MoreIcon[size];
            case 16: return new NoteIcon[size];
            case 25: return new VolumeOffIcon[size];
            case 27: return new XAltIcon[size];
            case 28: return new IconSizeSet[size];
            default: return new UnknownIcon[size];
        }
    }
}
