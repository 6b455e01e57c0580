/*
 * Immutable bundle of playback statistics, with a merge that combines any number of instances into
 * one. Plain counters and time or byte totals are summed. For inputs that have a value, earliest
 * time takes the minimum, join time the sum and longest stall the maximum. The three start sums
 * are added over inputs that have one. merge always supplies empty history lists, and EMPTY is
 * merge called with no inputs.
 */
package app.core;

import androidx.media3.common.C;

import java.util.Collections;
import java.util.List;

public final class TrackStats {
    /**
     * With no inputs every counter and time-in-state entry is 0, earliest time, join time and
     * longest stall are C.TIME_UNSET, and the three start sums are -1.
     */
    public static final TrackStats EMPTY = merge();
    public final int sessions;
    /**
     * merge reads exactly 16 entries from each input's array, so a shorter array throws
     * ArrayIndexOutOfBoundsException and entries past 16 are dropped.
     */
    public final long[] timeInState;
    /**
     * C.TIME_UNSET when no merged input had a value.
     */
    public final long earliestTime;
    public final int foregroundSessions;
    public final int abandonedSessions;
    public final int finishedSessions;
    public final int backgroundJoins;
    /**
     * Sum of the set join times, or C.TIME_UNSET if none was set.
     */
    public final long joinTime;
    public final int joins;
    public final int pauses;
    public final int bufferingPauses;
    public final int seeks;
    public final int stalls;
    /**
     * Largest set stall, or C.TIME_UNSET if none was set.
     */
    public final long longestStall;
    public final int adSessions;
    /**
     * This pair, and the bitrate and audio pairs below, are each summed independently by merge.
     */
    public final long heightTrackedTime;
    public final long heightTimeProduct;
    public final long bitrateTrackedTime;
    public final long bitrateTimeProduct;
    public final long audioTrackedTime;
    public final long audioBitrateTimeProduct;
    /**
     * Sample counts are summed plainly, while the matching sums use the -1 rule, so a count can be
     * positive while its sum stays -1 when every input left the sum unset.
     */
    public final int startHeightSamples;
    public final int startBitrateSamples;
    public final int startHeightSum;
    public final long startBitrateSum;
    public final int startAudioBitrateSamples;
    public final long startAudioBitrateSum;
    public final long bandwidthTime;
    public final long bandwidthBytes;
    public final long droppedFrames;
    public final long audioUnderruns;
    public final int failedSessions;
    public final int fatalErrors;
    public final int nonFatalErrors;

    public TrackStats(int sessions, long[] timeInState, List stateHistory, List positionHistory, long earliestTime,
            int foregroundSessions, int abandonedSessions, int finishedSessions, int backgroundJoins, long joinTime,
            int joins, int pauses, int bufferingPauses, int seeks, int stalls, long longestStall, int adSessions,
            List videoFormatHistory, List audioFormatHistory, long heightTrackedTime, long heightTimeProduct,
            long bitrateTrackedTime, long bitrateTimeProduct, long audioTrackedTime, long audioBitrateTimeProduct,
            int startHeightSamples, int startBitrateSamples, int startHeightSum, long startBitrateSum,
            int startAudioBitrateSamples, long startAudioBitrateSum, long bandwidthTime, long bandwidthBytes,
            long droppedFrames, long audioUnderruns, int failedSessions, int fatalErrors, int nonFatalErrors,
            List fatalErrorHistory, List nonFatalErrorHistory) {
        this.sessions = sessions;
        this.timeInState = timeInState;
        Collections.unmodifiableList(stateHistory);
        Collections.unmodifiableList(positionHistory);
        this.earliestTime = earliestTime;
        this.foregroundSessions = foregroundSessions;
        this.abandonedSessions = abandonedSessions;
        this.finishedSessions = finishedSessions;
        this.backgroundJoins = backgroundJoins;
        this.joinTime = joinTime;
        this.joins = joins;
        this.pauses = pauses;
        this.bufferingPauses = bufferingPauses;
        this.seeks = seeks;
        this.stalls = stalls;
        this.longestStall = longestStall;
        this.adSessions = adSessions;
        Collections.unmodifiableList(videoFormatHistory);
        Collections.unmodifiableList(audioFormatHistory);
        this.heightTrackedTime = heightTrackedTime;
        this.heightTimeProduct = heightTimeProduct;
        this.bitrateTrackedTime = bitrateTrackedTime;
        this.bitrateTimeProduct = bitrateTimeProduct;
        this.audioTrackedTime = audioTrackedTime;
        this.audioBitrateTimeProduct = audioBitrateTimeProduct;
        this.startHeightSamples = startHeightSamples;
        this.startBitrateSamples = startBitrateSamples;
        this.startHeightSum = startHeightSum;
        this.startBitrateSum = startBitrateSum;
        this.startAudioBitrateSamples = startAudioBitrateSamples;
        this.startAudioBitrateSum = startAudioBitrateSum;
        this.bandwidthTime = bandwidthTime;
        this.bandwidthBytes = bandwidthBytes;
        this.droppedFrames = droppedFrames;
        this.audioUnderruns = audioUnderruns;
        this.failedSessions = failedSessions;
        this.fatalErrors = fatalErrors;
        this.nonFatalErrors = nonFatalErrors;
        Collections.unmodifiableList(fatalErrorHistory);
        Collections.unmodifiableList(nonFatalErrorHistory);
    }

