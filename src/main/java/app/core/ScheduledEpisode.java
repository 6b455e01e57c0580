/*
 * Parcelable status entry built from a title, a description and a double value; it passes these,
 * the scheduled-status string resource and an announcement text attribute to its ImageRef
 * superclass.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import fm.anchor.android.R;

public final class ScheduledEpisode extends ImageRef {
    public static final Parcelable.Creator<ScheduledEpisode> CREATOR = new ModelCreator(1);
    public final String title;
    public final String description;
    public final double duration;

    public ScheduledEpisode(String title, double value, String description) {
        super(R.string.episode_status_scheduled, R.attr.baseTextAnnouncement, title, description, value);
        this.title = title;
        this.description = description;
        this.duration = value;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ScheduledEpisode other) {
            return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.description, other.description) && Double.compare(this.duration, other.duration) == 0;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Adds the double's bit hash, (int)(bits ^ bits >>> 32), to hashString over description
        // seeded with title.hashCode() * 31, so title must be non-null.
        return (int) (Double.doubleToLongBits(this.duration) ^ Double.doubleToLongBits(this.duration) >>> 32) + MiscHelpers.hashString(this.description, (this.title.hashCode() * 31), 31);
    }

    /**
     * Parcel order is title, description, then the value, unlike the constructor's parameter
     * order; the creator must read them back in this order.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeDouble(this.duration);
    }

}
