/*
 * Rebuilds a parcelled value for a numeric kind: createFromParcel reads the fields of that kind's
 * type from the Parcel in a fixed order and builds the value, and newArray returns an empty typed
 * array of the requested size for the same kind. Both switches list the same kinds, 0 to 5, 7 to
 * 15, 17, 18 and 24 to 28, and send every other kind to the default, which is OpenState in both. A
 * Parcel carries no field names, so each read order must match the order the type's writer used.
 * Reading one field too few or too many shifts every later read, including reads made by an
 * enclosing creator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.UUID;
import app.core.bo0;
import app.core.co0;
import app.core.fp6;
import app.core.lp6;
import app.core.op6;

/**
 * ParcelCreator's kinds whose types no compiled file holds, moved here verbatim from ParcelCreator so that ParcelCreator
 * compiles; this file is left out (src/build/left-out.txt names the types). A kind moves back into ParcelCreator
 * when its type comes into the build.
 */
final class ParcelCreatorRest {
    /**
     * The parcel must be positioned at the start of this kind's data, and on return it sits just
     * past it. Java evaluates constructor arguments left to right, so inline reads such as those
     * for kind 3 take their values from the parcel in argument order.
     */
    static Object createFromParcel(int kind, Parcel parcel) {
        boolean bool2;
        int changeType;
        String string2;
        switch (kind) {
            case 0:
                // The int comes before the serializable, and the serializable is cast to UUID.
                return new UuidEntry(parcel.readInt(), (UUID) parcel.readSerializable());
            case 1:
                // Enum.valueOf throws IllegalArgumentException for a name that is not a constant
                // and NullPointerException for a null name. The same holds for every valueOf case
                // below.
                return ViewMode.valueOf(parcel.readString());
            case 2:
                // The string is read into a local first because it precedes the long in the parcel
                // while the constructor takes the long first. Inlining the readString as the
                // second argument would read the long bytes as the name.
                String entryName = parcel.readString();
                return new TimedEntry(parcel.readLong(), entryName);
            case 3:
                // The nested SortOrder2 is read through its creator with no class-name prefix,
                // followed by an int and an int flag where any non-zero value means true.
                Parcelable.Creator creator = SortOrder2.CREATOR;
                return new ItemEntry((SortOrder2) creator.createFromParcel(parcel), parcel.readInt(), parcel.readInt() != 0);
            case 4:
                Parcelable.Creator creator2 = ItemKind.CREATOR;
                ItemKind saveableitemmetadata$saveablestate = (ItemKind) creator2.createFromParcel(parcel);
                // Two int-encoded flags follow the nested state, in constructor order.
                boolean bool4 = parcel.readInt() != 0;
                bool2 = parcel.readInt() != 0;
                return new ItemExtra(saveableitemmetadata$saveablestate, bool4, bool2);
            case 5:
                return SortOrder2.valueOf(parcel.readString());
            case 7:
                // readParcelable reads a class name before the object, so the title can come back
                // null or as a subclass loaded through this class loader.
                return new ItemHolder((ItemTitle) parcel.readParcelable(ItemHolder.class.getClassLoader()));
            case 8:
                return new ItemTitle(parcel.readString());
            case 9:
                // The record is filled field by field, string then int, rather than through a
                // constructor.
                fp6 record = new fp6();
                record.a = parcel.readString();
                record.b = parcel.readInt();
                return record;
            case 10:
                // The defaults set here are all replaced by the reads below, so every field of the
                // final state comes from the parcel.
                lp6 state = new lp6();
                state.e = null;
                state.f = new ArrayList<>();
                state.g = new ArrayList<>();
                // Fixed read order: two string lists, a typed bo0 array, an int, a string, a
                // string list, then typed co0 and fp6 lists.
                state.a = parcel.createStringArrayList();
                state.b = parcel.createStringArrayList();
                state.c = parcel.createTypedArray(bo0.CREATOR);
                state.d = parcel.readInt();
                state.e = parcel.readString();
                state.f = parcel.createStringArrayList();
                state.g = parcel.createTypedArrayList(co0.CREATOR);
                state.h = parcel.createTypedArrayList(fp6.CREATOR);
                return state;
            case 11:
                return new op6(parcel);
            case 12:
                ItemHeader intentchooserstate$head = ItemHeader.CREATOR.createFromParcel(parcel);
                // A negative count makes the ArrayList constructor throw IllegalArgumentException,
                // and a count of 0 reads no slots.
                int count = parcel.readInt();
                ArrayList arrayList = new ArrayList(count);
                // The loop takes the helper's returned value as the next index and stops only when
                // that value equals count exactly.
                for (int index = 0; index != count; index = MiscHelpers.readParcelableInto(ItemSlot.CREATOR, parcel, arrayList, index, 1)) {
                }
                // After the slot list come the options and then the meta, each read inline through
                // its creator in argument order.
                return new LocationState(intentchooserstate$head, arrayList, ItemOptions.CREATOR.createFromParcel(parcel), ItemMeta.CREATOR.createFromParcel(parcel));
            case 13: {
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                // The artwork sits between the second and third strings and carries its own class
                // name.
                EpisodeArtwork artwork = (EpisodeArtwork) parcel.readParcelable(EpisodeDetailsContent.class.getClassLoader());
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                boolean flag1 = parcel.readInt() != 0;
                boolean flag2 = parcel.readInt() != 0;
                boolean flag3 = parcel.readInt() != 0;
                boolean flag4 = parcel.readInt() != 0;
                // Each nullable Double is preceded by an int marker: 0 gives null and skips the
                // double. For example, the ints and doubles 1, 2.5, 0 give firstValue 2.5 and
                // secondValue null.
                Double firstValue = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double secondValue = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                EpisodeMetadata2 metadata = (EpisodeMetadata2) parcel.readParcelable(EpisodeDetailsContent.class.getClassLoader());
                // The status is a required enum name with no presence marker.
                EpisodeStatus status = EpisodeStatus.valueOf(parcel.readString());
                String text8 = parcel.readString();
                String text9 = parcel.readString();
                String text10 = parcel.readString();
                boolean flag5 = parcel.readInt() != 0;
                boolean flag6 = parcel.readInt() != 0;
                boolean flag7 = parcel.readInt() != 0;
                boolean flag8 = parcel.readInt() != 0;
                boolean flag9 = parcel.readInt() != 0;
                boolean flag10 = parcel.readInt() != 0;
                // The display info is read inline through its creator, while the item and link
                // that follow are read through readParcelable with class names.
                EpisodeDisplayInfo displayInfo = (EpisodeDisplayInfo) EpisodeDisplayInfo.CREATOR.createFromParcel(parcel);
                ParcelableItem item = (ParcelableItem) parcel.readParcelable(EpisodeDetailsContent.class.getClassLoader());
                EpisodeLink link = (EpisodeLink) parcel.readParcelable(EpisodeDetailsContent.class.getClassLoader());
                boolean flag11 = parcel.readInt() != 0;
                // The mode uses the same presence marker as the Doubles: 0 means null and no enum
                // name is read.
                ItemMode mode = parcel.readInt() == 0 ? null : ItemMode.valueOf(parcel.readString());
                boolean flag12 = parcel.readInt() != 0;
                // The flags come as a count followed by that many enum names.
                int flagCount = parcel.readInt();
                // LinkedHashSet keeps the written order and drops repeated names, so a parcel with
                // a count of 3 holding A, B, A yields a two-element set {A, B}.
                LinkedHashSet flags = new LinkedHashSet(flagCount);
                for (int flagIndex = 0; flagIndex != flagCount; flagIndex++) {
                    flags.add(EpisodeFlag.valueOf(parcel.readString()));
                }
                boolean flag13 = parcel.readInt() != 0;
                String text11 = parcel.readString();
                String text12 = parcel.readString();
                // The 35 arguments follow the exact parcel order above, so a change to the
                // writer's field order must be mirrored here argument by argument.
                return new EpisodeDetailsContent(text1, text2, artwork, text3, text4, text5, text6, text7, flag1, flag2, flag3, flag4, firstValue, secondValue, metadata, status, text8, text9, text10, flag5, flag6, flag7, flag8, flag9, flag10, displayInfo, item, link, flag11, mode, flag12, flags, flag13, text11, text12);
            }
            case 14:
                String strReadString = parcel.readString();
                // The content state is read with a class name between the id string and the filter
                // set.
                EpisodeDetailsState s4pepisodedetailscontract$contentstate = (EpisodeDetailsState) parcel.readParcelable(EpisodeDetailsModel.class.getClassLoader());
                int setSize = parcel.readInt();
                LinkedHashSet linkedHashSet = new LinkedHashSet(setSize);
                // The loop reads one enum name per element, and repeated names collapse in the
                // set.
                for (int setIndex = 0; setIndex != setSize; setIndex++) {
                    linkedHashSet.add(EpisodeFilters.valueOf(parcel.readString()));
                }
                return new EpisodeDetailsModel(strReadString, s4pepisodedetailscontract$contentstate, linkedHashSet);
            case 15:
                return new EpisodeIcon(parcel.readString(), (Icon2) parcel.readParcelable(EpisodeIcon.class.getClassLoader()));
            case 17:
                // The flag is written before the name, which is the reverse of the constructor's
                // argument order.
                boolean flag = parcel.readInt() != 0;
                string2 = parcel.readString();
                // A null name fails here with a NullPointerException before any matching is done.
                if (string2 == null) {
                    throw new NullPointerException("Name is null");
                }
                // Only two names are accepted, and each maps to a fixed int code. For example,
                // "CHANGES_SAVED" with flag true gives ChangeEvent(2, true), and any other name
                // throws IllegalArgumentException.
                if (string2.equals("SCHEDULED_EPISODE")) {
                    changeType = 1;
                } else {
                    if (!string2.equals("CHANGES_SAVED")) {
                        throw new IllegalArgumentException("No enum constant com.spotify.s4p.hostedepisodeoptionspage.contract.VideoChangeType.".concat(string2));
                    }
                    changeType = 2;
                }
                return new ChangeEvent(changeType, flag);
            case 18:
                return new EpisodeTypeWrapper((EpisodeType) parcel.readParcelable(EpisodeTypeWrapper.class.getClassLoader()));
            case 24:
                // Singleton kinds still consume the one int their writer put in, so that the
                // parcel position moves past it, then return the shared instance.
                parcel.readInt();
                return PublishAction.INSTANCE;
            case 25:
                parcel.readInt();
                return EmptyState.INSTANCE;
            case 26:
                parcel.readInt();
                return ReadyState.INSTANCE;
            case 27:
                return new MessageHolder(parcel.readString());
            case 28:
                parcel.readInt();
                return ClosedState.INSTANCE;
            // The default covers kinds 6, 16, 19 to 23, values above 28 and negative values, all
            // decoded as OpenState.
            default:
                parcel.readInt();
                return OpenState.INSTANCE;
        }
    }

