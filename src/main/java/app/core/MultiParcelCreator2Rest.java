/*
 * Rebuilds parcelled objects by numeric kind: createFromParcel switches on the kind and reads that
 * type's fields from the Parcel in a fixed sequence, and newArray returns a typed array of the
 * class built for the same kind. The two switches cover the same set of cases, so a kind added to
 * one must be added to the other. Any kind not matched falls to the default, which reads one
 * string into a StringEntry. A Parcel carries no field names, so each case must read in exactly
 * the order the matching writer wrote; one misplaced read shifts every later value.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import com.spotify.s4p.analyticsearningsrepository.model.Points;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * MultiParcelCreator2's kinds whose types no compiled file holds, moved here verbatim from MultiParcelCreator2 so that MultiParcelCreator2
 * compiles; this file is left out (src/build/left-out.txt names the types). A kind moves back into MultiParcelCreator2
 * when its type comes into the build.
 */
final class MultiParcelCreator2Rest {
    /**
     * Each case must consume exactly the bytes its type wrote. Nested values go through their own
     * CREATOR, or through readParcelable with the owning class's loader, so the parcel position
     * stays in step for whatever is read next.
     */
    static Object createFromParcel(int kind, Parcel in) {
        switch (kind) {
            case 2:
                // Enum values travel as their constant name; valueOf throws
                // IllegalArgumentException for an unknown name and NullPointerException for null.
                return PollEventType.valueOf(in.readString());
            case 3:
                // Java evaluates arguments left to right, and that fixes the read order here. The
                // int before PollError is a presence flag: 0 means null, and otherwise the error's
                // fields follow. Reordering these arguments would desynchronise the parcel.
                return new PollEvent(in.readString(), in.readString(), PollEventType.CREATOR.createFromParcel(in), in.readInt() != 0, in.readInt() != 0, (PollKind) in.readParcelable(PollEvent.class.getClassLoader()), in.readInt() == 0 ? null : PollError.CREATOR.createFromParcel(in), (LinkState) in.readParcelable(PollEvent.class.getClassLoader()), in.readString());
            case 4:
                return new IconEntry(in.readString(), (Icon2) in.readParcelable(IconEntry.class.getClassLoader()));
            case 5:
                return EntryKind.valueOf(in.readString());
            case 6:
                return new EpisodeRef(in.readString());
            case 8:
                return new StringHolder(in.readString());
            case 9:
                String readString3 = in.readString();
                String readString4 = in.readString();
                String readString5 = in.readString();
                PollModel createFromParcel = PollModel.CREATOR.createFromParcel(in);
                return new CommentDetails(readString3, readString4, readString5, createFromParcel);
            case 10:
                // Singleton states still occupy one int in the parcel. It is read and discarded so
                // later reads stay aligned, and every read returns the same instance.
                in.readInt();
                return PollLoadingState.INSTANCE;
            case 11:
                in.readInt();
                return PollEmptyState.INSTANCE;
            case 12:
                in.readInt();
                return PollVisible.INSTANCE;
            case 13:
                return new PollCreated(PollOwner.CREATOR.createFromParcel(in), in.readString(), PollOptions.CREATOR.createFromParcel(in), PollOptions.CREATOR.createFromParcel(in));
            case 14:
                in.readInt();
                return PollTypeCustom.INSTANCE;
            case 15:
                // The list is prefixed by its element count. The loop stops only when the index
                // the helper returns equals that count, so a count of 0 gives an empty list and a
                // negative count makes the ArrayList constructor throw.
                int readInt = in.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                int i = 0;
                while (i != readInt) {
                    i = MiscHelpers.readParcelableInto(CommentDetails.CREATOR, in, arrayList, i, 1);
                }
                String readString6 = in.readString();
                return new CommentPage(arrayList, readString6);
            case 16:
                return new CommentItem2(CommentDetails.CREATOR.createFromParcel(in), in.readInt());
            case 18:
                // Fields are read in PollModel's constructor order: an int, two strings, three
                // longs, and then the count-prefixed choice list.
                int readInt2 = in.readInt();
                String readString7 = in.readString();
                String readString8 = in.readString();
                long readLong3 = in.readLong();
                long readLong4 = in.readLong();
                long readLong5 = in.readLong();
                int readInt3 = in.readInt();
                ArrayList arrayList2 = new ArrayList(readInt3);
                int i2 = 0;
                while (i2 != readInt3) {
                    i2 = MiscHelpers.readParcelableInto(PollChoice.CREATOR, in, arrayList2, i2, 1);
                }
                String readString9 = in.readString();
                // A null name is rejected with NullPointerException before any comparison, the
                // same outcome an enum valueOf would give.
                if (readString9 == null) {
                    throw new NullPointerException("Name is null");
                }
                int type;
                // The type name becomes an int code: MULTIPLE_CHOICE gives 1 and SINGLE_CHOICE
                // gives 2. Any other name throws IllegalArgumentException.
                if (readString9.equals("MULTIPLE_CHOICE")) {
                    type = 1;
                } else {
                    if (!readString9.equals("SINGLE_CHOICE")) {
                        throw new IllegalArgumentException("No enum constant com.spotify.s4p.poll.domain.PollModel.Type.".concat(readString9));
                    }
                    type = 2;
                }
                String readString10 = in.readString();
                if (readString10 == null) {
                    throw new NullPointerException("Name is null");
                }
                int status;
                // Status names map in sequence: DRAFT 1, SCHEDULED 2, LIVE 3, CLOSED 4, BLOCKED 5.
                // For example, "LIVE" yields 3, and an unlisted name throws.
                if (readString10.equals("DRAFT")) {
                    status = 1;
                } else if (readString10.equals("SCHEDULED")) {
                    status = 2;
                } else if (readString10.equals("LIVE")) {
                    status = 3;
                } else if (readString10.equals("CLOSED")) {
                    status = 4;
                } else {
                    if (!readString10.equals("BLOCKED")) {
                        throw new IllegalArgumentException("No enum constant com.spotify.s4p.poll.domain.PollModel.Status.".concat(readString10));
                    }
                    status = 5;
                }
                return new PollModel(readInt2, readString7, readString8, readLong3, readLong4, readLong5, arrayList2, type, status);
            case 19:
                in.readInt();
                return SettingsLoading.INSTANCE;
            case 20:
                return new ToggleState2(CommentPage.CREATOR.createFromParcel(in), in.readInt() != 0, in.readInt() != 0);
            case 21:
                in.readInt();
                return SettingsEmpty.INSTANCE;
            case 22:
                // Three option values interleave with two nullable CommentItem2 slots. Each slot
                // is guarded by its own presence int, where 0 means null; the two ternaries test
                // that int in opposite forms but mean the same thing.
                PrimaryOption primaryOption = (PrimaryOption) in.readParcelable(SettingsState.class.getClassLoader());
                CommentItem2 commentItem2 = in.readInt() == 0 ? null : CommentItem2.CREATOR.createFromParcel(in);
                SecondaryOption secondaryOption = (SecondaryOption) in.readParcelable(SettingsState.class.getClassLoader());
                CommentItem2 commentItem22 = in.readInt() != 0 ? CommentItem2.CREATOR.createFromParcel(in) : null;
                ExtraOption extraOption = (ExtraOption) in.readParcelable(SettingsState.class.getClassLoader());
                int readInt5 = in.readInt();
                // LinkedHashSet keeps the filters in written order. A repeated name is stored
                // once, so the set can end up smaller than the count read.
                LinkedHashSet linkedHashSet = new LinkedHashSet(readInt5);
                for (int i3 = 0; i3 != readInt5; i3++) {
                    linkedHashSet.add(EpisodeFilters.valueOf(in.readString()));
                }
                return new SettingsState(primaryOption, commentItem2, secondaryOption, commentItem22, extraOption, linkedHashSet);
            case 23:
                in.readInt();
                return SettingsIdle.INSTANCE;
            case 26:
                // The rating style int comes first, then the value as a float.
                return new RatingCompat(in.readInt(), in.readFloat());
            case 28:
                String readString12 = in.readString();
                int readInt7 = in.readInt();
                // Reactions are count-prefixed string/int pairs. LinkedHashMap keeps written
                // order, and a repeated key keeps only the last count read for it.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(readInt7);
                for (int i5 = 0; i5 != readInt7; i5++) {
                    linkedHashMap2.put(in.readString(), Integer.valueOf(in.readInt()));
                }
                return new CommentReactions2(readString12, linkedHashMap2);
            default:
                // Every kind not matched above, such as 7 or 17, is read as a single string.
                return new StringEntry(in.readString());
        }
    }

