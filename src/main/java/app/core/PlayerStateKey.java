/*
 * Immutable key grouping a format, a track group, an allocator, a DrmSession and a live flag, with
 * value equality over all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateKey {
    public final MediaFormat2 format;
    public final BarChartModel trackGroup;
    public final Allocator allocator;
    public final DrmSession timeline;
    public final boolean isLive;

    public PlayerStateKey(MediaFormat2 format2, BarChartModel trackGroup, Allocator allocator, DrmSession session, boolean live) {
        super();
        this.format = format2;
        this.trackGroup = trackGroup;
        this.allocator = allocator;
        this.timeline = session;
        this.isLive = live;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PlayerStateKey)) return false;
        PlayerStateKey other = (PlayerStateKey) object;
        if (!Intrinsics.areEqual(this.format, other.format)) return false;
        if (!Intrinsics.areEqual(this.trackGroup, other.trackGroup)) return false;
        if (!Intrinsics.areEqual(this.allocator, other.allocator)) return false;
        // The DrmSession field is compared by calling equals on it, so unlike the three fields
        // above it must not be null.
        if (!this.timeline.equals(other.timeline)) return false;
        if (this.isLive != other.isLive) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // hashCode is called on all four object fields, so none may be null here; 1231 and 1237
        // match Boolean.hashCode for true and false.
        int i = ((((this.format.hashCode() * 31) + this.trackGroup.hashCode()) * 31) + this.allocator.hashCode());
        return (i * 31 + this.timeline.hashCode()) * 31 + (this.isLive ? 1231 : 1237);
    }
}
