/*
 * Wraps one audience-response data object as a ValueHolder, with value equality on that object.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.s4p.analyticscommon.model.NonhostedAnalyticsAudienceResponse;

public final class NonhostedAudienceData implements ValueHolder {

    public final NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData data;

    public NonhostedAudienceData(
            NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData data12) {
        this.data = data12;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonhostedAudienceData)) {
            return false;
        }
        NonhostedAudienceData nonhostedAudienceData = (NonhostedAudienceData) obj;
        // areEqual tolerates a null on either side.
        if (!Intrinsics.areEqual(this.data, nonhostedAudienceData.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences data directly, so instances must hold non-null data
        // before they are hashed.
        return this.data.hashCode();
    }
}
