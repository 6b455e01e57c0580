/*
 * Immutable parcelable record of a chart deeplink, holding four strings and a chart data list.
 * Equality compares all five fields. Hashing folds the four strings and the chart list's data
 * together. writeToParcel flattens the fields in declaration order so the static CREATOR can
 * rebuild them.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.spotify.s4p.navigationrequesttargets.targets.AnalyticsNotificationTarget$ChartDataList;

public final class ChartDeeplinkData extends ChartDeeplinkPayload {

    public static final Parcelable.Creator<ChartDeeplinkData> CREATOR = new CreatorFactory24(13);
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String link;
    public final AnalyticsNotificationTarget$ChartDataList chartData;

    public ChartDeeplinkData(String title, String subtitle, String imageUrl, String link, AnalyticsNotificationTarget$ChartDataList chartData) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.link = link;
        this.chartData = chartData;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartDeeplinkData)) {
            return false;
        }
        ChartDeeplinkData chartDeeplinkData = (ChartDeeplinkData) obj;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal here.
        if (!Intrinsics.areEqual(this.title, chartDeeplinkData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, chartDeeplinkData.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, chartDeeplinkData.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, chartDeeplinkData.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chartData, chartDeeplinkData.chartData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // title must be non-null for hashing. The other strings go through MiscHelpers.hashString
        // with multiplier 31, each result seeding the next, and the chart list's data hash is
        // added last.
        return this.chartData.getData().hashCode() + MiscHelpers.hashString(this.link, MiscHelpers.hashString(this.imageUrl, MiscHelpers.hashString(this.subtitle, this.title.hashCode() * 31, 31), 31), 31);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Field order here is the wire format: whatever reads the parcel back has to consume the
        // four strings in this order before the chart data.
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.link);
        this.chartData.writeToParcel(parcel, i);
    }
}
