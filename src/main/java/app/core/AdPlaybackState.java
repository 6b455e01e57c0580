/*
 * Wraps an array of ad groups and formats it for debugging, with a shared DEFAULT group returned
 * for negative indexes. The static initializer builds DEFAULT from an empty template group.
 * Equality, hashing and toString read only adGroupCount and the adGroups array.
 */
package app.core;

import java.util.Arrays;

public final class AdPlaybackState {
    /**
     * Shared state with no groups, so adGroupCount is 0.
     */
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new AdGroup[0]);
    public static final AdGroup DEFAULT;
    public final int adGroupCount;
    public final AdGroup[] adGroups;

    static {
        // The template's arrays are empty, so every copy below has length 0 and each fill covers
        // an empty range. DEFAULT differs from the template in its first constructor argument,
        // which is 0 instead of -1.
        AdGroup adGroup = new AdGroup(-1, -1, new int[0], new MediaSpec[0], new long[0], new String[0]);
        int[] states = adGroup.states;
        int length = states.length;
        int max = Math.max(0, length);
        int[] statesCopy = Arrays.copyOf(states, max);
        Arrays.fill(statesCopy, length, max, 0);
        long[] durations = adGroup.durationsUs;
        int length2 = durations.length;
        int max2 = Math.max(0, length2);
        long[] durationsCopy = Arrays.copyOf(durations, max2);
        // -9223372036854775807L marks an unset duration
        Arrays.fill(durationsCopy, length2, max2, -9223372036854775807L);
        MediaSpec[] media = (MediaSpec[]) Arrays.copyOf(adGroup.media, 0);
        String[] ids = (String[]) Arrays.copyOf(adGroup.ids, 0);
        DEFAULT = new AdGroup(0L, adGroup.count, statesCopy, media, durationsCopy, ids);
        Defaults3.toKeyString(1);
        Defaults3.toKeyString(2);
        Defaults3.toKeyString(3);
        Defaults3.toKeyString(4);
    }

    public AdPlaybackState(AdGroup[] groups) {
        this.adGroupCount = groups.length;
        this.adGroups = groups;
    }

    /**
     * Negative indexes such as -1 yield DEFAULT. An index at or past adGroupCount throws
     * ArrayIndexOutOfBoundsException.
     */
    public final AdGroup getAdGroup(int i) {
        return i < 0 ? DEFAULT : this.adGroups[i];
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, and groups are compared element by element with
        // AdGroup.equals.
        return obj != null && AdPlaybackState.class == obj.getClass() && this.adGroupCount == ((AdPlaybackState) obj).adGroupCount && Arrays.equals(this.adGroups, ((AdPlaybackState) obj).adGroups);
    }

    public final int hashCode() {
        // Casting the long constant to int keeps its low 32 bits, which are 1. With 2 groups the
        // added term is ((2*961)*31 + 1)*961 = 57259263.
        return Arrays.hashCode(this.adGroups) + (((((this.adGroupCount * 961) + 0) * 31) + ((int) (-9223372036854775807L))) * 961);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[");
        // The time is printed as 0 for every group. Each ad shows a one-letter state and its
        // duration, so states {1, 4} print state=R and state=!.
        for (int i = 0; i < this.adGroups.length; i++) {
            builder.append("adGroup(timeUs=");
            builder.append(0);
            builder.append(", ads=[");
            this.adGroups[i].getClass();
            for (int i2 = 0; i2 < this.adGroups[i].states.length; i2++) {
                builder.append("ad(state=");
                int i3 = this.adGroups[i].states[i2];
                // Codes 0 to 4 map to _, R, S, P and !, and any other code prints ?.
                if (i3 == 0) {
                    builder.append('_');
                } else if (i3 == 1) {
                    builder.append('R');
                } else if (i3 == 2) {
                    builder.append('S');
                } else if (i3 == 3) {
                    builder.append('P');
                } else if (i3 != 4) {
                    builder.append('?');
                } else {
                    builder.append('!');
                }
                builder.append(", durationUs=");
                builder.append(this.adGroups[i].durationsUs[i2]);
                builder.append(')');
                if (i2 < this.adGroups[i].states.length - 1) {
                    builder.append(", ");
                }
            }
            builder.append("])");
            if (i < this.adGroups.length - 1) {
                builder.append(", ");
            }
        }
        builder.append("])");
        return builder.toString();
    }
}
