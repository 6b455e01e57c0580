/*
 * Stateless page request singleton whose id is "episode_analytics_overview". createEvent wraps
 * that id in an AnalyticsEvent. Parceling writes a single int and leaves reconstruction to the
 * shared CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class EpisodeAnalyticsOverview implements PageRequest {
    public static final EpisodeAnalyticsOverview INSTANCE = new EpisodeAnalyticsOverview();

    public static final Parcelable.Creator<EpisodeAnalyticsOverview> CREATOR = new MultiParcelCreator(12);

    @Override
    public final AnalyticsEvent createEvent() {
        return new AnalyticsEvent(getId());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        return "episode_analytics_overview";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }
}
