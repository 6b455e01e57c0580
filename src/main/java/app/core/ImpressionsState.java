/*
 * Immutable value holding impressions data together with visible and playing flags, compared field
 * by field in declaration order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.s4p.episodeanalyticsrepository.model.ImpressionsData;

public final class ImpressionsState implements AnalyticsViewState {

    public final ImpressionsData impressions;
    public final boolean isVisible;
    public final boolean isPlaying;

    public ImpressionsState(ImpressionsData impressions, boolean isVisible, boolean isPlaying) {
        super();
        this.impressions = impressions;
        this.isVisible = isVisible;
        this.isPlaying = isPlaying;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ImpressionsState)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.impressions, ((ImpressionsState)other).impressions)) {
            return false;
        }
        if(this.isVisible != ((ImpressionsState)other).isVisible) {
            return false;
        }
        return this.isPlaying == ((ImpressionsState)other).isPlaying;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as hash times 31 plus the next field, with booleans hashed as 1231 or
        // 1237. It calls impressions.hashCode() directly, so it requires non-null impressions,
        // whereas equals tolerates null there.
        return (this.isPlaying ? 1231 : 1237) + ((this.isVisible ? 1231 : 1237) + this.impressions.hashCode() * 0x1F) * 0x1F;
    }
}
