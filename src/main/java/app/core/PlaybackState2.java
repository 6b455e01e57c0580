/*
 * Immutable value holder for a screen state made of twenty final fields, each set once by the
 * constructor. Its equals and hashCode visit the fields in the same declared order, so two states
 * built from equal inputs compare equal and hash alike. Any new field must be added to the
 * constructor, equals and hashCode together, or the equality contract breaks.
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class PlaybackState2 extends CommentsContentState {
    public final boolean chartVisible;
    public final ImmutableList chartItems;
    public final boolean artworkVisible;
    public final ArtworkRef artwork;
    public final boolean loadEnabled;
    /**
     * Compared by reference in equals, not with equals().
     */
    public final LoadState3 loadState;
    public final Marker9 marker;
    public final ErrorKind2 errorKind;
    public final boolean queueVisible;
    public final QueueState queueState;
    public final ImmutableList secondaryItems;
    public final boolean eventsEnabled;
    public final ScreenEventHandler eventHandler;
    public final PlayerServiceHolder serviceHolder;
    public final Set itemSet;
    /**
     * Like loadState, this is compared by reference in equals. It may be null, which hashes as 0.
     */
    public final QualityLevel qualityLevel;
    public final boolean qualityEnabled;
    public final ErrorState2 errorState;
    public final boolean footerVisible;
    public final boolean footerEnabled;

    public PlaybackState2(boolean chartVisible, ImmutableList chartItems, boolean artworkVisible, ArtworkRef artwork, boolean loadEnabled, LoadState3 loadState, Marker9 marker, ErrorKind2 errorKind, boolean queueVisible, QueueState queueState, ImmutableList secondaryItems, boolean eventsEnabled, ScreenEventHandler eventHandler, PlayerServiceHolder serviceHolder, Set itemSet, QualityLevel qualityLevel, boolean qualityEnabled, ErrorState2 errorState, boolean footerVisible, boolean footerEnabled) {
        this.chartVisible = chartVisible;
        this.chartItems = chartItems;
        this.artworkVisible = artworkVisible;
        this.artwork = artwork;
        this.loadEnabled = loadEnabled;
        this.loadState = loadState;
        this.marker = marker;
        this.errorKind = errorKind;
        this.queueVisible = queueVisible;
        this.queueState = queueState;
        this.secondaryItems = secondaryItems;
        this.eventsEnabled = eventsEnabled;
        this.eventHandler = eventHandler;
        this.serviceHolder = serviceHolder;
        this.itemSet = itemSet;
        this.qualityLevel = qualityLevel;
        this.qualityEnabled = qualityEnabled;
        this.errorState = errorState;
        this.footerVisible = footerVisible;
        this.footerEnabled = footerEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackState2)) {
            return false;
        }
        PlaybackState2 playbackState2 = (PlaybackState2) obj;
        // Booleans, loadState and qualityLevel use !=. itemSet is compared with its own equals, so
        // a null itemSet on this side throws NullPointerException. Every other object field goes
        // through Intrinsics.areEqual, which treats two nulls as equal. The first mismatch
        // short-circuits to false.
        if (this.chartVisible != playbackState2.chartVisible || !Intrinsics.areEqual(this.chartItems, playbackState2.chartItems) || this.artworkVisible != playbackState2.artworkVisible || !Intrinsics.areEqual(this.artwork, playbackState2.artwork) || this.loadEnabled != playbackState2.loadEnabled || this.loadState != playbackState2.loadState || !Intrinsics.areEqual(this.marker, playbackState2.marker) || !Intrinsics.areEqual(this.errorKind, playbackState2.errorKind) || this.queueVisible != playbackState2.queueVisible || !Intrinsics.areEqual(this.queueState, playbackState2.queueState) || !Intrinsics.areEqual(this.secondaryItems, playbackState2.secondaryItems) || this.eventsEnabled != playbackState2.eventsEnabled || !Intrinsics.areEqual(this.eventHandler, playbackState2.eventHandler) || !Intrinsics.areEqual(this.serviceHolder, playbackState2.serviceHolder) || !this.itemSet.equals(playbackState2.itemSet) || this.qualityLevel != playbackState2.qualityLevel || this.qualityEnabled != playbackState2.qualityEnabled || !Intrinsics.areEqual(this.errorState, playbackState2.errorState) || this.footerVisible != playbackState2.footerVisible || this.footerEnabled != playbackState2.footerEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier chain. Boolean.hashCode gives 1231 for true and 1237 for false,
        // so a true chartVisible yields 1231 × 31 = 38161. A chartItems hash of 5 then gives (5 +
        // 38161) × 31 = 1183146.
        int hashBoolean = Boolean.hashCode(this.chartVisible) * 31;
        int hashCode = (this.chartItems.hashCode() + hashBoolean) * 31;
        int hashBoolean2 = (Boolean.hashCode(this.artworkVisible) + hashCode) * 31;
        ArtworkRef artwork = this.artwork;
        // The nullable fields (artwork, marker, errorKind, queueState, qualityLevel and
        // errorState) each add 0 when null.
        int hashCode2 = (hashBoolean2 + (artwork == null ? 0 : artwork.hashCode())) * 31;
        int hashBoolean3 = (Boolean.hashCode(this.loadEnabled) + hashCode2) * 31;
        // chartItems, loadState, secondaryItems, eventHandler and serviceHolder are dereferenced
        // directly. hashCode therefore needs them non-null, even though equals accepts null for
        // them.
        int hashCode3 = (this.loadState.hashCode() + hashBoolean3) * 31;
        Marker9 marker = this.marker;
        int hashCode4 = (hashCode3 + (marker == null ? 0 : marker.hashCode())) * 31;
        ErrorKind2 errorKind = this.errorKind;
        int hashCode5 = (hashCode4 + (errorKind == null ? 0 : errorKind.hashCode())) * 31;
        int hashBoolean4 = (Boolean.hashCode(this.queueVisible) + hashCode5) * 31;
        QueueState queueState = this.queueState;
        int hashCode6 = (hashBoolean4 + (queueState == null ? 0 : queueState.hashCode())) * 31;
        int hashCode7 = (this.secondaryItems.hashCode() + hashCode6) * 31;
        int hashBoolean5 = (Boolean.hashCode(this.eventsEnabled) + hashCode7) * 31;
        int hashCode8 = (this.eventHandler.hashCode() + hashBoolean5) * 31;
        // The itemSet step is handed to HashHelpers.mixObject with the running value and
        // multiplier 31, keeping the same field order as equals.
        int hashCombine = HashHelpers.mixObject((this.serviceHolder.hashCode() + hashCode8) * 31, 31, this.itemSet);
        QualityLevel qualityLevel = this.qualityLevel;
        int hashCode9 = (hashCombine + (qualityLevel == null ? 0 : qualityLevel.hashCode())) * 31;
        int hashBoolean6 = (Boolean.hashCode(this.qualityEnabled) + hashCode9) * 31;
        ErrorState2 errorState = this.errorState;
        int hashCode10 = (hashBoolean6 + (errorState == null ? 0 : errorState.hashCode())) * 31;
        int hashBoolean7 = (Boolean.hashCode(this.footerVisible) + hashCode10) * 31;
        // The last field is added without a trailing multiply, which ends the chain.
        return Boolean.hashCode(this.footerEnabled) + hashBoolean7;
    }
}