    /**
     * Returns an array whose element type matches the class createFromParcel builds for the same
     * kind. A kind with no case here gets a StringEntry array, just as it gets a StringEntry
     * object above.
     */
    static Object[] newArray(int kind, int i) {
        switch (kind) {
            case 2:
                return new PollEventType[i];
            case 3:
                return new PollEvent[i];
            case 4:
                return new IconEntry[i];
            case 5:
                return new EntryKind[i];
            case 6:
                return new EpisodeRef[i];
            case 8:
                return new StringHolder[i];
            case 9:
                return new CommentDetails[i];
            case 10:
                return new PollLoadingState[i];
            case 11:
                return new PollEmptyState[i];
            case 12:
                return new PollVisible[i];
            case 13:
                return new PollCreated[i];
            case 14:
                return new PollTypeCustom[i];
            case 15:
                return new CommentPage[i];
            case 16:
                return new CommentItem2[i];
            case 18:
                return new PollModel[i];
            case 19:
                return new SettingsLoading[i];
            case 20:
                return new ToggleState2[i];
            case 21:
                return new SettingsEmpty[i];
            case 22:
                return new SettingsState[i];
            case 23:
                return new SettingsIdle[i];
            case 26:
                return new RatingCompat[i];
            case 28:
                return new CommentReactions2[i];
            default:
                return new StringEntry[i];
        }
    }
}
