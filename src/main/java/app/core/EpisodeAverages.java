/*
 * Immutable per-episode record of average streams and downloads that also hands the same values to
 * the MetricItem constructor and can be written to an Android Parcel; equality and hashing cover
 * the episode URI and both counts.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class EpisodeAverages extends MetricItem {
    public static final Parcelable.Creator<EpisodeAverages> CREATOR = new MetricCreator(6);
    public final int streams, downloads;
    public final String episodeUri;

    public EpisodeAverages(String episodeUri, int streams, int downloads) {
        // The superclass receives the URI, the stream count, the download count boxed as an
        // Integer, a true flag and a fixed metric key, while this class also keeps the three
        // values in its own fields.
        super(episodeUri, streams, Integer.valueOf(downloads), true, "average_streams_and_downloads_per_episode");
        this.episodeUri = episodeUri;
        this.streams = streams;
        this.downloads = downloads;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeAverages)) {
            return false;
        }
        EpisodeAverages episodeAverages = (EpisodeAverages) obj;
        if (!Intrinsics.areEqual(this.episodeUri, episodeAverages.episodeUri)) {
            return false;
        }
        if (this.streams != episodeAverages.streams) {
            return false;
        }
        return this.downloads == episodeAverages.downloads;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: with a URI hash of h, 2 streams and 3 downloads it
        // yields (h*31+2)*31+3, that is 961h+65.
        return (((this.episodeUri.hashCode() * 31) + this.streams) * 31) + this.downloads;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written as URI, then streams, then downloads, so a matching reader must
        // consume them in that same order.
        parcel.writeString(this.episodeUri);
        parcel.writeInt(this.streams);
        parcel.writeInt(this.downloads);
    }
}
