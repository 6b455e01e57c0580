/*
 * Rebuilds model values from an Android Parcel, choosing the type by an integer kind.
 * createFromParcel runs one fixed sequence of typed reads per kind and passes the values to that
 * type's constructor, or returns a shared INSTANCE for stateless kinds. newArray returns an empty
 * typed array for the same kind. The two switches share one numbering and one default, so a kind
 * added or renumbered in one must change in the other. Any kind without its own case, such as 5 or
 * 13, is read as a ChartGranularity name. Nothing is stored between calls; each result depends
 * only on the arguments and the parcel's read position.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.spotify.s4p.analytics.model.Point;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * ModelCreator2's kinds whose types no compiled file holds, moved here verbatim from ModelCreator2 so that ModelCreator2
 * compiles; this file is left out (src/build/left-out.txt names the types). A kind moves back into ModelCreator2
 * when its type comes into the build.
 */
final class ModelCreator2Rest {
    /**
     * Reads one value of the given kind from the parcel's current position and leaves the position
     * just after it. Parcel reads are positional, so each case must consume exactly the fields, in
     * the order and with the types, that were written; one missing or extra read shifts every
     * later field and anything read afterwards from the same parcel.
     */
    static Object createFromParcel(int kind, Parcel parcelIn) {
        switch (kind) {
            case 4:
                // readParcelable reads a recorded class name before the fields, so the icon may be
                // any Parcelable subtype or null; IconHolder's class loader resolves that name.
                Icon2 localIcon = (Icon2) parcelIn.readParcelable(IconHolder.class.getClassLoader());
                return new IconHolder(localIcon);
            case 6:
                // Stateless kinds still carry one int. Reading and discarding it keeps the parcel
                // position aligned, and the shared INSTANCE is returned instead of a new object.
                parcelIn.readInt();
                return RetryAction.INSTANCE;
            case 8:
                parcelIn.readInt();
                return DismissAction.INSTANCE;
            case 0:
                parcelIn.readInt();
                return EmptyModel.INSTANCE;
            case 28:
                // Point takes the double first and the long second, which is also the read order;
                // swapping the two reads would misread both values.
                double val = parcelIn.readDouble();
                long date = parcelIn.readLong();
                return new Point(val, date);
            case 23:
                String s1 = parcelIn.readString();
                String s2 = parcelIn.readString();
                String s3 = parcelIn.readString();
                String s4 = parcelIn.readString();
                String s5 = parcelIn.readString();
                String s6 = parcelIn.readString();
                // Booleans travel as ints: 0 becomes false and any other value, such as 1 or 2,
                // becomes true.
                boolean u7 = parcelIn.readInt() != 0;
                boolean c = parcelIn.readInt() != 0;
                return new PodcastPayload(s1, s2, s3, s4, s5, s6, u7, c);
            case 11:
                parcelIn.readInt();
                return PodcastProfileSetting.INSTANCE;
            case 1:
                String title = parcelIn.readString();
                String slug = parcelIn.readString();
                // ArtworkInfo is read inline through its CREATOR, so no class name or null flag
                // comes before its fields, unlike the readParcelable reads elsewhere in this
                // method.
                ArtworkInfo artDisplay = ArtworkInfo.CREATOR.createFromParcel(parcelIn);
                String podTitle = parcelIn.readString();
                String epTitle = parcelIn.readString();
                boolean isSelect = parcelIn.readInt() != 0;
                double durationMs = parcelIn.readDouble();
                int airWeek = parcelIn.readInt();
                boolean isAirDateSet = parcelIn.readInt() != 0;
                return new PodcastMetadataEpisodes(title, slug, artDisplay, podTitle, epTitle, isSelect, durationMs, airWeek, isAirDateSet);
            case 2:
                String podUri = parcelIn.readString();
                String epUri = parcelIn.readString();
                String slugEpArt = parcelIn.readString();
                String titleOnly = parcelIn.readString();
                ArtworkInfo artDisplay2 = ArtworkInfo.CREATOR.createFromParcel(parcelIn);
                String uriTitle = parcelIn.readString();
                String url = parcelIn.readString();
                int slugPodArt = parcelIn.readInt();
                // The image sits after the int and before the double and is read with
                // PodcastMetadataRaw's class loader, so it may be a subtype or null.
                MetadataImage slugEpArt2 = (MetadataImage) parcelIn.readParcelable(PodcastMetadataRaw.class.getClassLoader());
                double durationMs2 = parcelIn.readDouble();
                int airWeek2 = parcelIn.readInt();
                boolean isAirDateSet2 = parcelIn.readInt() != 0;
                return new PodcastMetadataRaw(podUri, epUri, slugEpArt, titleOnly, artDisplay2, uriTitle, url, slugPodArt, slugEpArt2, durationMs2, airWeek2, isAirDateSet2);
            case 16:
                parcelIn.readInt();
                return ReportAction.INSTANCE;
            case 17:
                parcelIn.readInt();
                return BlockAction.INSTANCE;
            case 25:
                // The nested payload's fields follow directly and are read by PodcastPayload's
                // CREATOR with no class name or null flag.
                PodcastPayload payload = PodcastPayload.CREATOR.createFromParcel(parcelIn);
                return new PodcastVerificationRequest(payload);
            case 15:
                parcelIn.readInt();
                return ShareAction.INSTANCE;
            case 21:
                String eventId = parcelIn.readString();
                boolean selected = parcelIn.readInt() != 0;
                return new FlagEvent(eventId, selected);
            case 22:
                String mediaId = parcelIn.readString();
                return new PodcastEntityId(mediaId);
            case 3:
                String showTitle = parcelIn.readString();
                boolean isEpisodesLoaded = parcelIn.readInt() != 0;
                int epCount = parcelIn.readInt();
                // Each of the three sets is a count followed by that many enum constant names.
                // LinkedHashSet keeps the written order and folds a repeated name into one entry,
                // so a count of 3 with names A, B, A gives a set of size 2. An unknown name makes
                // valueOf throw IllegalArgumentException, and a null name throws
                // NullPointerException.
                LinkedHashSet availableFilters = new LinkedHashSet(epCount);
                // The loop tests with !=, so a count of 0 reads no names and leaves the set empty.
                for (int i7 = 0; i7 != epCount; i7++) {
                    String name = parcelIn.readString();
                    PodcastFilter filter = PodcastFilter.valueOf(name);
                    availableFilters.add(filter);
                }
                int epCount2 = parcelIn.readInt();
                LinkedHashSet availableSorts = new LinkedHashSet(epCount2);
                for (int i8 = 0; i8 != epCount2; i8++) {
                    String name2 = parcelIn.readString();
                    CrudAction sort = CrudAction.valueOf(name2);
                    availableSorts.add(sort);
                }
                int epCount3 = parcelIn.readInt();
                LinkedHashSet availableSorts2 = new LinkedHashSet(epCount3);
                for (int i9 = 0; i9 != epCount3; i9++) {
                    String name3 = parcelIn.readString();
                    PodcastSort sort2 = PodcastSort.valueOf(name3);
                    availableSorts2.add(sort2);
                }
                boolean isLoading = parcelIn.readInt() != 0;
                boolean isDescendingSort = parcelIn.readInt() != 0;
                // The setup state may be any Parcelable subtype or null. The playback error below
                // is instead guarded by an int flag: 0 leaves it null and skips its fields.
                PodcastSetupState setupState = (PodcastSetupState) parcelIn.readParcelable(PodcastUiState.class.getClassLoader());
                PlaybackError playbackError = null;
                if (parcelIn.readInt() != 0) {
                    playbackError = PlaybackError.CREATOR.createFromParcel(parcelIn);
                }
                return new PodcastUiState(showTitle, isEpisodesLoaded, availableFilters, availableSorts, availableSorts2, isLoading, isDescendingSort, setupState, playbackError);
            case 9:
                parcelIn.readInt();
                return CancelAction.INSTANCE;
            case 18:
                parcelIn.readInt();
                return MuteAction.INSTANCE;
            case 20:
                String id = parcelIn.readString();
                boolean saved = parcelIn.readInt() != 0;
                boolean loading = parcelIn.readInt() != 0;
                boolean transitionState = parcelIn.readInt() != 0;
                boolean removed = parcelIn.readInt() != 0;
                // The flag int is read first, and a second int is read as the code only when the
                // flag is nonzero. So flag 0 gives null and consumes one int, while flag 1
                // followed by 7 gives Integer 7 and consumes two.
                Integer errorCode = parcelIn.readInt() == 0 ? null : Integer.valueOf(parcelIn.readInt());
                int playableSize = parcelIn.readInt();
                // The list is presized to the count; a count of 0 skips the loop and leaves it
                // empty.
                ArrayList playable = new ArrayList(playableSize);
                // the helper reads one item into the list and returns the next index
                for (int i10 = 0; i10 != playableSize; i10 = MiscHelpers.readParcelableInto(ListItem.CREATOR, parcelIn, playable, i10, 1)) {
                }
                return new FilterEvent(id, saved, loading, transitionState, removed, errorCode, playable);
            case 12:
                parcelIn.readInt();
                return RefreshAction.INSTANCE;
            case 10:
                // The enum is sent by name and turned into an int code here:
                // COVER_ART_UPDATED_FAILED gives 1 and METADATA_UPDATED_SUCCESS gives 2.
                // EmptyArgsFactory receives only that code. Any other name throws
                // IllegalArgumentException, and a null name throws NullPointerException.
                String enumName = parcelIn.readString();
                if (enumName != null) {
                    int i11;
                    if (enumName.equals("COVER_ART_UPDATED_FAILED")) {
                        i11 = 1;
                    } else if (enumName.equals("METADATA_UPDATED_SUCCESS")) {
                        i11 = 2;
                    } else {
                        throw new IllegalArgumentException("No enum constant com.spotify.s4p.podcastprofilepage.contract.ResponseType.".concat(enumName));
                    }
                    return new EmptyArgsFactory(i11);
                } else {
                    throw new NullPointerException("Name is null");
                }
            case 7:
                EpisodeDetails2 details = EpisodeDetails2.CREATOR.createFromParcel(parcelIn);
                // The details are read inline from their CREATOR. The second part is read with
                // readParcelable and EpisodeItemHolder's class loader, so it may be a subtype or
                // null.
                ParcelableItem6 action2 = (ParcelableItem6) parcelIn.readParcelable(EpisodeItemHolder.class.getClassLoader());
                return new EpisodeItemHolder(details, action2);
            case 14:
                parcelIn.readInt();
                return ConfirmAction.INSTANCE;
            default:
                // Every kind without its own case lands here and reads one string as a
                // ChartGranularity constant name. The switch itself therefore never rejects a
                // kind, but valueOf throws on an unknown or null name.
                return ChartGranularity.valueOf(parcelIn.readString());
        }
    }

