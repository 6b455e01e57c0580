/*
 * Parcelable episode record with artwork, ids, text fields, an explicit flag, links, a publish
 * date and navigation extras. The mask-taking constructor fills chosen fields with defaults. copy
 * builds a new record in which mask bits decide which of a few fields keep the source's value.
 * equals and hashCode cover all eleven fields, and writeToParcel writes them in declaration order,
 * which any reader of the parcel must follow.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class EpisodeDetails2 implements Parcelable {
    public static final Creator<EpisodeDetails2> CREATOR = new ModelCreator2(5);
    public final ParcelableBase2 artwork;
    public final String episodeId;
    public final String showId;
    public final String title;
    public final String description;
    public final String subtitle;
    public final boolean isExplicit;
    public final String link;
    public final String shareUrl;
    public final String publishDate;
    public final NavigationTarget extras;

    public EpisodeDetails2(ParcelableBase2 artwork, String episodeId, String showId, String title, String description, String subtitle, boolean isExplicit, String link, String shareUrl, String publishDate, NavigationTarget extras) {
        this.artwork = artwork;
        this.episodeId = episodeId;
        this.showId = showId;
        this.title = title;
        this.description = description;
        this.subtitle = subtitle;
        this.isExplicit = isExplicit;
        this.link = link;
        this.shareUrl = shareUrl;
        this.publishDate = publishDate;
        this.extras = extras;
	}

    /**
     * artwork is always taken from the argument; episodeId, showId, title, isExplicit, shareUrl
     * and publishDate always come from the source. For description (16), subtitle (32), link (128)
     * and extras (1024), a set bit keeps the source value and a clear bit uses the argument. For
     * example, mask 48 keeps the source description and subtitle, while link and extras come from
     * the arguments.
     */
    public static EpisodeDetails2 copy(EpisodeDetails2 episodeDetails2, ParcelableBase2 artwork, String description, String subtitle, String link, NavigationTarget extras, int mask) {
        String episodeId = episodeDetails2.episodeId;
        String showId = episodeDetails2.showId;
        String title = episodeDetails2.title;
        if ((mask & 16) != 0) {
            description = episodeDetails2.description;
        }
        if ((mask & 32) != 0) {
            subtitle = episodeDetails2.subtitle;
        }
        boolean isExplicit = episodeDetails2.isExplicit;
        if ((mask & 128) != 0) {
            link = episodeDetails2.link;
        }
        String shareUrl = episodeDetails2.shareUrl;
        String publishDate = episodeDetails2.publishDate;
        if ((mask & 1024) != 0) {
            extras = episodeDetails2.extras;
        }
        episodeDetails2.getClass();
        return new EpisodeDetails2(artwork, episodeId, showId, title, description, subtitle, isExplicit, link, shareUrl, publishDate, extras);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EpisodeDetails2)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.artwork, ((EpisodeDetails2) other).artwork)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.episodeId, ((EpisodeDetails2) other).episodeId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.showId, ((EpisodeDetails2) other).showId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, ((EpisodeDetails2) other).title)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.description, ((EpisodeDetails2) other).description)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.subtitle, ((EpisodeDetails2) other).subtitle)) {
            return false;
        }

        if (this.isExplicit != ((EpisodeDetails2) other).isExplicit) {
            return false;
        }

        if (!Intrinsics.areEqual(this.link, ((EpisodeDetails2) other).link)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.shareUrl, ((EpisodeDetails2) other).shareUrl)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.publishDate, ((EpisodeDetails2) other).publishDate)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.extras, ((EpisodeDetails2) other).extras)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash to 1231 for true and 1237 for false, as Boolean.hashCode does; every other
        // field has hashCode called on it, so none may be null.
        return (((((((((((((((((((this.artwork.hashCode() * 31) + this.episodeId.hashCode()) * 31) + this.showId.hashCode()) * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + (this.isExplicit ? 1231 : 1237)) * 31) + this.link.hashCode()) * 31) + this.shareUrl.hashCode()) * 31) + this.publishDate.hashCode()) * 31) + this.extras.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes sets the parcel layout; reading it back must follow the same
        // order, with the boolean stored as the int 1 or 0.
        parcel.writeParcelable(this.artwork, flags);
        parcel.writeString(this.episodeId);
        parcel.writeString(this.showId);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.subtitle);
        parcel.writeInt(this.isExplicit ? 1 : 0);
        parcel.writeString(this.link);
        parcel.writeString(this.shareUrl);
        parcel.writeString(this.publishDate);
        // extras writes itself inline rather than through writeParcelable, so no class name
        // precedes it in the parcel.
        this.extras.writeToParcel(parcel, flags);
    }

    /**
     * Each set bit replaces its argument with a default: the EmptyParcelableBase instance for bit
     * 1, empty strings for the string fields, and false for bit 64. extras is always a fresh
     * NavigationTarget of FilterType.NONE, an empty string and CoverSaveMode.NO_SAVE, whatever the
     * mask. Mask 6 gives an empty episodeId and showId and keeps the other arguments.
     */
    public EpisodeDetails2(ParcelableBase2 artwork, String episodeId, String showId, String title, String description, String subtitle, boolean isExplicit, String link, String shareUrl, String publishDate, int mask) {
        this((mask & 1) != 0 ? EmptyParcelableBase.INSTANCE : artwork,
                (mask & 2) != 0 ? "" : episodeId,
                (mask & 4) != 0 ? "" : showId,
                (mask & 8) != 0 ? "" : title,
                (mask & 16) != 0 ? "" : description,
                (mask & 32) != 0 ? "" : subtitle,
                (mask & 64) != 0 ? false : isExplicit,
                (mask & 128) != 0 ? "" : link,
                (mask & 256) != 0 ? "" : shareUrl,
                (mask & 512) != 0 ? "" : publishDate,
                new NavigationTarget(FilterType.NONE, "", CoverSaveMode.NO_SAVE));
    }
}
