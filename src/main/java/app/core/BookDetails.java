/*
 * Immutable record of thirty-one values describing one book entry, carried between Android
 * components as a Parcelable. The full constructor assigns every field. A shorter constructor
 * fills optional fields from defaults chosen by a bit mask. copy derives a new instance from an
 * existing one, replacing a few fields under a similar mask. equals and hashCode cover all fields
 * in declaration order, and writeToParcel flattens them in that same order, writing int-coded
 * values as constant names.
 */
package app.core;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BookDetails implements Parcelable {

    /**
     * Framework hook for rebuilding instances from a Parcel; whatever it reads has to follow the
     * exact sequence that writeToParcel writes.
     */
    public static final Parcelable.Creator<BookDetails> CREATOR = new MultiParcelCreator(27);
    public final String bookId;
    public final String title;
    public final String author;
    public final String coverUrl;
    public final StatusView progress;
    public final int sortIndex;
    public final boolean isDownloaded;
    public final String transition;
    public final long downloadId;
    public final String type;
    public final String sha256;
    public final boolean isChecksumSkipped;
    public final boolean isSkipped;
    /**
     * writeToParcel accepts only 1, 2 or 3 here and stores them as TRAILER, FULL and BONUS.
     */
    public final int actions;
    /**
     * Valid codes are 1 to 3, parcelled as NONE, REVERTED and FAILED; 1 is the default from both
     * the masked constructor and copy.
     */
    public final int state;
    public final EpisodeAction scheduledDeletionTime;
    public final ActionData lastActiveAt;
    /**
     * Codes 1 to 3 parcel as CHANGES_SAVED, SCHEDULED and NONE; the masked constructor always sets
     * 3.
     */
    public final int publicAccessDisabled;
    public final int sharePolicy;
    public final String activatedAt;
    public final String pathTransform;
    public final ChapterRef changedText;
    public final boolean pinned;
    /**
     * 0 means no value; 1 to 5 parcel as DELETE_SUCCESS, DELETE_FAILED, CHANGES_SAVED, PUBLISHED
     * and SCHEDULED.
     */
    public final int deleteState;
    public final ClipRef hiddenEpisodeCount;
    public final NamedFlag2 currentUrl;
    public final List chapters;
    /**
     * 1 parcels as SCROLL_TO_CHAPTER and 2 as NONE; 2 is the default in both the masked
     * constructor and copy.
     */
    public final int scrollTarget;
    public final List attachments;
    public final int label;
    public final boolean isFinished;

    static {
        // Mask 0x7FFE4100 sets bit 256, bit 16384 and every bit from 131072 up to 1073741824, so
        // every argument the masked constructor can default is replaced by its default here.
        new BookDetails("", "", "", "", new ErrorItem(), 0, false, "", 0L, "", "", false, false, 1, 0,
                new ActionData("", "", "", ""), 0, null, null, null, 0, null, null, null, 0, null, 0, false,
                2147369216);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BookDetails(String bookId, String title, String author, String coverUrl, StatusView progress,
            int sortIndex, boolean isDownloaded, String transition, long downloadId, String type, String sha256,
            boolean isChecksumSkipped, boolean isSkipped, int actions, int state, ActionData lastActiveAt,
            int sharePolicy, String activatedAt, String pathTransform, ChapterRef changedText, int deleteState,
            ClipRef hiddenEpisodeCount, NamedFlag2 currentUrl, List chapters, int scrollTarget,
            ArrayList attachments, int label, boolean isFinished, int mask) {
        // Bit 1 << k refers to the k-th parameter, counting from 0, of the full constructor: 256
        // is downloadId at position 8, 16384 is state at 14, and 262144 is sharePolicy at 18.
        // Arguments without a checked bit pass straight through. scheduledDeletionTime,
        // publicAccessDisabled and pinned have no parameter here, so they are fixed at
        // EpisodeAction.NONE, 3 and false. Example: mask 256 | 134217728 yields downloadId 0L and
        // scrollTarget 2, with everything else as given.
        this(bookId,
            title,
            author,
            coverUrl,
            progress,
            sortIndex,
            isDownloaded,
            transition,
            (mask & 256) != 0 ? 0L : downloadId,
            type,
            sha256,
            isChecksumSkipped,
            isSkipped,
            actions,
            (mask & 16384) != 0 ? 1 : state,
            EpisodeAction.NONE,
            lastActiveAt,
            3,
            (mask & 262144) != 0 ? 3 : sharePolicy,
            (mask & 524288) != 0 ? "" : activatedAt,
            (mask & 1048576) != 0 ? "" : pathTransform,
            (mask & 2097152) != 0 ? NoThumbnail.INSTANCE : changedText,
            false,
            (mask & 8388608) != 0 ? 0 : deleteState,
            (mask & 16777216) != 0 ? NoneSelection.INSTANCE : hiddenEpisodeCount,
            (mask & 33554432) != 0 ? new NamedFlag2("", false) : currentUrl,
            (mask & 67108864) != 0 ? EmptyList.INSTANCE : chapters,
            (mask & 134217728) != 0 ? 2 : scrollTarget,
            (mask & 268435456) != 0 ? EmptyList.INSTANCE : attachments,
            (mask & 536870912) != 0 ? 0 : label,
            (mask & 1073741824) != 0 ? false : isFinished);
    }

    /**
     * Assigns every field as given, with no checks. hashCode calls methods on bookId and the other
     * object fields directly, so those must be non-null for hashing to succeed.
     */
    public BookDetails(String bookId, String title, String author, String coverUrl, StatusView progress,
            int sortIndex, boolean isDownloaded, String transition, long downloadId, String type, String sha256,
            boolean isChecksumSkipped, boolean isSkipped, int actions, int state,
            EpisodeAction scheduledDeletionTime, ActionData lastActiveAt, int publicAccessDisabled, int sharePolicy,
            String activatedAt, String pathTransform, ChapterRef changedText, boolean pinned, int deleteState,
            ClipRef hiddenEpisodeCount, NamedFlag2 currentUrl, List chapters, int scrollTarget, List attachments,
            int label, boolean isFinished) {
        this.bookId = bookId;
        this.title = title;
        this.author = author;
        this.coverUrl = coverUrl;
        this.progress = progress;
        this.sortIndex = sortIndex;
        this.isDownloaded = isDownloaded;
        this.transition = transition;
        this.downloadId = downloadId;
        this.type = type;
        this.sha256 = sha256;
        this.isChecksumSkipped = isChecksumSkipped;
        this.isSkipped = isSkipped;
        this.actions = actions;
        this.state = state;
        this.scheduledDeletionTime = scheduledDeletionTime;
        this.lastActiveAt = lastActiveAt;
        this.publicAccessDisabled = publicAccessDisabled;
        this.sharePolicy = sharePolicy;
        this.activatedAt = activatedAt;
        this.pathTransform = pathTransform;
        this.changedText = changedText;
        this.pinned = pinned;
        this.deleteState = deleteState;
        this.hiddenEpisodeCount = hiddenEpisodeCount;
        this.currentUrl = currentUrl;
        this.chapters = chapters;
        this.scrollTarget = scrollTarget;
        this.attachments = attachments;
        this.label = label;
        this.isFinished = isFinished;
    }

    // Each set bit in mask keeps the original value instead of the given argument.
    public static BookDetails copy(BookDetails details, boolean isDownloaded, EpisodeAction scheduledDeletionTime,
            int publicAccessDisabled, ChapterRef changedText, boolean pinned, int deleteState, int mask) {
        // Uses the same bit numbering as the masked constructor, but here a set bit keeps the
        // value from details. Six fields can take new values from the arguments, and every field
        // without a bit is copied from details. state and scrollTarget have no parameter, so they
        // are reset to 1 and 2 unless bits 16384 or 134217728 are set. Example: mask 64 keeps
        // details.isDownloaded, takes the other five arguments and resets state and scrollTarget.
        return new BookDetails(
            details.bookId,
            details.title,
            details.author,
            details.coverUrl,
            details.progress,
            details.sortIndex,
            (mask & 64) != 0 ? details.isDownloaded : isDownloaded,
            details.transition,
            details.downloadId,
            details.type,
            details.sha256,
            details.isChecksumSkipped,
            details.isSkipped,
            details.actions,
            (mask & 16384) != 0 ? details.state : 1,
            (mask & 32768) != 0 ? details.scheduledDeletionTime : scheduledDeletionTime,
            details.lastActiveAt,
            (mask & 131072) != 0 ? details.publicAccessDisabled : publicAccessDisabled,
            details.sharePolicy,
            details.activatedAt,
            details.pathTransform,
            (mask & 2097152) != 0 ? details.changedText : changedText,
            (mask & 4194304) != 0 ? details.pinned : pinned,
            (mask & 8388608) != 0 ? details.deleteState : deleteState,
            details.hiddenEpisodeCount,
            details.currentUrl,
            details.chapters,
            (mask & 134217728) != 0 ? details.scrollTarget : 2,
            details.attachments,
            details.label,
            details.isFinished);
    }

    @Override
    public final int describeContents() {
        // 0 declares no special contents, such as file descriptors, in the flattened form.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BookDetails)) {
            return false;
        } else {
            BookDetails details = (BookDetails) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals. The
            // enum scheduledDeletionTime is compared by identity and the int codes by value. Lists
            // compare through List.equals, so the same elements in the same order match whatever
            // the list implementation.
            return Intrinsics.areEqual(this.bookId, details.bookId) && Intrinsics.areEqual(this.title, details.title)
                    && Intrinsics.areEqual(this.author, details.author) && Intrinsics.areEqual(this.coverUrl, details.coverUrl)
                    && Intrinsics.areEqual(this.progress, details.progress) && this.sortIndex == details.sortIndex
                    && this.isDownloaded == details.isDownloaded
                    && Intrinsics.areEqual(this.transition, details.transition) && this.downloadId == details.downloadId
                    && Intrinsics.areEqual(this.type, details.type) && Intrinsics.areEqual(this.sha256, details.sha256)
                    && this.isChecksumSkipped == details.isChecksumSkipped && this.isSkipped == details.isSkipped
                    && this.actions == details.actions && this.state == details.state
                    && this.scheduledDeletionTime == details.scheduledDeletionTime
                    && Intrinsics.areEqual(this.lastActiveAt, details.lastActiveAt)
                    && this.publicAccessDisabled == details.publicAccessDisabled
                    && this.sharePolicy == details.sharePolicy
                    && Intrinsics.areEqual(this.activatedAt, details.activatedAt)
                    && Intrinsics.areEqual(this.pathTransform, details.pathTransform)
                    && Intrinsics.areEqual(this.changedText, details.changedText) && this.pinned == details.pinned
                    && this.deleteState == details.deleteState
                    && Intrinsics.areEqual(this.hiddenEpisodeCount, details.hiddenEpisodeCount)
                    && Intrinsics.areEqual(this.currentUrl, details.currentUrl)
                    && Intrinsics.areEqual(this.chapters, details.chapters) && this.scrollTarget == details.scrollTarget
                    && Intrinsics.areEqual(this.attachments, details.attachments) && this.label == details.label
                    && this.isFinished == details.isFinished;
        }
    }

    @Override
    public final int hashCode() {
        // Each step folds the next field into result and multiplies by 31. It covers every field
        // that equals compares, in the same order.
        int result = this.bookId.hashCode() * 31;
        result = MiscHelpers.hashString(this.title, result, 31);
        result = MiscHelpers.hashString(this.author, result, 31);
        result = MiscHelpers.hashString(this.coverUrl, result, 31);
        result = ((this.progress.hashCode() + result) * 31 + this.sortIndex) * 31;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        result = ((this.isDownloaded ? 1231 : 1237) + result) * 31;
        result = MiscHelpers.hashString(this.transition, result, 31);
        long downloadId = this.downloadId;
        // The long is folded as Long.hashCode does it: for downloadId 0x100000002, the high word 1
        // XOR the low word 2 gives 3.
        result = MiscHelpers.hashString(this.type, (result + (int) (downloadId ^ downloadId >>> 32)) * 31, 31);
        result = MiscHelpers.hashString(this.sha256, result, 31);
        result = ((this.isChecksumSkipped ? 1231 : 1237) + result) * 31;
        result = ((this.isSkipped ? 1231 : 1237) + result) * 31;
        result = EffectHandlerFactory.hashEnum(this.actions, result, 31);
        result = EffectHandlerFactory.hashEnum(this.state, result, 31);
        result = (this.scheduledDeletionTime.hashCode() + result) * 31;
        result = (this.lastActiveAt.hashCode() + result) * 31;
        result = EffectHandlerFactory.hashEnum(this.publicAccessDisabled, result, 31);
        result = EffectHandlerFactory.hashEnum(this.sharePolicy, result, 31);
        result = MiscHelpers.hashString(this.activatedAt, result, 31);
        result = MiscHelpers.hashString(this.pathTransform, result, 31);
        result = (this.changedText.hashCode() + result) * 31;
        result = ((this.pinned ? 1231 : 1237) + result) * 31;
        int deleteState = this.deleteState;
        // An absent deleteState (0) contributes 0 instead of going through BitUtils.ordinal.
        result = (result + (deleteState == 0 ? 0 : BitUtils.ordinal(deleteState))) * 31;
        result = (this.hiddenEpisodeCount.hashCode() + result) * 31;
        result = MiscHelpers.hashList((this.currentUrl.hashCode() + result) * 31, 31, this.chapters);
        result = (MiscHelpers.hashList(EffectHandlerFactory.hashEnum(this.scrollTarget, result, 31), 31,
                this.attachments) + this.label) * 31;
        // The last field is added without a further multiplication by 31.
        return (this.isFinished ? 1231 : 1237) + result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcel is a flat stream with no field names, so this order is the format itself.
        // Reordering, adding or removing a write breaks reading unless the reader changes in step.
        parcel.writeString(this.bookId);
        parcel.writeString(this.title);
        parcel.writeString(this.author);
        parcel.writeString(this.coverUrl);
        parcel.writeParcelable(this.progress, flags);
        parcel.writeInt(this.sortIndex);
        // Booleans travel as ints: 1 for true, 0 for false.
        parcel.writeInt(this.isDownloaded ? 1 : 0);
        parcel.writeString(this.transition);
        parcel.writeLong(this.downloadId);
        parcel.writeString(this.type);
        parcel.writeString(this.sha256);
        parcel.writeInt(this.isChecksumSkipped ? 1 : 0);
        parcel.writeInt(this.isSkipped ? 1 : 0);
        String name;
        // Int-coded fields are written as constant names, not numbers. A code outside the listed
        // cases reaches throw null, which raises a NullPointerException and leaves the parcel
        // partly written.
        switch (this.actions) {
            case 1:
                name = "TRAILER";
                break;
            case 2:
                name = "FULL";
                break;
            case 3:
                name = "BONUS";
                break;
            default:
                throw null;
        }

        parcel.writeString(name);
        switch (this.state) {
            case 1:
                name = "NONE";
                break;
            case 2:
                name = "REVERTED";
                break;
            case 3:
                name = "FAILED";
                break;
            default:
                throw null;
        }

        parcel.writeString(name);
        // The enum is stored by name(), so renaming a constant changes the parcelled form.
        parcel.writeString(this.scheduledDeletionTime.name());
        // lastActiveAt, and currentUrl below, write their contents inline instead of through
        // writeParcelable, so no class information precedes them.
        this.lastActiveAt.writeToParcel(parcel, flags);
        switch (this.publicAccessDisabled) {
            case 1:
                name = "CHANGES_SAVED";
                break;
            case 2:
                name = "SCHEDULED";
                break;
            case 3:
                name = "NONE";
                break;
            default:
                throw null;
        }

        parcel.writeString(name);
        // The name for sharePolicy comes from StateNames rather than from an inline switch.
        parcel.writeString(StateNames.nameOf(this.sharePolicy));
        parcel.writeString(this.activatedAt);
        parcel.writeString(this.pathTransform);
        parcel.writeParcelable(this.changedText, flags);
        parcel.writeInt(this.pinned ? 1 : 0);
        // 0 marks an absent value
        if (this.deleteState == 0) {
            // A leading int of 0 or 1 tells the reader whether a name string follows.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            switch (this.deleteState) {
                case 1:
                    name = "DELETE_SUCCESS";
                    break;
                case 2:
                    name = "DELETE_FAILED";
                    break;
                case 3:
                    name = "CHANGES_SAVED";
                    break;
                case 4:
                    name = "PUBLISHED";
                    break;
                case 5:
                    name = "SCHEDULED";
                    break;
                default:
                    throw null;
            }

            parcel.writeString(name);
        }

        parcel.writeParcelable(this.hiddenEpisodeCount, flags);
        this.currentUrl.writeToParcel(parcel, flags);

        // The helper gets the parcel before any chapter is written. Each element is then cast to
        // ChapterItem and writes itself inline, so an element of another type fails with
        // ClassCastException.
        Iterator chapterIterator = ParcelLists.sizedIterator(this.chapters, parcel);
        while (chapterIterator.hasNext()) {
            ((ChapterItem) chapterIterator.next()).writeToParcel(parcel, flags);
        }

        switch (this.scrollTarget) {
            case 1:
                name = "SCROLL_TO_CHAPTER";
                break;
            case 2:
                name = "NONE";
                break;
            default:
                throw null;
        }

        parcel.writeString(name);

        Iterator attachmentIterator = ParcelLists.sizedIterator(this.attachments, parcel);
        while (attachmentIterator.hasNext()) {
            // Attachments go through writeParcelable, so each one carries its own class
            // information.
            parcel.writeParcelable((Parcelable) attachmentIterator.next(), flags);
        }

        // label is written as a raw int, unlike the name-coded fields above.
        parcel.writeInt(this.label);
        parcel.writeInt(this.isFinished ? 1 : 0);
    }
}
