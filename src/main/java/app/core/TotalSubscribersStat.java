/*
 * A Parcelable stat entry keyed "total_subscribers" that holds a format string and a count.
 * Equality, hashing and parceling all use exactly these two fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TotalSubscribersStat extends AbstractOptionBase {
    public static final Parcelable.Creator<TotalSubscribersStat> CREATOR = new IndexedCreator(13);
    public final String format;
    public final int count;

    public TotalSubscribersStat(String str, int i) {
        // The display text is String.format(str) with an empty argument array. str therefore must
        // contain no argument specifiers: "%d subs" throws MissingFormatArgumentException, while
        // "%%" becomes "%".
        super(String.format(str, Arrays.copyOf(new Object[0], 0)), i, null, "total_subscribers", 396);
        this.format = str;
        this.count = i;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.core.StatEntry
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotalSubscribersStat)) {
            return false;
        }
        TotalSubscribersStat other = (TotalSubscribersStat) obj;
        return Intrinsics.areEqual(this.format, other.format) && this.count == other.count;
    }

    @Override // app.core.StatEntry
    public final int hashCode() {
        // For example, format "a" (hash 97) with count 2 gives 97 * 31 + 2 = 3009.
        return (this.format.hashCode() * 31) + this.count;
    }

    @Override // app.core.StatEntry, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the format first, then the count, so CREATOR must read them back in that order.
        parcel.writeString(this.format);
        parcel.writeInt(this.count);
    }
}
