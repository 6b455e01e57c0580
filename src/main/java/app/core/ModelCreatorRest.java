/*
 * Rebuilds model values from an Android Parcel by integer kind. createFromParcel runs one fixed
 * sequence of typed reads per kind and passes the values to the type's constructor, returns a
 * shared INSTANCE for stateless kinds, or maps a name to an enum constant. newArray gives the
 * typed array for the same kind. Both switches share one numbering and one default, Episode2,
 * which is also what kinds with no case of their own produce, such as 3, 7, 19 and 23. Nothing is
 * stored between calls; the only shared thing is the parcel's read position.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;

/**
 * ModelCreator's kinds whose types no compiled file holds, moved here verbatim from ModelCreator so that ModelCreator
 * compiles; this file is left out (src/build/left-out.txt names the types). A kind moves back into ModelCreator
 * when its type comes into the build.
 */
final class ModelCreatorRest {
    /**
     * Reads one value of the given kind from the parcel's current position. Parcel reads are
     * positional, so each case must consume the same fields, in the same order and types, as were
     * written. A missing or extra read shifts every later field of this value and of anything read
     * afterwards from the same parcel.
     */
    static Object createFromParcel(int kind, Parcel parcel) {
        switch (kind) {
            case 0: {
                String first = parcel.readString();
                String second = parcel.readString();
                double third = parcel.readDouble();

                // The constructor takes the double between the two strings, so the arguments are
                // reordered from read order; the parcel still holds string, string, double.
                return new PublishedStatus(first, third, second);
            }

            case 1: {
                String first = parcel.readString();
                String second = parcel.readString();
                double third = parcel.readDouble();

                // Kind 1 has the same three-field layout as kind 0 and differs only in the type it
                // builds.
                return new ScheduledEpisode(first, third, second);
            }

            case 2: {
                // readParcelable reads a recorded class name first, so the header may be a subtype
                // of EpisodeHeader or null; EpisodeModel's class loader resolves the name.
                EpisodeHeader header = (EpisodeHeader) parcel.readParcelable(
                    EpisodeModel.class.getClassLoader());

                // The three sets each come as a count followed by that many enum names, in the
                // order EpisodeFilters, CrudAction, ContentFlag. LinkedHashSet keeps the written
                // order and folds a repeated name into one entry. An unknown name makes valueOf
                // throw IllegalArgumentException.
                int size0 = parcel.readInt();
                LinkedHashSet availableFilters = new LinkedHashSet(size0);
                for (int index0 = 0; index0 != size0; index0++) {
                    EpisodeFilters filter = EpisodeFilters.valueOf(parcel.readString());
                    availableFilters.add(filter);
                }

                int size1 = parcel.readInt();
                LinkedHashSet availableCrudActions = new LinkedHashSet(size1);
                for (int index1 = 0; index1 != size1; index1++) {
                    CrudAction crudAction = CrudAction.valueOf(parcel.readString());
                    availableCrudActions.add(crudAction);
                }

                int size2 = parcel.readInt();
                LinkedHashSet contentFlags = new LinkedHashSet(size2);
                for (int index2 = 0; index2 != size2; index2++) {
                    ContentFlag flag0 = ContentFlag.valueOf(parcel.readString());
                    contentFlags.add(flag0);
                }

                // Four int-encoded booleans follow; each is true for any nonzero int.
                boolean adShown = parcel.readInt() != 0;
                boolean isOnboarded = parcel.readInt() != 0;
                boolean isAvailable = parcel.readInt() != 0;
                boolean committing = parcel.readInt() != 0;
                // A flag int guards the string. A flag of 0 gives avatarResId 0 and reads no
                // string; a nonzero flag reads one string and takes the int that
                // LayerRestorer.parse returns for it.
                int avatarParsedVal = parcel.readInt();
                int avatarResId;
                if (avatarParsedVal == 0) avatarResId = 0;
                else avatarResId = LayerRestorer.parse(parcel.readString());

                boolean isPublished = parcel.readInt() != 0;

                boolean reference = parcel.readInt() != 0;

                // The eleven values go to the constructor in read order.
                EpisodeModel model = new EpisodeModel(
                    header,
                    availableFilters,
                    availableCrudActions,
                    contentFlags,
                    adShown,
                    isOnboarded,
                    isAvailable,
                    committing,
                    avatarResId,
                    isPublished,
                    reference
                );

                return model;
            }

            case 4: {
                parcel.readInt();
                return EpisodeStateEmpty.INSTANCE;
            }

            case 5: {
                // BookDetails is read inline by its CREATOR, with no class name or null flag
                // before it.
                BookDetails details = BookDetails.CREATOR.createFromParcel(parcel);
                return new LoadedState(details);
            }

            case 6: {
                parcel.readInt();
                return NoOpState.INSTANCE;
            }

            case 8: {
                parcel.readInt();
                return EmptyMarker.INSTANCE;
            }

            case 9: {
                // A count comes before the records. The string and boolean after them are read
                // only once the loop has consumed exactly that many records, and a count of 0 goes
                // straight to the string.
                int size0 = parcel.readInt();
                ArrayList records = new ArrayList(size0);
                int index0 = 0;
                while (index0 != size0) {
                    index0 = MiscHelpers.readParcelableInto(
                        ParcelableRecord2.CREATOR, parcel, records, index0, 1);
                }

                String first = parcel.readString();
                boolean isAvailable = parcel.readInt() != 0;

                // The constructor takes the string first, although it was read after the list.
                return new CollectionRecord(first, records, isAvailable);
            }

            case 10: {
                parcel.readInt();
                return NoneValue.INSTANCE;
            }

            case 11: {
                String first = parcel.readString();
                String second = parcel.readString();
                String path = parcel.readString();

                return new ItemRecord(first, second, path);
            }

            case 12: {
                // Kind 12 is a flat run of seventeen fields read in constructor order: six
                // strings, three booleans, three strings, two booleans, an optional Double, then
                // two strings.
                String id = parcel.readString();
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                String path = parcel.readString();
                boolean isAvailable = parcel.readInt() != 0;
                boolean a = parcel.readInt() != 0;
                boolean b = parcel.readInt() != 0;

                String parsedStr0 = parcel.readString();

                String parsedStr1 = parcel.readString();

                String parsedStr2 = parcel.readString();

                boolean c = parcel.readInt() != 0;
                boolean d = parcel.readInt() != 0;

                Double parsedObj;
                // The Double is nullable. Flag 0 gives null and reads no double; any other flag
                // reads the double and boxes it, so flag 1 followed by 3.5 gives Double 3.5.
                int parsedInt3 = parcel.readInt();
                if (parsedInt3 == 0) parsedObj = null;
                else parsedObj = parcel.readDouble();

                String parsedStr3 = parcel.readString();

                String someStr5 = parcel.readString();

                return new EpisodeDisplayInfo(
                    id,
                    first,
                    second,
                    third,
                    fourth,
                    path,
                    isAvailable,
                    a,
                    b,
                    parsedStr0,
                    parsedStr1,
                    parsedStr2,
                    c,
                    d,
                    parsedObj,
                    parsedStr3,
                    someStr5
                );
            }

            case 13: {
                String someStr0 = parcel.readString();
                String someStr1 = parcel.readString();
                return new PollOwner(someStr0, someStr1);
            }

            case 14: {
                String someStr0 = parcel.readString();
                String someStr1 = parcel.readString();

                String someStr2 = parcel.readString();

                // The date arrives through Java serialization rather than as a long. The cast
                // throws ClassCastException if another Serializable type was written there.
                Date date = (Date) parcel.readSerializable();

                int someInt = parcel.readInt();

                Integer parsedObj;
                // Same flag rule as above, giving a nullable Integer: flag 0 reads nothing more,
                // and any other flag boxes one further int.
                int parsedInt3 = parcel.readInt();
                if (parsedInt3 == 0) parsedObj = null;
                else parsedObj = parcel.readInt();

                String someStr3 = parcel.readString();

                boolean someBool0 = parcel.readInt() != 0;

                boolean isAvailable = parcel.readInt() != 0;

                // The reason and the category are read inline by their CREATORs, in that order,
                // after the two booleans.
                ReportReason someObj0 = ReportReason.CREATOR.createFromParcel(parcel);

                ReportCategory someObj1 = ReportCategory.CREATOR.createFromParcel(parcel);

                return new ParcelableRecord2(
                    someStr0,
                    someStr1,
                    someStr2,
                    date,
                    someInt,
                    parsedObj,
                    someStr3,
                    someBool0,
                    isAvailable,
                    someObj0,
                    someObj1
                );
            }

            case 15: {
                // Kinds 15 and 16 read a bare constant name and resolve it with valueOf, whereas
                // kind 14 reads the same two types through their CREATORs. An unknown name throws
                // IllegalArgumentException.
                return ReportCategory.valueOf(parcel.readString());
            }

            case 16: {
                return ReportReason.valueOf(parcel.readString());
            }

            case 17: {
                // The EpisodeType is optional. A 0 flag gives null and skips its fields; otherwise
                // its CREATOR reads it.
                int parsedInt0 = parcel.readInt();
                EpisodeType type;
                if (parsedInt0 == 0) type = null;
                else type = EpisodeType.CREATOR.createFromParcel(parcel);

                String id = parcel.readString();

                String authorId = parcel.readString();

                // Unlike kind 18, no flag precedes this string, so PathFactory.parse is called
                // every time with whatever readString returns.
                int index0 = PathFactory.parse(parcel.readString());

                String someStr2 = parcel.readString();

                // The icon is read by readParcelable with Settings2's class loader, so it may be a
                // subtype or null.
                SettingsIcon icon = (SettingsIcon) parcel.readParcelable(
                    Settings2.class.getClassLoader());

                boolean hasChanged = parcel.readInt() != 0;
                boolean isEnabled = parcel.readInt() != 0;
                boolean isAvailable = parcel.readInt() != 0;
                boolean canPublishEpisodes = parcel.readInt() != 0;

                boolean canCrudEpisodes = parcel.readInt() != 0;

                return new Settings2(
                    type,
                    id,
                    authorId,
                    index0,
                    someStr2,
                    icon,
                    hasChanged,
                    isEnabled,
                    isAvailable,
                    canPublishEpisodes,
                    canCrudEpisodes
                );
            }

            case 18: {
                String id = parcel.readString();

                String parsedStr0 = parcel.readString();

                String authorId = parcel.readString();

                String parsedStr2 = parcel.readString();

                int index0;
                int parsedInt3 = parcel.readInt();
                // Here a flag guards the string. Flag 0 sets index0 to 0 and reads no string;
                // otherwise the next string is parsed by PathFactory.parse.
                if (parsedInt3 == 0) index0 = 0;
                else index0 = PathFactory.parse(parcel.readString());

                boolean hasChanged = parcel.readInt() != 0;
                boolean isEnabled = parcel.readInt() != 0;
                boolean isAvailable = parcel.readInt() != 0;
                boolean canPublishEpisodes = parcel.readInt() != 0;

                boolean canCrudEpisodes = parcel.readInt() != 0;

                // The icon is the last field of this kind, read after the five booleans with
                // SettingsDetails's class loader.
                Icon2 icon = (Icon2) parcel.readParcelable(
                    SettingsDetails.class.getClassLoader());

                return new SettingsDetails(
                    id,
                    parsedStr0,
                    authorId,
                    parsedStr2,
                    index0,
                    hasChanged,
                    isEnabled,
                    isAvailable,
                    canPublishEpisodes,
                    canCrudEpisodes,
                    icon
                );
            }

            case 20: {
                // Kind 20 reads four strings and then two booleans, passed in read order.
                String id = parcel.readString();
                String someStr0 = parcel.readString();
                String authorId = parcel.readString();
                String someStr1 = parcel.readString();
                boolean isAvailable = parcel.readInt() != 0;

                boolean someBool0 = parcel.readInt() != 0;

                return new EpisodeArgsFactory(
                    id,
                    someStr0,
                    authorId,
                    someStr1,
                    isAvailable,
                    someBool0
                );
            }

            case 21: {
                boolean someBool0;
                // Kind 21 follows the same pattern with six strings and then five booleans, all
                // passed in read order.
                String id = parcel.readString();
                String someStr0 = parcel.readString();
                String authorId = parcel.readString();
                String someStr1 = parcel.readString();
                String someStr2 = parcel.readString();
                String someStr3 = parcel.readString();
                boolean isAvailable = parcel.readInt() != 0;
                boolean a = parcel.readInt() != 0;
                boolean b = parcel.readInt() != 0;
                boolean c = parcel.readInt() != 0;

                someBool0 = parcel.readInt() != 0;

                return new ContentDetails(
                    id,
                    someStr0,
                    authorId,
                    someStr1,
                    someStr2,
                    someStr3,
                    isAvailable,
                    a,
                    b,
                    c,
                    someBool0
                );
            }

            case 22: {
                // Kind 22 mixes three read styles. The page state, chart data and load state use
                // readParcelable and may be subtypes or null. The playback and four-part values
                // are inline CREATOR reads. The error and ad state are flag-guarded CREATOR reads,
                // where flag 0 gives null and skips their fields.
                PageState state = (PageState) parcel.readParcelable(
                    ScreenState.class.getClassLoader());

                ScreenPlayback playback = ScreenPlayback.CREATOR.createFromParcel(parcel);

                FourPartParcel parcel1 = FourPartParcel.CREATOR.createFromParcel(parcel);

                ScreenError error;
                int parsedInt3 = parcel.readInt();
                if (parsedInt3 == 0) error = null;
                else error = ScreenError.CREATOR.createFromParcel(parcel);

                ChartData parsedObj0 = (ChartData) parcel.readParcelable(
                    ScreenState.class.getClassLoader());

                AdState parsedObj1;
                if (parcel.readInt() == 0) parsedObj1 = null;
                else parsedObj1 = AdState.CREATOR.createFromParcel(parcel);

                LoadState3 parsedObj2 = (LoadState3) parcel.readParcelable(
                    ScreenState.class.getClassLoader());

                return new ScreenState(
                    state,
                    playback,
                    parcel1,
                    error,
                    parsedObj0,
                    parsedObj1,
                    parsedObj2
                );
            }

            case 24: {
                String someStr0 = parcel.readString();
                String someStr1 = parcel.readString();
                boolean someBool0 = parcel.readInt() != 0;

                return new SelectionArgsFactory(someStr0, someStr1, someBool0);
            }

            case 25: {
                // Kinds 25 and 26 both start with an inline PlaybackInfo and then differ. Kind 25
                // reads a string, a boolean, a ClipParcel by readParcelable and a final string;
                // kind 26 reads only an Icon2 by readParcelable.
                PlaybackInfo info = PlaybackInfo.CREATOR.createFromParcel(parcel);

                String someStr0 = parcel.readString();
                boolean someBool0 = parcel.readInt() != 0;
                ClipParcel clip = (ClipParcel) parcel.readParcelable(
                        EpisodeSelectionModel.class.getClassLoader());

                String someStr1 = parcel.readString();

                return new EpisodeSelectionModel(
                    info,
                    someStr0,
                    someBool0,
                    clip,
                    someStr1
                );
            }

            case 26: {
                PlaybackInfo info = PlaybackInfo.CREATOR.createFromParcel(parcel);

                Icon2 someObj0 = (Icon2) parcel.readParcelable(
                        ParcelableSessionPair.class.getClassLoader());

                return new ParcelableSessionPair(info, someObj0);
            }

            case 27: {
                // Kind 27 reads an EpisodeSelectionType inline by its CREATOR and wraps it. Kind
                // 28 reads one by constant name and returns the constant itself.
                EpisodeSelectionType someObj0 = EpisodeSelectionType.CREATOR.createFromParcel(parcel);

                return new NavigationTarget2(someObj0);
            }

            case 28: {
                EpisodeSelectionType tab = EpisodeSelectionType.valueOf(parcel.readString());
                return tab;
            }

            default: {
                // The default also covers every unlisted kind, such as 3, 7, 19 and 23. It reads a
                // count, then that many EpisodeItem values through readParcelableInto, then the
                // remaining Episode2 fields, so any of those kinds reads the parcel as an
                // Episode2.
                int size0 = parcel.readInt();
                ArrayList subitems = new ArrayList(size0);
                int index0 = 0;

                while (index0 != size0) {
                    index0 = MiscHelpers.readParcelableInto(
                        EpisodeItem.CREATOR, parcel, subitems, index0, 1);
                }

                String id = parcel.readString();
                boolean isAvailable = parcel.readInt() != 0;
                boolean explicit = parcel.readInt() != 0;
                boolean someBool1 = parcel.readInt() != 0;

                ResumeInfo pageInfo;
                // ResumeInfo follows the flag rule: 0 leaves it null and skips its fields.
                int parsedInt3 = parcel.readInt();
                if (parsedInt3 == 0) pageInfo = null;
                else pageInfo = ResumeInfo.CREATOR.createFromParcel(parcel);

                String someStr2 = parcel.readString();
                boolean letterboxed = parcel.readInt() != 0;
                boolean voiceId = parcel.readInt() != 0;

                // Constructor order matches read order, with the item list first.
                return new Episode2(
                    subitems,
                    id,
                    isAvailable,
                    explicit,
                    someBool1,
                    pageInfo,
                    someStr2,
                    letterboxed,
                    voiceId
                );
            }
        }
    }

