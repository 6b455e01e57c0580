/*
 * Enum of subscriber statistics, each with a lowercase snake-case key, plus UNKNOWN. It is
 * parcelled through the constant's name rather than its key, so renaming a constant changes what
 * is written while changing a key does not. CREATOR is a StatCreator built with selector 4.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public enum SubscriberStat implements Parcelable {
    TOTAL_SUBSCRIBERS("total_subscribers"),
    NEW_SUBSCRIBERS("new_subscribers"),
    EPISODES_IN_SUBSCRIPTION("episodes_in_subscription"),
    RETENTION_RATE("subscriber_retention_rate"),
    CANCELLATION_RATE("subscriber_cancellation_rate"),
    GROWTH_RATE("subscriber_growth_rate"),
    UNKNOWN("unknown");

    public static final Parcelable.Creator<SubscriberStat> CREATOR = new StatCreator(4);
    public final String key;

    SubscriberStat(String str) {
        this.key = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }
}