    public static TrackStats merge(TrackStats... trackStatsArr) {
        // A fresh array on each call, so the result never shares storage with an input.
        long[] timeInState = new long[16];
        int sessions = 0;
        int foregroundSessions = 0;
        int backgroundJoins = 0;
        int joins = 0;
        int pauses = 0;
        int bufferingPauses = 0;
        int seeks = 0;
        int stalls = 0;
        int adSessions = 0;
        int startHeightSamples = 0;
        int startBitrateSamples = 0;
        int startAudioBitrateSamples = 0;
        int failedSessions = 0;
        int fatalErrors = 0;
        int nonFatalErrors = 0;
        long heightTrackedTime = 0L;
        long heightTimeProduct = 0L;
        long bitrateTrackedTime = 0L;
        long bitrateTimeProduct = 0L;
        long audioTrackedTime = 0L;
        long audioBitrateTimeProduct = 0L;
        long bandwidthTime = 0L;
        long bandwidthBytes = 0L;
        long droppedFrames = 0L;
        long audioUnderruns = 0L;
        // Start sums begin at -1 and times at C.TIME_UNSET, so when every input is unset the
        // result stays unset instead of becoming 0.
        long startBitrateSum = -1L;
        long startAudioBitrateSum = -1L;
        long longestStall = C.TIME_UNSET;
        int startHeightSum = -1;
        long earliestTime = C.TIME_UNSET;
        long joinTime = C.TIME_UNSET;
        int abandonedSessions = 0;
        int finishedSessions = 0;
        // Int counters add with Java wraparound, so totals past Integer.MAX_VALUE turn negative;
        // long fields wrap the same way at Long.MAX_VALUE.
        for (TrackStats trackStats : trackStatsArr) {
            sessions += trackStats.sessions;
            // Per-index sum, so index i of the result is the total of index i across all inputs.
            for (int index = 0; index < 16; index++) {
                timeInState[index] += trackStats.timeInState[index];
            }
            // C.TIME_UNSET marks an unset time; -1 marks an unset total.
            long time = trackStats.earliestTime;
            // The first set value is adopted and later set values can lower it: for inputs
            // TIME_UNSET, 500, 300 the result is 500 after the second and 300 after the third.
            if (earliestTime == C.TIME_UNSET) {
                earliestTime = time;
            } else if (time != C.TIME_UNSET) {
                earliestTime = Math.min(earliestTime, time);
            }
            foregroundSessions += trackStats.foregroundSessions;
            abandonedSessions += trackStats.abandonedSessions;
            finishedSessions += trackStats.finishedSessions;
            backgroundJoins += trackStats.backgroundJoins;
            long join = trackStats.joinTime;
            // Set join times add up: 200, TIME_UNSET, 50 give 250, with the unset one skipped
            // instead of added.
            if (joinTime == C.TIME_UNSET) {
                joinTime = join;
            } else if (join != C.TIME_UNSET) {
                joinTime += join;
            }
            joins += trackStats.joins;
            pauses += trackStats.pauses;
            bufferingPauses += trackStats.bufferingPauses;
            seeks += trackStats.seeks;
            stalls += trackStats.stalls;
            long stall = trackStats.longestStall;
            // Keeps the largest set stall: 40, TIME_UNSET, 90 give 90.
            if (longestStall == C.TIME_UNSET) {
                longestStall = stall;
            } else if (stall != C.TIME_UNSET) {
                longestStall = Math.max(longestStall, stall);
            }
            adSessions += trackStats.adSessions;
            heightTrackedTime += trackStats.heightTrackedTime;
            heightTimeProduct += trackStats.heightTimeProduct;
            bitrateTrackedTime += trackStats.bitrateTrackedTime;
            bitrateTimeProduct += trackStats.bitrateTimeProduct;
            audioTrackedTime += trackStats.audioTrackedTime;
            audioBitrateTimeProduct += trackStats.audioBitrateTimeProduct;
            startHeightSamples += trackStats.startHeightSamples;
            startBitrateSamples += trackStats.startBitrateSamples;
            int heightSum = trackStats.startHeightSum;
            // Same adoption rule as the times, with -1 as unset: -1, 720, -1, 480 give 720 after
            // the second input and 1200 at the end.
            if (startHeightSum == -1) {
                startHeightSum = heightSum;
            } else if (heightSum != -1) {
                startHeightSum += heightSum;
            }
            long bitrateSum = trackStats.startBitrateSum;
            // The bitrate start sum follows the same rule, and so does the audio one below.
            if (startBitrateSum == -1L) {
                startBitrateSum = bitrateSum;
            } else if (bitrateSum != -1L) {
                startBitrateSum += bitrateSum;
            }
            startAudioBitrateSamples += trackStats.startAudioBitrateSamples;
            long audioBitrateSum = trackStats.startAudioBitrateSum;
            if (startAudioBitrateSum == -1L) {
                startAudioBitrateSum = audioBitrateSum;
            } else if (audioBitrateSum != -1L) {
                startAudioBitrateSum += audioBitrateSum;
            }
            bandwidthTime += trackStats.bandwidthTime;
            bandwidthBytes += trackStats.bandwidthBytes;
            droppedFrames += trackStats.droppedFrames;
            audioUnderruns += trackStats.audioUnderruns;
            failedSessions += trackStats.failedSessions;
            fatalErrors += trackStats.fatalErrors;
            nonFatalErrors += trackStats.nonFatalErrors;
        }
        // Histories are not merged; every history argument gets the shared empty list.
        List empty = Collections.EMPTY_LIST;
        // Arguments follow the constructor's order exactly; swapping two arguments of the same
        // type would still compile but silently mix fields.
        return new TrackStats(sessions, timeInState, empty, empty, earliestTime, foregroundSessions, abandonedSessions,
                finishedSessions, backgroundJoins, joinTime, joins, pauses, bufferingPauses, seeks, stalls,
                longestStall, adSessions, empty, empty, heightTrackedTime, heightTimeProduct, bitrateTrackedTime,
                bitrateTimeProduct, audioTrackedTime, audioBitrateTimeProduct, startHeightSamples,
                startBitrateSamples, startHeightSum, startBitrateSum, startAudioBitrateSamples, startAudioBitrateSum,
                bandwidthTime, bandwidthBytes, droppedFrames, audioUnderruns, failedSessions, fatalErrors,
                nonFatalErrors, empty, empty);
    }
}