    /**
     * Returns a new array of newSize null slots whose element type is the class createFromParcel
     * builds for the same kind. For example, kind 28 with size 3 gives a Point[3], and the default
     * matches createFromParcel's ChartGranularity.
     */
    static Object[] newArray(int kind, int newSize) {
        switch (kind) {
            case 4:
                return new IconHolder[newSize];
            case 6:
                return new RetryAction[newSize];
            case 8:
                return new DismissAction[newSize];
            case 0:
                return new EmptyModel[newSize];
            case 28:
                return new Point[newSize];
            case 23:
                return new PodcastPayload[newSize];
            case 11:
                return new PodcastProfileSetting[newSize];
            case 1:
                return new PodcastMetadataEpisodes[newSize];
            case 2:
                return new PodcastMetadataRaw[newSize];
            case 16:
                return new ReportAction[newSize];
            case 17:
                return new BlockAction[newSize];
            case 25:
                return new PodcastVerificationRequest[newSize];
            case 15:
                return new ShareAction[newSize];
            case 21:
                return new FlagEvent[newSize];
            case 22:
                return new PodcastEntityId[newSize];
            case 3:
                return new PodcastUiState[newSize];
            case 9:
                return new CancelAction[newSize];
            case 18:
                return new MuteAction[newSize];
            case 20:
                return new FilterEvent[newSize];
            case 12:
                return new RefreshAction[newSize];
            case 10:
                return new EmptyArgsFactory[newSize];
            case 7:
                return new EpisodeItemHolder[newSize];
            case 14:
                return new ConfirmAction[newSize];
            default:
                return new ChartGranularity[newSize];
        }
    }
}
