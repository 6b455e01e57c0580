/*
 * Wraps an episode analytics overview response as an EpisodeOverviewState value. Equality and
 * hashing come from the response alone, so two wrappers of equal responses compare equal and hash
 * alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.s4p.episodeanalyticsrepository.model.EpisodeAnalyticsOverviewResponse;

public final class EpisodeOverviewWrapper implements EpisodeOverviewState {
    public final EpisodeAnalyticsOverviewResponse response;

    public EpisodeOverviewWrapper(EpisodeAnalyticsOverviewResponse response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeOverviewWrapper)) {
            return false;
        }
        EpisodeOverviewWrapper episodeOverviewWrapper = (EpisodeOverviewWrapper) obj;
        // Intrinsics.areEqual delegates to the response's equals and treats two null responses as
        // equal.
        if (!Intrinsics.areEqual(this.response, episodeOverviewWrapper.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }
}
