/*
 * Mutable description of one playback period: its ids, window index, duration, position in the
 * window, placeholder flag and ad playback state. set overwrites every field at once, so one
 * instance can be reused; the constructor starts with the empty ad state. The ad queries look
 * groups up by index and read each group's count, durations and per-ad states; several only
 * null-check the group and then return a fixed value. equals and hashCode cover every field.
 */
package app.core;

import java.util.Objects;

public final class PlaybackPeriod {
    static {
        Strings2.requireIndices(0, 1, 2, 3, 4);
    }

    public AdPlaybackState adPlaybackState;
    /**
     * Microseconds; -9223372036854775807 is treated as unknown by the checks below.
     */
    public long durationUs;
    public Integer id;
    public boolean isPlaceholder;
    public long positionInWindowUs;
    public Object uid;
    public int windowIndex;

    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        AdGroup adGroup = this.adPlaybackState.getAdGroup(adGroupIndex);
        // When count is -1 the durations array is not read and the unset time is returned instead.
        if (adGroup.count != -1) {
            return adGroup.durationsUs[adIndexInAdGroup];
        }
        // unset time
        return -9223372036854775807L;
    }

    public final int getAdGroupIndexForPositionUs(long positionUs) {
        AdPlaybackState adPlaybackState2 = this.adPlaybackState;
        long j = this.durationUs;
        adPlaybackState2.getClass();
        // Long.MIN_VALUE, or a position at or past a known duration, has no ad group; e.g.
        // duration 10000 with position 10000 returns -1.
        if (positionUs == Long.MIN_VALUE || (j != -9223372036854775807L && positionUs >= j)) {
            return -1;
        }
        int index = 0;
        int i;
        while (true) {
            i = adPlaybackState2.adGroupCount;
            if (index >= i) {
                break;
            }
            // These getClass() calls only null-check the group, so a null group throws
            // NullPointerException.
            adPlaybackState2.getAdGroup(index).getClass();
            adPlaybackState2.getAdGroup(index).getClass();
            // A group is chosen only for a negative position, and then only if its ad count is -1
            // or it still has a pending ad; otherwise the scan moves on.
            if (0L > positionUs) {
                AdGroup adGroup = adPlaybackState2.getAdGroup(index);
                int i2 = adGroup.count;
                if (i2 == -1 || adGroup.findFirstPendingAd(-1) < i2) {
                    break;
                }
            }
            index++;
        }
        // With a known duration the found index is returned unless that duration is negative.
        if (index < i) {
            if (j != -9223372036854775807L) {
                adPlaybackState2.getAdGroup(index).getClass();
                if (0L > j) {
                    return -1;
                }
            }
            return index;
        }
        return -1;
    }

    public final int getAdGroupIndexAfterPositionUs(long j) {
        AdPlaybackState adPlaybackState2 = this.adPlaybackState;
        int i = adPlaybackState2.adGroupCount;
        int i2 = i - 1;
        // i2 was just set to i - 1, so this holds whenever it is reached and the last group is
        // null-checked before the loop.
        if (i2 == i - 1) {
            adPlaybackState2.getAdGroup(i2).getClass();
        }
        while (true) {
            // Scans down from the last group: a non-negative position or Long.MIN_VALUE stops at
            // once on the last group, while any other negative position walks below zero and
            // returns -1.
            if (i2 < 0 || j == Long.MIN_VALUE) {
                break;
            }
            adPlaybackState2.getAdGroup(i2).getClass();
            if (j >= 0) {
                break;
            }
            i2--;
        }
        if (i2 < 0) {
            return -1;
        }
        AdGroup adGroup = adPlaybackState2.getAdGroup(i2);
        int i3 = adGroup.count;
        // A group with a known count is returned only if some ad is in state 0 or 1, otherwise -1;
        // a count of -1 returns the group without checking states.
        if (i3 != -1) {
            for (int i4 = 0; i4 < i3; i4++) {
                int i5 = adGroup.states[i4];
                if (i5 == 0 || i5 == 1) {
                    return i2;
                }
            }
            return -1;
        }
        return i2;
    }

    public final long getAdGroupTimeUs(int adGroupIndex) {
        // Only null-checks the group; every group reports time 0.
        this.adPlaybackState.getAdGroup(adGroupIndex).getClass();
        return 0;
    }

    public final int getFirstAdIndexToPlay(int adGroupIndex) {
        return this.adPlaybackState.getAdGroup(adGroupIndex).findFirstPendingAd(-1);
    }

    public final boolean isAdGroupPlayed(int adGroupIndex) {
        // Null-checks the group and reports false for any index.
        this.adPlaybackState.getAdGroup(adGroupIndex).getClass();
        return false;
    }

    public final boolean isLastAdGroupRemoved(int adGroupIndex) {
        AdPlaybackState adPlaybackState2 = this.adPlaybackState;
        int i = adPlaybackState2.adGroupCount;
        // Any index but the last returns false, and the last index also returns false after its
        // group is null-checked.
        if (adGroupIndex != i - 1) {
            return false;
        }
        int i2 = i - 1;
        if (adGroupIndex != i2) {
            return false;
        }
        adPlaybackState2.getAdGroup(i2).getClass();
        return false;
    }

    public final void set(Integer period, Object obj, int windowIndex2, long j, long j2, AdPlaybackState adPlaybackState2, boolean isPlaceholder2) {
        this.id = period;
        this.uid = obj;
        this.windowIndex = windowIndex2;
        this.durationUs = j;
        this.positionInWindowUs = j2;
        this.adPlaybackState = adPlaybackState2;
        this.isPlaceholder = isPlaceholder2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class rather than instanceof before comparing fields.
        if (obj == null || !PlaybackPeriod.class.equals(obj.getClass())) {
            return false;
        }
        PlaybackPeriod playbackPeriod = (PlaybackPeriod) obj;
        if (!Objects.equals(this.id, playbackPeriod.id) || !Objects.equals(this.uid, playbackPeriod.uid) || this.windowIndex != playbackPeriod.windowIndex || this.durationUs != playbackPeriod.durationUs || this.positionInWindowUs != playbackPeriod.positionInWindowUs || this.isPlaceholder != playbackPeriod.isPlaceholder || !Objects.equals(this.adPlaybackState, playbackPeriod.adPlaybackState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.id;
        // Starts at 217 (7 times 31) and folds each field in with multiplier 31; longs fold as
        // high xor low 32 bits, e.g. durationUs 2^32 + 5 contributes 1 ^ 5 = 4.
        int i = (217 + (num == null ? 0 : num.hashCode())) * 31;
        Object obj = this.uid;
        int i1 = ((i + (obj != null ? obj.hashCode() : 0)) * 31 + this.windowIndex) * 31;
        long j = this.durationUs;
        long j2 = this.positionInWindowUs;
        int i2 = (((i1 + (int) (j ^ (j >>> 32))) * 31 + (int) (j2 ^ (j2 >>> 32))) * 31 + (this.isPlaceholder ? 1 : 0)) * 31;
        return this.adPlaybackState.hashCode() + i2;
    }

    public PlaybackPeriod() {
        // Starts with the empty ad state so the ad queries have a state to read before set is
        // called.
        this.adPlaybackState = AdPlaybackState.EMPTY;
    }
}
