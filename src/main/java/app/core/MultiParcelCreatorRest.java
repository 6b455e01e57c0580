/*
 * Turns a numeric kind and a Parcel back into the matching object: createFromParcel reads each
 * type's fields in the order its writer emitted them, and newArray supplies a typed array for the
 * same kind. The two switches list identical cases, so a change to one must be mirrored in the
 * other. Nested values come from other CREATORs, from readParcelable with the owning class's
 * loader, or from the count-prefixed loops driven by ParcelHelpers.readItem. Several cases map
 * constant names to small int codes and throw on names outside their set. Any unmatched kind is
 * read as an ErrorItem holding one string.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * MultiParcelCreator's kinds whose types no compiled file holds, moved here verbatim from MultiParcelCreator so that MultiParcelCreator
 * compiles; this file is left out (src/build/left-out.txt names the types). A kind moves back into MultiParcelCreator
 * when its type comes into the build.
 */
final class MultiParcelCreatorRest {
    /**
     * The reads in each case run strictly in sequence. Adding, dropping or reordering a read
     * breaks every value after it, including values in enclosing objects that are being read from
     * the same parcel.
     */
    static Object createFromParcel(int kind, Parcel parcel) {
        switch (kind) {
            case 1:
                // The ItemType name comes first, then a string, then a boolean stored as an int
                // where any nonzero value means true.
                return new TypedItem2(ItemType.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0);
            case 2: {
                // The for loop has an empty body: its update step performs each read and returns
                // the next index. Reading stops when that index reaches the count, so a count of 0
                // reads nothing.
                int count = parcel.readInt();
                ArrayList items = new ArrayList<>(count);
                for (int index = 0; index != count; index = ParcelHelpers.readItem(TypedItem2.CREATOR, parcel, items, index, 1)) {}
                // the type is written only when present, otherwise it stays 0
                int type = parcel.readInt() != 0 ? ParcelHelpers.typeFromName(parcel.readString()) : 0;
                // The name comes after the items and the optional type, which is why the
                // ItemGroup3 arguments are read into locals rather than in constructor order.
                String name = parcel.readString();
                return new ItemGroup3(type, name, items);
            }
            case 3:
                // Singleton payloads still carry one int, which is read and ignored to keep the
                // parcel aligned; each read returns the shared instance.
                parcel.readInt();
                return EmptyPayloadA.INSTANCE;
            case 4:
                parcel.readInt();
                return EmptyPayloadB.INSTANCE;
            case 5:
                // readParcelable reads the class written with the value, so any ItemPayload
                // implementation can be restored here.
                return new ParcelableLabeledValue(LabelValue.CREATOR.createFromParcel(parcel),
                        (ItemPayload) parcel.readParcelable(ParcelableLabeledValue.class.getClassLoader()));
            case 7:
                parcel.readInt();
                return EmptyPayloadD.INSTANCE;
            case 8:
                parcel.readInt();
                return EmptyPayloadE.INSTANCE;
            case 9:
                // After the episode data and the payload, two booleans follow as ints.
                return new EpisodeItem(EpisodeData.CREATOR.createFromParcel(parcel),
                        (ItemPayload) parcel.readParcelable(EpisodeItem.class.getClassLoader()), parcel.readInt() != 0,
                        parcel.readInt() != 0);
            case 11:
                return new LinkedItem(parcel.readString(), ItemGroup3.CREATOR.createFromParcel(parcel),
                        (LinkTarget) parcel.readParcelable(LinkedItem.class.getClassLoader()));
            case 12:
                parcel.readInt();
                return EpisodeAnalyticsOverview.INSTANCE;
            case 13:
                parcel.readInt();
                return EmptyPayloadH.INSTANCE;
            case 14:
                return new WrappedValue4(WrappedData.CREATOR.createFromParcel(parcel));
            case 15:
                parcel.readInt();
                return EmptyPayloadI.INSTANCE;
            case 16:
                return new ParcelableState(parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                        (StateDetails) parcel.readParcelable(ParcelableState.class.getClassLoader()));
            case 17:
                return new TitledItem(parcel.readString(), parcel.readString(),
                        (ItemSource) parcel.readParcelable(TitledItem.class.getClassLoader()));
            case 18:
                // typeFromName converts the written type name into the int code IdentifiedItem
                // takes, and the payload follows.
                return new IdentifiedItem(ParcelHelpers.typeFromName(parcel.readString()),
                        (ItemPayload) parcel.readParcelable(IdentifiedItem.class.getClassLoader()));
            case 19:
                parcel.readInt();
                return EmptyPayloadJ.INSTANCE;
            case 20:
                parcel.readInt();
                return EmptyPayloadK.INSTANCE;
            case 21:
                parcel.readInt();
                return EmptyPayloadL.INSTANCE;
            case 24:
                return new PairItem(parcel.readString(), parcel.readString());
            case 25:
                return new ItemWithFlag((ItemSource) parcel.readParcelable(ItemWithFlag.class.getClassLoader()),
                        parcel.readString(), parcel.readInt() != 0, FlagData.CREATOR.createFromParcel(parcel));
            case 26:
                return new CommentsDestination(parcel.readString(),
                        (DestinationData) parcel.readParcelable(CommentsDestination.class.getClassLoader()));
            // BookDetails is read as 31 values in the order passed to its constructor. Each
            // hand-written name check below maps a constant name to a 1-based int code, throws
            // NullPointerException on null, and throws IllegalArgumentException on any other name.
            case 27: {
                String uri = parcel.readString();
                String title = parcel.readString();
                String subtitle = parcel.readString();
                String description = parcel.readString();
                // Nested parcelables in this case all use the BookDetails class loader to resolve
                // their classes.
                DetailsImage image = (DetailsImage) parcel.readParcelable(BookDetails.class.getClassLoader());
                int duration = parcel.readInt();
                boolean explicit = parcel.readInt() != 0;
                String dateLabel = parcel.readString();
                long timestamp = parcel.readLong();
                String imageUri = parcel.readString();
                String shareUri = parcel.readString();
                boolean published = parcel.readInt() != 0;
                boolean editable = parcel.readInt() != 0;
                String typeName = parcel.readString();
                if (typeName == null) {
                    throw new NullPointerException("Name is null");
                }
                int episodeType;
                // Episode type codes: TRAILER 1, FULL 2, BONUS 3.
                if (typeName.equals("TRAILER")) {
                    episodeType = 1;
                } else if (typeName.equals("FULL")) {
                    episodeType = 2;
                } else {
                    if (!typeName.equals("BONUS")) {
                        throw new IllegalArgumentException("No enum constant com.spotify.s4p.episodedetailspage.ui.episodedetailsheader.data.EpisodeDetailsHeader.EpisodeType."
                                .concat(typeName));
                    }
                    episodeType = 3;
                }
                String draftName = parcel.readString();
                if (draftName == null) {
                    throw new NullPointerException("Name is null");
                }
                int draftState;
                // Draft state codes: NONE 1, REVERTED 2, FAILED 3.
                if (draftName.equals("NONE")) {
                    draftState = 1;
                } else if (draftName.equals("REVERTED")) {
                    draftState = 2;
                } else {
                    if (!draftName.equals("FAILED")) {
                        throw new IllegalArgumentException("No enum constant com.spotify.s4p.episodedetailspage.domain.DraftProcessState."
                                .concat(draftName));
                    }
                    draftState = 3;
                }
                // The status is kept as an enum object through valueOf rather than as an int code.
                EpisodeStatus status = EpisodeStatus.valueOf(parcel.readString());
                DetailsMetadata metadata = DetailsMetadata.CREATOR.createFromParcel(parcel);
                String optionsName = parcel.readString();
                if (optionsName == null) {
                    throw new NullPointerException("Name is null");
                }
                int optionsUpdateState;
                // Option update codes: CHANGES_SAVED 1, SCHEDULED 2, NONE 3. NONE has a different
                // code here than it has in the draft state, so the codes are only meaningful per
                // field.
                if (optionsName.equals("CHANGES_SAVED")) {
                    optionsUpdateState = 1;
                } else if (optionsName.equals("SCHEDULED")) {
                    optionsUpdateState = 2;
                } else {
                    if (!optionsName.equals("NONE")) {
                        throw new IllegalArgumentException("No enum constant com.spotify.s4p.episodedetailspage.domain.EpisodeOptionsUpdateState."
                                .concat(optionsName));
                    }
                    optionsUpdateState = 3;
                }
                int visibility = StatusNames.fromName(parcel.readString());
                String editUri = parcel.readString();
                String previewUri = parcel.readString();
                DetailsExtra extra = (DetailsExtra) parcel.readParcelable(BookDetails.class.getClassLoader());
                boolean playable = parcel.readInt() != 0;
                // 0 when no clip state was written
                int clipChangesState;
                // A nonzero presence int means a name follows. Present names map to 1 through 5,
                // for example PUBLISHED to 4, so the absent value 0 never collides with a real
                // state.
                if (parcel.readInt() == 0) {
                    clipChangesState = 0;
                } else {
                    String clipName = parcel.readString();
                    if (clipName == null) {
                        throw new NullPointerException("Name is null");
                    }
                    if (clipName.equals("DELETE_SUCCESS")) {
                        clipChangesState = 1;
                    } else if (clipName.equals("DELETE_FAILED")) {
                        clipChangesState = 2;
                    } else if (clipName.equals("CHANGES_SAVED")) {
                        clipChangesState = 3;
                    } else if (clipName.equals("PUBLISHED")) {
                        clipChangesState = 4;
                    } else {
                        if (!clipName.equals("SCHEDULED")) {
                            throw new IllegalArgumentException("No enum constant com.spotify.s4p.episodedetailspage.domain.ClipChangesState."
                                    .concat(clipName));
                        }
                        clipChangesState = 5;
                    }
                }
                DetailsSection section = (DetailsSection) parcel.readParcelable(BookDetails.class.getClassLoader());
                DetailsConfig config = DetailsConfig.CREATOR.createFromParcel(parcel);
                // Chapters use the same count-prefixed loop as the item list in case 2.
                int chapterCount = parcel.readInt();
                ArrayList chapters = new ArrayList<>(chapterCount);
                for (int index = 0; index != chapterCount; index = ParcelHelpers.readItem(Chapter.CREATOR, parcel, chapters, index, 1)) {}
                String feedbackName = parcel.readString();
                if (feedbackName == null) {
                    throw new NullPointerException("Name is null");
                }
                int chaptersFeedbackState;
                // Feedback codes: SCROLL_TO_CHAPTER 1, NONE 2.
                if (feedbackName.equals("SCROLL_TO_CHAPTER")) {
                    chaptersFeedbackState = 1;
                } else {
                    if (!feedbackName.equals("NONE")) {
                        throw new IllegalArgumentException("No enum constant com.spotify.s4p.episodedetailspage.domain.ChaptersFeedbackState."
                                .concat(feedbackName));
                    }
                    chaptersFeedbackState = 2;
                }
                int itemCount = parcel.readInt();
                ArrayList items = new ArrayList<>(itemCount);
                // Each element is read with readParcelable instead of a fixed CREATOR, so the
                // elements may be of different Parcelable classes. The list is left unchecked.
                for (int index = 0; index != itemCount; index++) {
                    items.add(parcel.readParcelable(BookDetails.class.getClassLoader()));
                }
                // The selected index and the active flag are the last values written, so they are
                // read last.
                int selectedIndex = parcel.readInt();
                boolean active = parcel.readInt() != 0;
                return new BookDetails(uri, title, subtitle, description, image, duration, explicit, dateLabel, timestamp,
                        imageUri, shareUri, published, editable, episodeType, draftState, status, metadata,
                        optionsUpdateState, visibility, editUri, previewUri, extra, playable, clipChangesState, section,
                        config, chapters, chaptersFeedbackState, items, selectedIndex, active);
            }
            case 28:
                // Kind 28 carries just one string.
                return new SingleValueA(parcel.readString());
            default:
                // Every kind not matched above, including 6, 10, 22 and 23, is read as one string
                // into an ErrorItem.
                return new ErrorItem(parcel.readString());
        }
    }

