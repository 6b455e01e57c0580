/*
 * Immutable, parcelable media entry that carries metadata, tracks, per-reaction counts, flags, an
 * optional parent and string extras. Value equality and hashing cover all 22 fields in one fixed
 * order. copyWith and the second constructor use an int bitmask to choose, per field, between a
 * given argument and a default or existing value. writeToParcel writes the fields in a fixed
 * sequence that the creator must read back in the same order. Tree-related operations such as
 * mapChildren, toRoot and getAllTracks are delegated to SearchIcons24Cache, which receives this
 * item.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MediaItem implements EpisodeItem2 {
    /**
     * Creator used to rebuild instances from a Parcel; it must read what writeToParcel writes, in
     * the same order.
     */
    public static final Parcelable.Creator<MediaItem> CREATOR = new CreatorFactory(22);
    public final boolean available;
    /**
     * Maps each ReactionKind to a Number count; the parcel writer and getCountsTotal rely on those
     * key and value types.
     */
    public final Map counts;
    public final String description;
    public final String entityId;
    public final EpisodeItem2 parent;
    public final boolean playable;
    public final boolean premium;
    public final ReactionKind source;
    public final String subtitle;
    public final long timestamp;
    public final String title;
    public final List tracks;
    public final String uri;
    public final boolean explicit;
    public final boolean offline;
    public final String externalId;
    public final boolean locked;
    public final boolean hidden;
    public final String language;
    public final Originality originality;
    /**
     * String-to-String map; writeToParcel casts both keys and values to String.
     */
    public final Map extras;
    /**
     * Position value that is part of equality and is written to the parcel right after
     * description.
     */
    public final int index;

    /**
     * Copies mediaItem, where each set bit in i2 keeps the old value of one field and each clear
     * bit takes the argument or default. Bits 32, 64, 1024, 4096, 8192, 131072, 524288 and 1048576
     * cover index, tracks, source, premium, offline, hidden, originality and extras. Bits 256 and
     * 65536 keep playable and locked, and otherwise force them to false. For example, i2 = 288
     * keeps index and playable, takes tracks and the other masked fields from the arguments, and
     * sets locked to false. All fields outside the mask are always copied.
     */
    public static MediaItem copyWith(
            MediaItem mediaItem,
            int i,
            ArrayList tracks,
            ReactionKind reactionKind,
            boolean z,
            boolean z2,
            boolean z3,
            Originality originality,
            Map extras,
            int i2) {
        String str = mediaItem.uri;
        String str2 = mediaItem.title;
        String str3 = mediaItem.subtitle;
        long j = mediaItem.timestamp;
        String str4 = mediaItem.description;
        int i3 = (i2 & 32) != 0 ? mediaItem.index : i;
        List tracks2 = (i2 & 64) != 0 ? mediaItem.tracks : tracks;
        boolean explicit = mediaItem.explicit;
        // No argument feeds playable, so a clear bit 256 always yields false.
        boolean playable = (i2 & 256) != 0 ? mediaItem.playable : false;
        boolean available = mediaItem.available;
        ReactionKind source = (i2 & 1024) != 0 ? mediaItem.source : reactionKind;
        Map counts = mediaItem.counts;
        boolean premium = (i2 & 4096) != 0 ? mediaItem.premium : z;
        boolean offline = (i2 & 8192) != 0 ? mediaItem.offline : z2;
        EpisodeItem2 parent = mediaItem.parent;
        String externalId = mediaItem.externalId;
        // As with playable, a clear bit 65536 always yields false.
        boolean locked = (i2 & 65536) != 0 ? mediaItem.locked : false;
        boolean hidden = (i2 & 131072) != 0 ? mediaItem.hidden : z3;
        String language = mediaItem.language;
        Originality originality2 = (i2 & 524288) != 0 ? mediaItem.originality : originality;
        Map extras2 = (i2 & 1048576) != 0 ? mediaItem.extras : extras;
        String entityId = mediaItem.entityId;
        mediaItem.getClass();
        return new MediaItem(
                i3,
                j,
                str,
                str2,
                str3,
                str4,
                externalId,
                language,
                entityId,
                tracks2,
                counts,
                extras2,
                parent,
                source,
                originality2,
                explicit,
                playable,
                available,
                premium,
                offline,
                locked,
                hidden);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Enums are compared by identity; the other reference fields use null-tolerant areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) obj;
        return Intrinsics.areEqual(this.uri, mediaItem.uri)
                && Intrinsics.areEqual(this.title, mediaItem.title)
                && Intrinsics.areEqual(this.subtitle, mediaItem.subtitle)
                && this.timestamp == mediaItem.timestamp
                && Intrinsics.areEqual(this.description, mediaItem.description)
                && this.index == mediaItem.index
                && Intrinsics.areEqual(this.tracks, mediaItem.tracks)
                && this.explicit == mediaItem.explicit
                && this.playable == mediaItem.playable
                && this.available == mediaItem.available
                && this.source == mediaItem.source
                && Intrinsics.areEqual(this.counts, mediaItem.counts)
                && this.premium == mediaItem.premium
                && this.offline == mediaItem.offline
                && Intrinsics.areEqual(this.parent, mediaItem.parent)
                && Intrinsics.areEqual(this.externalId, mediaItem.externalId)
                && this.locked == mediaItem.locked
                && this.hidden == mediaItem.hidden
                && Intrinsics.areEqual(this.language, mediaItem.language)
                && this.originality == mediaItem.originality
                && Intrinsics.areEqual(this.extras, mediaItem.extras)
                && Intrinsics.areEqual(this.entityId, mediaItem.entityId);
    }

    /**
     * Uses the usual 31-multiplier chain in the same field order as equals, so equal items hash
     * equally. subtitle, source, parent and externalId may be null and count as 0. uri, counts,
     * originality, extras and entityId are dereferenced directly, so a null there throws.
     */
    @Override
    public final int hashCode() {
        int i = this.uri.hashCode() * 31;
        int m = HashHelpers.mixString(this.title, i, 31);
        String str = this.subtitle;
        int i2 = (m + (str == null ? 0 : str.hashCode())) * 31;
        long timestamp = this.timestamp;
        // The timestamp is folded as (int)(t ^ t >>> 32), the same way Long.hashCode does it.
        int j = HashHelpers.mixObject(
                (HashHelpers.mixString(this.description, (i2 + (int) (timestamp ^ timestamp >>> 32)) * 31, 31)
                                + this.index)
                        * 31,
                31,
                this.tracks);
        int i3 = (ComposeUtilsKt.hashBoolean(this.explicit) + j) * 31;
        int i4 = (ComposeUtilsKt.hashBoolean(this.playable) + i3) * 31;
        int i5 = (ComposeUtilsKt.hashBoolean(this.available) + i4) * 31;
        ReactionKind reactionKind = this.source;
        int i6 = (i5 + (reactionKind == null ? 0 : reactionKind.hashCode())) * 31;
        int i7 = (this.counts.hashCode() + i6) * 31;
        int i8 = (ComposeUtilsKt.hashBoolean(this.premium) + i7) * 31;
        int i9 = (ComposeUtilsKt.hashBoolean(this.offline) + i8) * 31;
        EpisodeItem2 episodeItem2 = this.parent;
        int i10 = (i9 + (episodeItem2 == null ? 0 : episodeItem2.hashCode())) * 31;
        String str3 = this.externalId;
        int i11 = (i10 + (str3 != null ? str3.hashCode() : 0)) * 31;
        int i12 = (ComposeUtilsKt.hashBoolean(this.locked) + i11) * 31;
        int i13 = (ComposeUtilsKt.hashBoolean(this.hidden) + i12) * 31;
        int m2 = HashHelpers.mixString(this.language, i13, 31);
        int i14 = (this.originality.hashCode() + m2) * 31;
        int i15 = (this.extras.hashCode() + i14) * 31;
        return this.entityId.hashCode() + i15;
    }

    @Override
    public final boolean isAvailable() {
        return this.available;
    }

    @Override
    public final boolean isExplicit() {
        return this.explicit;
    }

    @Override
    public final boolean isHidden() {
        return this.hidden;
    }

    @Override
    public final boolean isLocked() {
        return this.locked;
    }

    @Override
    public final boolean isOffline() {
        return this.offline;
    }

    @Override
    public final boolean isPlayable() {
        return this.playable;
    }

    @Override
    public final boolean isPremium() {
        return this.premium;
    }

    @Override
    public final EpisodeItem2 mapChildren(Function1 br) {
        return SearchIcons24Cache.mapChildren(this, br);
    }

    @Override
    public final EpisodeItem2 toRoot() {
        return SearchIcons24Cache.toRoot(this);
    }

    /**
     * Adds the int value of every count. An empty map gives 0, a large sum wraps around as int
     * arithmetic does, and {A: 2, B: 3} gives 5.
     */
    @Override
    public final int getCountsTotal() {
        // Reads through getCounts(), which here returns the counts field.
        Iterator it = getCounts().values().iterator();
        int i = 0;
        while (it.hasNext()) {
            i += ((Number) it.next()).intValue();
        }
        return i;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getEntityId() {
        return this.entityId;
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final Originality getOriginality() {
        return this.originality;
    }

    @Override
    public final EpisodeItem2 getParent() {
        return this.parent;
    }

    @Override
    public final ReactionKind getSource() {
        return this.source;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final List getAllTracks() {
        return SearchIcons24Cache.collectTracks(this);
    }

    @Override
    public final List getTracks() {
        return this.tracks;
    }

    @Override
    public final Map getCounts() {
        return this.counts;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final String getLanguage() {
        return this.language;
    }

    /**
     * The order of writes is the wire format: changing, adding or removing any write needs a
     * matching change in the creator's read order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.uri);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeLong(this.timestamp);
        parcel.writeString(this.description);
        parcel.writeInt(this.index);
        // Each track is cast to Parcelable, so every entry in tracks must be one.
        Iterator iterate = ParcelHelpers.iterate(this.tracks, parcel);
        while (iterate.hasNext()) {
            parcel.writeParcelable((Parcelable) iterate.next(), i);
        }
        parcel.writeInt(this.explicit ? 1 : 0);
        parcel.writeInt(this.playable ? 1 : 0);
        parcel.writeInt(this.available ? 1 : 0);
        // A nullable source is written as a presence flag, 0 or 1, followed by its enum name only
        // when present.
        ReactionKind source = this.source;
        if (source == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(source.name());
        }
        Map counts = this.counts;
        // Writes the size first, then name/count pairs, so the reader can tell how many pairs
        // follow.
        parcel.writeInt(counts.size());
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            parcel.writeString(((ReactionKind) entry.getKey()).name());
            parcel.writeInt(((Number) entry.getValue()).intValue());
        }
        parcel.writeInt(this.premium ? 1 : 0);
        parcel.writeInt(this.offline ? 1 : 0);
        parcel.writeParcelable(this.parent, i);
        parcel.writeString(this.externalId);
        parcel.writeInt(this.locked ? 1 : 0);
        parcel.writeInt(this.hidden ? 1 : 0);
        parcel.writeString(this.language);
        // Originality writes its own state into the same parcel at this point.
        this.originality.writeToParcel(parcel, i);
        Map extras = this.extras;
        // Writes the extras size first, then key and value strings for each entry.
        parcel.writeInt(extras.size());
        for (Map.Entry entry2 : (Set<Map.Entry>) extras.entrySet()) {
            parcel.writeString((String) entry2.getKey());
            parcel.writeString((String) entry2.getValue());
        }
        parcel.writeString(this.entityId);
    }

    /**
     * Main constructor that stores every field as given, with no null checks or copies of its own;
     * arguments come in a different order from the field declarations.
     */
    public MediaItem(
            int i,
            long j,
            String str,
            String str2,
            String str3,
            String str4,
            String str5,
            String str6,
            String str7,
            List list,
            Map map,
            Map map2,
            EpisodeItem2 episodeItem2,
            ReactionKind reactionKind,
            Originality originality,
            boolean z,
            boolean z2,
            boolean z3,
            boolean z4,
            boolean z5,
            boolean z6,
            boolean z7) {
        this.uri = str;
        this.title = str2;
        this.subtitle = str3;
        this.timestamp = j;
        this.description = str4;
        this.index = i;
        this.tracks = list;
        this.explicit = z;
        this.playable = z2;
        this.available = z3;
        this.source = reactionKind;
        this.counts = map;
        this.premium = z4;
        this.offline = z5;
        this.parent = episodeItem2;
        this.externalId = str5;
        this.locked = z6;
        this.hidden = z7;
        this.language = str6;
        this.originality = originality;
        this.extras = map2;
        this.entityId = str7;
    }

    public MediaItem(
            String str,
            String str2,
            String str3,
            long j,
            String str4,
            int i,
            List list,
            boolean z,
            boolean z2,
            boolean z3,
            ReactionKind reactionKind,
            Map map,
            boolean z4,
            boolean z5,
            EpisodeItem2 episodeItem2,
            String str5,
            boolean z6,
            boolean z7,
            String str6,
            String str7,
            int i2) {
        // Bit 262144 of i2 replaces the language with Locale.US.getLanguage(), which is "en".
        // Extras always start as Alignment.EMPTY and originality as Originality.Original.
        this(
                i,
                j,
                str,
                str2,
                str3,
                str4,
                str5,
                (262144 & i2) != 0 ? Locale.US.getLanguage() : str6,
                str7,
                list,
                map,
                Alignment.EMPTY,
                episodeItem2,
                reactionKind,
                Originality.Original,
                z,
                z2,
                z3,
                z4,
                z5,
                z6,
                z7);
    }
}
