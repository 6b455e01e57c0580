/*
 * Rebuilds objects from a Parcel for a numeric kind chosen by the caller, and builds typed arrays
 * for the same kind. Together the two static methods act as a Parcelable.Creator keyed by an int.
 * createFromParcel reads fields in exactly the order the matching type wrote them, so any mismatch
 * shifts every later read. Singleton kinds read one int and return their shared instance. A kind
 * with no case of its own, such as 10 or 20, reaches the default branch in both methods and yields
 * a ReplyState or a ReplyState array.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * ParcelCreator4's kinds whose types no compiled file holds, moved here verbatim from ParcelCreator4 so that ParcelCreator4
 * compiles; this file is left out (src/build/left-out.txt names the types). A kind moves back into ParcelCreator4
 * when its type comes into the build.
 */
final class ParcelCreator4Rest {
    /**
     * Reads are sequential, so each case must consume exactly what its type wrote; one extra or
     * missing read misaligns every field after it.
     */
    static Object createFromParcel(int kind, Parcel parcel) {
        switch (kind) {
            case 0:
                // The int is read and ignored so that the parcel moves past the value the
                // singleton wrote before the shared instance is returned.
                parcel.readInt();
                return SettingsDestination.INSTANCE;
            case 1:
                // IntHolder is filled by assigning its field rather than through a constructor,
                // and its only data is this single int.
                IntHolder intHolder = new IntHolder();
                intHolder.value = parcel.readInt();
                return intHolder;
            case 2: {
                String readString = parcel.readString();
                // A null name throws NullPointerException before any comparison, so the matching
                // below never sees null.
                if (readString == null) {
                    throw new NullPointerException("Name is null");
                }
                // The name maps to a position from 1 to 7 in the listed order; for example
                // "SCHEDULED" gives 5 and "PUBLISHED" gives 7, and any other name throws
                // IllegalArgumentException.
                int resultType;
                if (readString.equals("REVERT_SUCCESSFUL")) {
                    resultType = 1;
                } else if (readString.equals("REVERT_FAILED")) {
                    resultType = 2;
                } else if (readString.equals("DELETE_SUCCESSFUL")) {
                    resultType = 3;
                } else if (readString.equals("DELETE_FAILED")) {
                    resultType = 4;
                } else if (readString.equals("SCHEDULED")) {
                    resultType = 5;
                } else if (readString.equals("CHANGES_SAVED")) {
                    resultType = 6;
                } else if (readString.equals("PUBLISHED")) {
                    resultType = 7;
                } else {
                    throw new IllegalArgumentException("No enum constant com.spotify.s4p.podcastepisodes.domain.ActionResultSnackBarType." + readString);
                }
                // The second string is read only after the name has matched, so a bad name stops
                // the read before this point.
                return new SnackBarResult(resultType, parcel.readString());
            }
            case 3:
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                // z starts true and is cleared only when the second flag int is 0, so for both
                // flags any nonzero value counts as true, not just 1.
                boolean z = true;
                boolean z2 = parcel.readInt() != 0;
                if (parcel.readInt() == 0) {
                    z = false;
                }
                // Java evaluates constructor arguments left to right, which keeps the remaining
                // reads in wire order: a presence int, then an Integer only when that int is
                // nonzero (0 gives null), then a string and two flag ints.
                return new ShowDetails(readString2, readString3, readString4, readString5, readString6, z2, z, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            case 4:
                // The element count comes first and sizes the list. The empty loop takes the
                // helper's return value as its next index and stops only when it equals the count,
                // so a count of 0 reads no elements.
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i = MiscHelpers.readParcelableInto(ShowDetails.CREATOR, parcel, arrayList, i, 1)) {
                }
                // The trailing ItemInfo is read with ItemListPayload's class loader, and only
                // after every list element has been read.
                return new ItemListPayload(arrayList, (ItemInfo) parcel.readParcelable(ItemListPayload.class.getClassLoader()));
            case 5:
                parcel.readInt();
                return DismissAction.INSTANCE;
            case 6:
                parcel.readInt();
                return ConfirmAction.INSTANCE;
            case 7:
                parcel.readInt();
                return CancelAction.INSTANCE;
            case 8:
                return new NamedItem(parcel.readString());
            case 9:
                // This int becomes the constructor's second argument, but it must be read ahead of
                // the presence flag and the Intent that follow it.
                int readInt2 = parcel.readInt();
                // A zero presence int means no Intent was written, which gives null; otherwise
                // Intent.CREATOR reads it in place.
                return new IntentResult(parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel), readInt2);
            case 11:
                return new IconToggle(parcel.readInt() != 0, (Icon2) parcel.readParcelable(IconToggle.class.getClassLoader()));
            case 12:
                return new AddExistingPodcastRoute(parcel.readInt() != 0);
            case 13:
                return new UriRoute(parcel.readString());
            case 14:
                parcel.readInt();
                return EmptyRoute.INSTANCE;
            case 15:
                int readInt3 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt3);
                // This uses the same count-then-helper loop as kind 4, here filling RouteItem
                // elements. One more RouteItem is then read directly through its creator with no
                // presence flag, so that value is never null.
                for (int i2 = 0; i2 != readInt3; i2 = MiscHelpers.readParcelableInto(RouteItem.CREATOR, parcel, arrayList2, i2, 1)) {
                }
                return new ListRoute(arrayList2, RouteItem.CREATOR.createFromParcel(parcel));
            case 16:
                parcel.readInt();
                return OpenRoute.INSTANCE;
            case 17:
                parcel.readInt();
                return ResumeRoute.INSTANCE;
            case 18:
                // Both parcelables use PairState's class loader and are read in constructor order,
                // the primary before the secondary.
                return new PairState((PrimaryInfo) parcel.readParcelable(PairState.class.getClassLoader()), (SecondaryInfo) parcel.readParcelable(PairState.class.getClassLoader()));
            case 19:
                return new FlagWithInfo(parcel.readInt() != 0, (InfoHolder) parcel.readParcelable(FlagWithInfo.class.getClassLoader()));
            case 21:
                // The PairState is read directly through PairState.CREATOR rather than
                // readParcelable, so no class name precedes it in the parcel.
                return new WrapperState(PairState.CREATOR.createFromParcel(parcel));
            case 22:
                parcel.readInt();
                return DismissRoute.INSTANCE;
            case 23:
                return new AdState(parcel.readString(), parcel.readString());
            case 24:
                parcel.readInt();
                return PlayRoute.INSTANCE;
            case 25:
                parcel.readInt();
                return PauseRoute.INSTANCE;
            case 26:
                parcel.readInt();
                return SkipRoute.INSTANCE;
            case 27:
                parcel.readInt();
                return ShareRoute.INSTANCE;
            case 28:
                parcel.readInt();
                return SaveRoute.INSTANCE;
            // Every kind without a case reaches this branch, including 10 and 20, so an unlisted
            // kind builds a ReplyState rather than throwing.
            default:
                return new ReplyState((LocationState) parcel.readParcelable(ReplyState.class.getClassLoader()));
        }
    }

    /**
     * The cases mirror createFromParcel one for one, so each kind's array type matches the object
     * it returns. i is the requested length, and unlisted kinds give a ReplyState array here too.
     */
    static Object[] newArray(int kind, int i) {
        switch (kind) {
            case 0:
                return new SettingsDestination[i];
            case 1:
                return new IntHolder[i];
            case 2:
                return new SnackBarResult[i];
            case 3:
                return new ShowDetails[i];
            case 4:
                return new ItemListPayload[i];
            case 5:
                return new DismissAction[i];
            case 6:
                return new ConfirmAction[i];
            case 7:
                return new CancelAction[i];
            case 8:
                return new NamedItem[i];
            case 9:
                return new IntentResult[i];
            case 11:
                return new IconToggle[i];
            case 12:
                return new AddExistingPodcastRoute[i];
            case 13:
                return new UriRoute[i];
            case 14:
                return new EmptyRoute[i];
            case 15:
                return new ListRoute[i];
            case 16:
                return new OpenRoute[i];
            case 17:
                return new ResumeRoute[i];
            case 18:
                return new PairState[i];
            case 19:
                return new FlagWithInfo[i];
            case 21:
                return new WrapperState[i];
            case 22:
                return new DismissRoute[i];
            case 23:
                return new AdState[i];
            case 24:
                return new PlayRoute[i];
            case 25:
                return new PauseRoute[i];
            case 26:
                return new SkipRoute[i];
            case 27:
                return new ShareRoute[i];
            case 28:
                return new SaveRoute[i];
            default:
                return new ReplyState[i];
        }
    }
}
