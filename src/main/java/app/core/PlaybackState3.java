/*
 * Parcelable snapshot of an item's follow flag, title, subtitle, playable flag and load status,
 * with value equality over all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaybackState3 implements Saveable {
    public final boolean isFollowed;
    public final String title;
    public final String subtitle;
    public final boolean isPlayable;
    public final LoadState3 status;
    public static final Parcelable.Creator<PlaybackState3> CREATOR = new CreatorFactory24(25);
    public PlaybackState3(boolean isFollowed, String title, String subtitle, boolean isPlayable, LoadState3 status) {
        this.isFollowed = isFollowed;
        this.title = title;
        this.subtitle = subtitle;
        this.isPlayable = isPlayable;
        this.status = status;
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
        if (!(other instanceof PlaybackState3)) {
            return false;
        }
        PlaybackState3 otherState = (PlaybackState3) other;
        boolean isFollowed = otherState.isFollowed;
        if (this.isFollowed != isFollowed) {
            return false;
        }
        // Titles and subtitles may be null; areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(title, otherState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, otherState.subtitle)) {
            return false;
        }
        if (isPlayable != otherState.isPlayable) {
            return false;
        }
        // Status is compared by reference, not by equals.
        return status == otherState.status;
    }
    @Override
    public final int hashCode() {
        // Chains each field with 31 in constructor order, with null strings adding 0; a followed
        // state starts from 1231 × 31 = 38161.
        int hash = (isFollowed ? 1231 : 1237) * 31;
        String title = this.title;
        int hash1 = (hash + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int hash2 = (hash1 + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        int hash3 = ((isPlayable ? 1231 : 1237) + hash2) * 31;
        // Status must be non-null here, since hashCode is called on it directly.
        return status.hashCode() + hash3;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the fields in constructor order with booleans as 1 or 0, and the CREATOR must
        // read them back in the same order.
        parcel.writeInt(isFollowed ? 1 : 0);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeInt(isPlayable ? 1 : 0);
        parcel.writeParcelable(status, flags);
    }
}
