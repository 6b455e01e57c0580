/*
 * Value type for a track: an id, a list field named mimeType, an enabled flag and start and end
 * times. equals compares all five fields.
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

public final class TrackInfo {
    public final String id;
    public final ImmutableList mimeType;
    public final boolean isEnabled;
    public final long startTime;
    public final long endTime;

    public TrackInfo(String id, ImmutableList mimeType, boolean isEnabled, long startTime, long endTime) {
        this.id = id;
        this.mimeType = mimeType;
        this.isEnabled = isEnabled;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TrackInfo)) {
                return false;
            }
            TrackInfo trackInfo = (TrackInfo) obj;
            if (!Intrinsics.areEqual(this.id, trackInfo.id) || !Intrinsics.areEqual(this.mimeType, trackInfo.mimeType) || this.isEnabled != trackInfo.isEnabled || this.startTime != trackInfo.startTime || this.endTime != trackInfo.endTime) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual multiplier-31 scheme. The boolean maps to 1231 or 1237 as in
        // Boolean.hashCode, and each long XORs its high and low 32 bits as in Long.hashCode. id
        // and mimeType must be non-null here.
        int idHash = this.id.hashCode() * 31;
        int mimeTypeHash = this.mimeType.hashCode();
        int enabledHash = this.isEnabled ? 1231 : 1237;
        long start = this.startTime;
        long end = this.endTime;
        return ((((enabledHash + ((mimeTypeHash + idHash) * 31)) * 31) + ((int) (start ^ (start >>> 32)))) * 31) + ((int) ((end >>> 32) ^ end));
    }
}