    /**
     * Returns a new array of size null slots, typed to match what createFromParcel returns for the
     * kind. For example, kind 13 with size 4 gives PollOwner[4], and unlisted kinds get Episode2[]
     * just as createFromParcel's default builds Episode2.
     */
    static Object[] newArray(int kind, int size) {
        switch (kind) {
            case 0:
                return new PublishedStatus[size];
            case 1:
                return new ScheduledEpisode[size];
            case 2:
                return new EpisodeModel[size];
            case 4:
                return new EpisodeStateEmpty[size];
            case 5:
                return new LoadedState[size];
            case 6:
                return new NoOpState[size];
            case 8:
                return new EmptyMarker[size];
            case 9:
                return new CollectionRecord[size];
            case 10:
                return new NoneValue[size];
            case 11:
                return new ItemRecord[size];
            case 12:
                return new EpisodeDisplayInfo[size];
            case 13:
                return new PollOwner[size];
            case 14:
                return new ParcelableRecord2[size];
            case 15:
                return new ReportCategory[size];
            case 16:
                return new ReportReason[size];
            case 17:
                return new Settings2[size];
            case 18:
                return new SettingsDetails[size];
            case 20:
                return new EpisodeArgsFactory[size];
            case 21:
                return new ContentDetails[size];
            case 22:
                return new ScreenState[size];
            case 24:
                return new SelectionArgsFactory[size];
            case 25:
                return new EpisodeSelectionModel[size];
            case 26:
                return new ParcelableSessionPair[size];
            case 27:
                return new NavigationTarget2[size];
            case 28:
                return new EpisodeSelectionType[size];
            default:
                return new Episode2[size];
        }
    }
}
