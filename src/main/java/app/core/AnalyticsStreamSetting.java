/*
 * Describes the analytics streams page as a parcelable link. Instances differ only by analyticsId,
 * which is also the only value written to a parcel. Logging metadata and consent type are
 * delegated to UiHelpers6.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AnalyticsStreamSetting implements Linkable {
    public static final Parcelable.Creator<AnalyticsStreamSetting> CREATOR;
    public final String analyticsId;
    public final String path;
    public final String uri;

    public AnalyticsStreamSetting(String analyticsId) {
        this.analyticsId = analyticsId;
        PageIdentifier priority = PageIdentifier.AAA_CON;
        // Every instance gets the same path and uri; only analyticsId varies.
        this.path = "s4p/analytics/streams";
        this.uri = "spotify:s4p:analytics-streams";
    }

    @Override
    public LoggingMetadata getLoggingMetadata() {
        // Passes this object to UiHelpers6, so the result depends on the path and uri above.
        return UiHelpers6.readFromBundle(this);
    }

    @Override
    public PageIdentifier getConsentType() {
        return UiHelpers6.fromKey(this);
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getUri() {
        return this.uri;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality looks at analyticsId alone; the constant path and uri cannot make two instances
        // differ.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsStreamSetting)) {
            return false;
        }
        return Intrinsics.areEqual(this.analyticsId, ((AnalyticsStreamSetting) obj).analyticsId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which fits areEqual treating two null ids as equal.
        String str = this.analyticsId;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only analyticsId; path and uri are rebuilt by the constructor.
        parcel.writeString(this.analyticsId);
    }

    static {
        CREATOR = new ParcelableCreator2(28);
    }
}
