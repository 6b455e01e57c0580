/*
 * Immutable Parcelable value holding a title, six boolean flags, a filter type and a sort order.
 * equals and hashCode cover all nine fields, and copy$default derives a filter with a new type or
 * sort order. writeToParcel writes the fields in constructor order, with the type written as its
 * name. Reading back must follow the same sequence, since a Parcel is read in the order it was
 * written.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class EpisodeFilter implements Parcelable {
    /**
     * Instances are rebuilt from a Parcel by the ParcelCreator5 constructed with argument 18.
     */
    public static final Creator<EpisodeFilter> CREATOR = new ParcelCreator5(18);
    public final boolean hasArtwork;
    public final boolean isDownloadable;
    public final boolean isEpisodeNumbered;
    public final boolean isFeatured;
    public final boolean isPublic;
    public final boolean isVisible;
    public final String title;
    /**
     * Only 1 to 4 can be written to a Parcel; writeToParcel maps these to names and throws on
     * anything else.
     */
    public final int filterType;
    public final ParcelableState4 sortOrder;

    public EpisodeFilter(final String title, final boolean hasArtwork, final boolean isPublic, final boolean isDownloadable,
                         final boolean isEpisodeNumbered, final boolean isFeatured, final boolean isVisible,
                         final int filterType, final ParcelableState4 sortOrder) {
        this.title = title;
        this.hasArtwork = hasArtwork;
        this.isPublic = isPublic;
        this.isDownloadable = isDownloadable;
        this.isEpisodeNumbered = isEpisodeNumbered;
        this.isFeatured = isFeatured;
        this.isVisible = isVisible;
        this.filterType = filterType;
        this.sortOrder = sortOrder;
    }

    /**
     * Keeps the source's title and six flags. filterType is replaced by the argument unless bit
     * 0x80 of mask is set, in which case the source's type is kept. sortOrder is taken from the
     * argument whatever the mask, so mask 0x80 with filterType 3 keeps the original type but still
     * uses the new sort order.
     */
    public static EpisodeFilter copy$default(
            EpisodeFilter episodeFilter,
            int filterType,
            ParcelableState4 sortOrder,
            int mask) {

        boolean hasArtwork = episodeFilter.hasArtwork;
        boolean isPublic = episodeFilter.isPublic;
        boolean isDownloadable = episodeFilter.isDownloadable;
        boolean isEpisodeNumbered = episodeFilter.isEpisodeNumbered;
        boolean isFeatured = episodeFilter.isFeatured;
        boolean isVisible = episodeFilter.isVisible;

        if ((mask & 0x80) != 0) {
            filterType = episodeFilter.filterType;
        }
        return new EpisodeFilter(
                episodeFilter.title,
                hasArtwork,
                isPublic,
                isDownloadable,
                isEpisodeNumbered,
                isFeatured,
                isVisible,
                filterType,
                sortOrder
        );
    }

    @Override
    public final int describeContents() {
        // Returning 0 reports that the Parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof EpisodeFilter) {
            EpisodeFilter other = (EpisodeFilter) o;
            String otherTitle = other.title;

            String thisTitle = this.title;
            Object otherSortOrder = other.sortOrder;

            // Title and sortOrder are compared with Intrinsics.areEqual, which accepts null; the
            // flags and type are compared with ==.
            return Intrinsics.areEqual(thisTitle, otherTitle)
                    && this.hasArtwork == other.hasArtwork
                    && this.isPublic == other.isPublic
                    && this.isDownloadable == other.isDownloadable
                    && this.isEpisodeNumbered == other.isEpisodeNumbered
                    && this.isFeatured == other.isFeatured
                    && this.isVisible == other.isVisible
                    && this.filterType == other.filterType
                    && Intrinsics.areEqual(this.sortOrder, otherSortOrder);
        } else {
            return false;
        }
    }

    /**
     * Mixes the fields in the same order equals checks them, so equal filters hash alike. title is
     * dereferenced directly and must not be null here.
     */
    @Override
    public final int hashCode() {
        // Title hash, multiplied by prime
        int result = title.hashCode() * 31;

        // Combine with hasArtwork and multiply by prime
        result = (Boolean.hashCode(hasArtwork) + result) * 31;

        // Combine with isPublic and multiply by prime
        result = (Boolean.hashCode(isPublic) + result) * 31;

        // Combine with isDownloadable and multiply by prime
        result = (Boolean.hashCode(isDownloadable) + result) * 31;

        // Combine with isEpisodeNumbered and multiply by prime
        result = (Boolean.hashCode(isEpisodeNumbered) + result) * 31;

        // Combine with isFeatured and multiply by prime
        result = (Boolean.hashCode(isFeatured) + result) * 31;

        // Combine with isVisible and multiply by prime
        result = (Boolean.hashCode(isVisible) + result) * 31;

        // Combine with filterType
        result = (result + filterType) * 31;

        // Add sortOrder hash (0 if null)
        Object sort = sortOrder;
        int sortHash = 0;
        if (sort != null) {
            sortHash = sort.hashCode();
        }
        return result + sortHash;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Write order is the title, the six flags in constructor order, the type name, then
        // sortOrder.
        parcel.writeString(this.title);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.hasArtwork ? 1 : 0);
        parcel.writeInt(this.isPublic ? 1 : 0);
        parcel.writeInt(this.isDownloadable ? 1 : 0);
        parcel.writeInt(this.isEpisodeNumbered ? 1 : 0);
        parcel.writeInt(this.isFeatured ? 1 : 0);
        parcel.writeInt(this.isVisible ? 1 : 0);

        String label;
        // Maps the type code to its name; for example, 2 becomes PUBLISHED.
        switch (this.filterType) {
            case 1:
                label = "ALL_EPISODES";
                break;
            case 2:
                label = "PUBLISHED";
                break;
            case 3:
                label = "SCHEDULED";
                break;
            case 4:
                label = "DRAFTS";
                break;
            default:
                // Any other code throws a NullPointerException after the title and flags are
                // already written, so the type name and sort order never reach the Parcel.
                throw null;
        }

        parcel.writeString(label);
        // sortOrder is nested as a Parcelable using the caller's flags.
        parcel.writeParcelable(this.sortOrder, flags);
    }
}
