/*
 * Builds a time-indexed subtitle sample from cue groups. Each group adds a start time with its
 * cues and, when it has a duration, an end time with an empty list. cueTimesUs and cues share
 * indexes, so cue list i applies from cueTimesUs[i] until the next time. Lookups search the time
 * array through Defaults3 helpers.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SubtitleCueSet implements Sample {
    /**
     * Sorts groups by ascending start time before they are merged.
     */
    public static final OrderingPair CUE_COMPARATOR = new OrderingPair(CueStartTimeFunction.INSTANCE, AscendingOrder.INSTANCE);
    public final ImmutableList cues;
    /**
     * Change points in microseconds, in ascending order. Slots that stay unused keep
     * Long.MAX_VALUE.
     */
    public final long[] cueTimesUs;

    public SubtitleCueSet(LocaleSetting localeSetting) {
        int i = localeSetting.size;
        // Fast path for exactly one group. The iterator check below rejects a size that disagrees
        // with the contents.
        if (i == 1) {
            Iterator it = localeSetting.iterator();
            Object first = it.next();
            if (!it.hasNext()) {
                CueGroup cueGroup = (CueGroup) first;
                long j = cueGroup.startTimeUs;
                // A start equal to the sentinel -9223372036854775807 is treated as 0.
                long j2 = j == -9223372036854775807L ? 0 : j;
                long j3 = cueGroup.durationUs;
                ImmutableList immutableList = cueGroup.cues;
                // Without a duration the cues never end, so one entry is enough.
                if (j3 == -9223372036854775807L) {
                    this.cues = ImmutableList.singletonOf(immutableList);
                    this.cueTimesUs = new long[]{j2};
                    return;
                }
                ServiceDefault serviceDefault = ImmutableList.EMPTY_ITERATOR;
                this.cues = ImmutableList.pairOf(immutableList, LocaleSetting.EMPTY);
                // Example: start 1000 and duration 500 give times [1000, 1500], holding the cues
                // and then an empty list.
                this.cueTimesUs = new long[]{j2, j3 + j2};
                return;
            }
            // The message lists up to five elements and adds ", ..." if more remain.
            StringBuilder builder = new StringBuilder("expected one element but was: <");
            builder.append(first);
            for (int k = 0; k < 4 && it.hasNext(); k++) {
                builder.append(", ");
                builder.append(it.next());
            }
            if (it.hasNext()) {
                builder.append(", ...");
            }
            builder.append('>');
            throw new IllegalArgumentException(builder.toString());
        }
        // Two slots per group cover one start and one end. Overlapping groups can leave slots
        // unused.
        this.cueTimesUs = new long[(i * 2)];
        Arrays.fill(this.cueTimesUs, Long.MAX_VALUE);
        ArrayList arrayList = new ArrayList();
        LocaleSetting w = ImmutableList.sortedCopyOf(CUE_COMPARATOR, localeSetting);
        int i2 = 0;
        int i3 = 0;
        while (i2 < w.size) {
            CueGroup cueGroup2 = (CueGroup) w.get(i2);
            long j4 = cueGroup2.startTimeUs;
            if (j4 == -9223372036854775807L) {
                j4 = 0;
            }
            long j5 = cueGroup2.durationUs;
            long j6 = j4 + j5;
            ImmutableList immutableList2 = cueGroup2.cues;
            // A start later than the last recorded time opens a new entry.
            if (i3 == 0 || this.cueTimesUs[i3 - 1] < j4) {
                this.cueTimesUs[i3] = j4;
                arrayList.add(immutableList2);
                i3++;
            } else {
                int i4 = i3 - 1;
                // The same time on an empty entry means the previous group ended exactly here, so
                // this group's cues fill that slot without a warning.
                if (this.cueTimesUs[i4] == j4 && ((ImmutableList) arrayList.get(i4)).isEmpty()) {
                    arrayList.set(i4, immutableList2);
                } else {
                    // Otherwise the previous entry is moved to this start and overwritten, so the
                    // earlier cues stop where this group begins.
                    SharedHelpers.logWarning("Truncating unsupported overlapping cues.");
                    this.cueTimesUs[i4] = j4;
                    arrayList.set(i4, immutableList2);
                }
            }
            // Example: groups (0, +100) and (50, +100). The first gives times 0 and 100. The
            // second overlaps, so slot 1 becomes 50 with its cues and an end at 150 is added,
            // giving [0, 50, 150].
            if (j5 != -9223372036854775807L) {
                this.cueTimesUs[i3] = j6;
                arrayList.add(LocaleSetting.EMPTY);
                i3++;
            }
            i2++;
        }
        this.cues = ImmutableList.copyOf(arrayList);
    }

    @Override // app.core.Sample
    public final int getCueIndex(long j) {
        // A result at or beyond the entry count means there is no later change, reported as -1.
        int a = Defaults3.indexAfter(this.cueTimesUs, j, false);
        if (a < this.cues.size()) {
            return a;
        }
        return -1;
    }

    @Override // app.core.Sample
    public final long getCueTimeUs(int i) {
        // Rejects indexes that would reach the Long.MAX_VALUE padding.
        Assertions.checkArgument(i < this.cues.size());
        return this.cueTimesUs[i];
    }

    @Override // app.core.Sample
    public final List getCuesAtTime(long j) {
        // A time before the first entry has nothing at or before it, so an empty list is returned.
        int d = Defaults3.indexAtOrBefore(this.cueTimesUs, j, false);
        if (d == -1) {
            ServiceDefault serviceDefault = ImmutableList.EMPTY_ITERATOR;
            return LocaleSetting.EMPTY;
        }
        return (ImmutableList) this.cues.get(d);
    }

    @Override // app.core.Sample
    public final int getEventTimeCount() {
        return this.cues.size();
    }
}
