/*
 * Rebuilds objects from an Android Parcel, picking the layout by an int kind code.
 * createFromParcel reads each kind's fields in the order they were written, and newArray builds a
 * typed array for the same kind. Both switches use the same case labels, so an unlisted kind ends
 * up as ClipDated in both. Singleton kinds discard one int and return their shared instance.
 */
package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.UUID;

/**
 * ParcelCreator5's kinds whose types no compiled file holds, moved here verbatim from ParcelCreator5 so that ParcelCreator5
 * compiles; this file is left out (src/build/left-out.txt names the types). A kind moves back into ParcelCreator5
 * when its type comes into the build.
 */
final class ParcelCreator5Rest {
    /**
     * Each case must consume exactly the fields its writer put out, in the same order. One read
     * too many or too few shifts every later read from the same parcel.
     */
    static Object createFromParcel(int kind, Parcel parcel) {
        switch (kind) {
            case 0:
                // Reads and discards an int the writer puts out for a singleton, which keeps the
                // parcel position aligned. The same instance is always returned.
                parcel.readInt();
                return EmptyParcelable.INSTANCE;
            case 1: {
                // Reads through the CREATOR directly, so no class-name header is expected. The
                // writer must have used writeToParcel, not writeParcelable.
                Episode2 episode = Episode2.CREATOR.createFromParcel(parcel);
                return new EpisodeWrapper(episode);
            }
            // Same pattern as kind 0: the int is discarded and the shared LoadingState10 instance
            // comes back.
            case 2:
                parcel.readInt();
                return LoadingState10.INSTANCE;
            // The order is a plain string, then spanned text, then a Logger2 with a class header.
            // If a different Parcelable was written, the Logger2 cast throws ClassCastException.
            case 3: {
                String string = parcel.readString();
                // CHAR_SEQUENCE_CREATOR restores text written by TextUtils.writeToParcel,
                // including its spans.
                CharSequence text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                // Passes the app's class loader so that app Parcelable classes can be resolved.
                Logger2 logger = (Logger2) parcel.readParcelable(EpisodeDetailArgs.class.getClassLoader());
                return new EpisodeDetailArgs(string, text, logger);
            }
            case 4:
                parcel.readInt();
                return ZeroParcelable.INSTANCE;
            // Kind 5 reads two spanned texts, then a Logger2 through readParcelable. Its layout is
            // kind 3's with the plain string swapped for a second CharSequence.
            case 5: {
                Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
                CharSequence first = creator.createFromParcel(parcel);
                CharSequence second = creator.createFromParcel(parcel);
                Logger2 logger = (Logger2) parcel.readParcelable(EpisodeDetailFactory.class.getClassLoader());
                return new EpisodeDetailFactory(first, second, logger);
            }
            // The icon and the logger both carry class headers and are resolved with NavItem's
            // class loader.
            case 6: {
                String string = parcel.readString();
                Icon2 icon = (Icon2) parcel.readParcelable(NavItem.class.getClassLoader());
                Logger2 logger = (Logger2) parcel.readParcelable(NavItem.class.getClassLoader());
                return new NavItem(string, icon, logger);
            }
            // Unlike kinds 3 and 5, the Logger2 is read straight through its CREATOR. No class
            // header is expected, and null cannot be encoded here.
            case 7: {
                String first = parcel.readString();
                String second = parcel.readString();
                Logger2 logger = Logger2.CREATOR.createFromParcel(parcel);
                return new NamedParcelable(first, second, logger);
            }
            case 8:
                // Enums are stored by constant name. valueOf throws on null or on an unknown name.
                return Logger2.valueOf(parcel.readString());
            // The base object comes first, ahead of its two strings. This is the reverse of kinds
            // 7 and 15, where strings lead.
            case 9: {
                BaseParcelable2 base = (BaseParcelable2) parcel.readParcelable(KindParcelable.class.getClassLoader());
                String first = parcel.readString();
                String second = parcel.readString();
                return new KindParcelable(base, first, second);
            }
            case 10:
                parcel.readInt();
                return UnitParcelable.INSTANCE;
            // For size 2, two header-prefixed elements are read, and then the image, second
            // string, badge, two flag ints and extra follow.
            case 11: {
                String string = parcel.readString();
                int size = parcel.readInt();
                // A negative size makes the ArrayList constructor throw before any element is
                // read. Elements may be null.
                ArrayList list = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    list.add(parcel.readParcelable(ListParcelable.class.getClassLoader()));
                }
                Image2 image = (Image2) parcel.readParcelable(ListParcelable.class.getClassLoader());
                String second = parcel.readString();
                Badge badge = (Badge) parcel.readParcelable(ListParcelable.class.getClassLoader());
                // Booleans travel as ints, and any nonzero value reads as true.
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                Extra extra = (Extra) parcel.readParcelable(ListParcelable.class.getClassLoader());
                return new ListParcelable(string, list, image, second, badge, firstFlag, secondFlag, extra);
            }
            // Kinds 14 and 16 share one layout of two strings and differ only in the kind code
            // that picks the class.
            case 14: {
                String first = parcel.readString();
                String second = parcel.readString();
                return new PairParcelable(first, second);
            }
            // The badge is read through its CREATOR, so it has no class header, unlike kind 11's
            // badge.
            case 15: {
                String first = parcel.readString();
                String second = parcel.readString();
                Badge badge = Badge.CREATOR.createFromParcel(parcel);
                return new BadgedParcelable(first, second, badge);
            }
            case 16: {
                String first = parcel.readString();
                String second = parcel.readString();
                return new NamedPairParcelable(first, second);
            }
            // Decoded by name, with the same failure rules as kind 8.
            case 19:
                return PollError.valueOf(parcel.readString());
            // Like kind 1, the inner value is read through its CREATOR and then wrapped.
            case 21: {
                Metadata2 metadata = Metadata2.CREATOR.createFromParcel(parcel);
                return new MetadataItem(metadata);
            }
            // Kinds 22, 23, 24, 26, 27 and 28 are all singletons that discard one int.
            case 22:
                parcel.readInt();
                return EmptyItemA.INSTANCE;
            case 23:
                parcel.readInt();
                return EmptyItemB.INSTANCE;
            case 24:
                parcel.readInt();
                return ClipUnknown.INSTANCE;
            // The layout is a serialized UUID, three strings, a Uri with a class header, a fourth
            // string, and two flag ints.
            case 25: {
                // The UUID is Java-serialized, unlike the neighbouring fields.
                UUID uuid = (UUID) parcel.readSerializable();
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                Uri uri = (Uri) parcel.readParcelable(ContentDescriptor.class.getClassLoader());
                String fourth = parcel.readString();
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                return new ContentDescriptor(uuid, first, second, third, uri, fourth, firstFlag, secondFlag);
            }
            case 26:
                parcel.readInt();
                return ClipOther.INSTANCE;
            case 27:
                parcel.readInt();
                return ClipAudio.INSTANCE;
            case 28:
                parcel.readInt();
                return ClipVideo.INSTANCE;
            // Catches every type not listed, including out-of-range values.
            default: {
                String first = parcel.readString();
                String second = parcel.readString();
                return new ClipDated(first, second);
            }
        }
    }

    /**
     * Mirrors the labels of createFromParcel so the array's element type matches the object built
     * for the same kind. A negative i throws NegativeArraySizeException.
     */
    static Object[] newArray(int kind, int i) {
        switch (kind) {
            case 0:
                return new EmptyParcelable[i];
            case 1:
                return new EpisodeWrapper[i];
            case 2:
                return new LoadingState10[i];
            case 3:
                return new EpisodeDetailArgs[i];
            case 4:
                return new ZeroParcelable[i];
            case 5:
                return new EpisodeDetailFactory[i];
            case 6:
                return new NavItem[i];
            case 7:
                return new NamedParcelable[i];
            case 8:
                return new Logger2[i];
            case 9:
                return new KindParcelable[i];
            case 10:
                return new UnitParcelable[i];
            case 11:
                return new ListParcelable[i];
            case 14:
                return new PairParcelable[i];
            case 15:
                return new BadgedParcelable[i];
            case 16:
                return new NamedPairParcelable[i];
            case 19:
                return new PollError[i];
            case 21:
                return new MetadataItem[i];
            case 22:
                return new EmptyItemA[i];
            case 23:
                return new EmptyItemB[i];
            case 24:
                return new ClipUnknown[i];
            case 25:
                return new ContentDescriptor[i];
            case 26:
                return new ClipOther[i];
            case 27:
                return new ClipAudio[i];
            case 28:
                return new ClipVideo[i];
            // Like createFromParcel's default, any unlisted kind, such as 12, yields a ClipDated
            // array.
            default:
                return new ClipDated[i];
        }
    }
}