    /**
     * Returns an array typed to the class createFromParcel builds for the same kind. Unmatched
     * kinds get ErrorItem arrays, which keeps them consistent with the default above.
     */
    static Object[] newArray(int kind, int size) {
        switch (kind) {
            case 1:
                return new TypedItem2[size];
            case 2:
                return new ItemGroup3[size];
            case 3:
                return new EmptyPayloadA[size];
            case 4:
                return new EmptyPayloadB[size];
            case 5:
                return new ParcelableLabeledValue[size];
            case 7:
                return new EmptyPayloadD[size];
            case 8:
                return new EmptyPayloadE[size];
            case 9:
                return new EpisodeItem[size];
            case 11:
                return new LinkedItem[size];
            case 12:
                return new EpisodeAnalyticsOverview[size];
            case 13:
                return new EmptyPayloadH[size];
            case 14:
                return new WrappedValue4[size];
            case 15:
                return new EmptyPayloadI[size];
            case 16:
                return new ParcelableState[size];
            case 17:
                return new TitledItem[size];
            case 18:
                return new IdentifiedItem[size];
            case 19:
                return new EmptyPayloadJ[size];
            case 20:
                return new EmptyPayloadK[size];
            case 21:
                return new EmptyPayloadL[size];
            case 24:
                return new PairItem[size];
            case 25:
                return new ItemWithFlag[size];
            case 26:
                return new CommentsDestination[size];
            case 27:
                return new BookDetails[size];
            case 28:
                return new SingleValueA[size];
            default:
                return new ErrorItem[size];
        }
    }
}
