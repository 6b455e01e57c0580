/*
 * Parcelable page link for one podcast episode's options. It stores the episode id and reports a
 * fixed path. The episode id serves as its id and as its only identity for equality, hashing and
 * parcelling. The page descriptor and identifier come from UiHelpers6 helpers given this instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PodcastEpisodeOptions implements Linkable {
    public final String episodeId;
    public final String path = "s4p/podcast/episode/options/non-hosted";
    public final String id;
    public static final Parcelable.Creator<PodcastEpisodeOptions> CREATOR = new IndexedCreator(9);

    public PodcastEpisodeOptions(String episodeId) {
        this.episodeId = episodeId;
        PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
        // id always equals episodeId, so getId returns the episode id.
        this.id = episodeId;
    }

    @Override
    public final PageDescriptor toPage() {
        return UiHelpers6.readFromBundle(this);
    }

    @Override
    public final PageIdentifier getPageIdentifier() {
        return UiHelpers6.fromKey(this);
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PodcastEpisodeOptions)) {
            return false;
        }
        PodcastEpisodeOptions other = (PodcastEpisodeOptions) object;
        // Only episodeId is compared. path is a constant and id copies episodeId, so this covers
        // all the state that can differ.
        if (!Intrinsics.areEqual(this.episodeId, other.episodeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same field equals compares, so equal instances hash alike.
        return this.episodeId.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only episodeId is written. path is a constant and id duplicates episodeId, so neither
        // needs storing.
        parcel.writeString(this.episodeId);
    }
}
