/*
 * Parcelable pair of a URI and a playback snapshot, with value equality over both.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReducerHost implements Parcelable {
    public final String uri;
    public final PlaybackSnapshot playback;
    public static final Parcelable.Creator<ReducerHost> CREATOR = new ParcelableCreators(7);
    public ReducerHost(String uri, PlaybackSnapshot playback) {
        this.uri = uri;
        this.playback = playback;
    }
    /**
     * Takes the URI of the given host and a new playback snapshot and returns a new instance; the
     * given host is not modified.
     */
    public static ReducerHost copy(ReducerHost host, PlaybackSnapshot playback) {
        String uri = host.uri;
        return new ReducerHost(uri, playback);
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
        if (!(other instanceof ReducerHost)) {
            return false;
        }
        ReducerHost otherHost = (ReducerHost) other;
        String uri = otherHost.uri;
        if (!Intrinsics.areEqual(this.uri, uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(playback, otherHost.playback)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so uri and playback must be non-null for hashing, even
        // though equals accepts nulls.
        int hash = uri.hashCode() * 31;
        return playback.hashCode() + hash;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as URI then snapshot, and the CREATOR has to read them back in that order.
        parcel.writeString(uri);
        parcel.writeParcelable(playback, flags);
    }
}