    /**
     * Each case maps kind to the same type createFromParcel builds. A negative size throws
     * NegativeArraySizeException, and all slots start null.
     */
    static Object[] newArray(int kind, int i) {
        switch (kind) {
            case 0:
                return new UuidEntry[i];
            case 1:
                return new ViewMode[i];
            case 2:
                return new TimedEntry[i];
            case 3:
                return new ItemEntry[i];
            case 4:
                return new ItemExtra[i];
            case 5:
                return new SortOrder2[i];
            case 7:
                return new ItemHolder[i];
            case 8:
                return new ItemTitle[i];
            case 9:
                return new fp6[i];
            case 10:
                return new lp6[i];
            case 11:
                return new op6[i];
            case 12:
                return new LocationState[i];
            case 13:
                return new EpisodeDetailsContent[i];
            case 14:
                return new EpisodeDetailsModel[i];
            case 15:
                return new EpisodeIcon[i];
            case 17:
                return new ChangeEvent[i];
            case 18:
                return new EpisodeTypeWrapper[i];
            case 24:
                return new PublishAction[i];
            case 25:
                return new EmptyState[i];
            case 26:
                return new ReadyState[i];
            case 27:
                return new MessageHolder[i];
            case 28:
                return new ClosedState[i];
            default:
                return new OpenState[i];
        }
    }
}
