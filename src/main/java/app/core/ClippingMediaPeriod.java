/*
 * Wraps another media period and confines everything it reports to the window from startUs to
 * endUs, where an endUs of Long.MIN_VALUE means no end. prepare registers this object with the
 * wrapped period, and the wrapped period's callbacks come back through handle and
 * onContinueLoadingRequested, which forward them with this object as the source. selectTracks
 * swaps the caller's streams for ClippingSampleStream wrappers around the wrapped period's
 * streams. Positions returned from track selection, seeks and discontinuities are clamped to the
 * window. pendingStartUs holds one initial discontinuity that readDiscontinuity reports once and
 * that a seek discards.
 */
package app.core;

import androidx.media3.exoplayer.source.ClippingMediaSource;

public final class ClippingMediaPeriod implements MediaPeriod, EventHandler {
    public final MediaPeriod wrapped;
    public EventHandler callback;
    /**
     * While this is set, maybeThrowPrepareError throws it and handle withholds the prepared event.
     */
    public ClippingMediaSource.IllegalClippingException pendingError;
    public ClippingSampleStream[] childStreams;
    /**
     * -9223372036854775807 (Long.MIN_VALUE + 1) is the unset sentinel, meaning no discontinuity is
     * pending.
     */
    public long pendingStartUs;
    public long startUs;
    public long endUs;

    public ClippingMediaPeriod(MediaPeriod wrapped, boolean wasDynamic, long startUs, long endUs) {
        this.wrapped = wrapped;
        this.childStreams = new ClippingSampleStream[0];
        // Only a period flagged as dynamic starts with a pending discontinuity at startUs.
        this.pendingStartUs = wasDynamic ? startUs : -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final void onContinueLoadingRequested(PlaybackPositionSource source) {
        MediaPeriod wrapped = (MediaPeriod) source;
        SequenceableLoaderCallback cb = this.callback;
        cb.onContinueLoadingRequested(this);
    }

    @Override
    public final long selectTracks(TrackSelector[] selectors, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        // Each incoming stream must be null or a ClippingSampleStream from an earlier call because
        // of the cast below; the wrapped period only ever sees the inner streams.
        this.childStreams = new ClippingSampleStream[streams.length];
        SampleStream[] mediaPeriodStreams = new SampleStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            ClippingSampleStream[] cArr = this.childStreams;
            cArr[i] = (ClippingSampleStream) streams[i];
            SampleStream s;
            if (cArr[i] != null) {
                s = cArr[i].wrapped;
            } else {
                s = null;
            }
            mediaPeriodStreams[i] = s;
        }
        long duration = this.wrapped.selectTracks(selectors, mayRetainStreamFlags, mediaPeriodStreams, streamResetFlags, positionUs);
        long j = this.endUs;
        // For example, with a position of 1,000,000, a returned value of 3,000,000 and endUs
        // 2,000,000, the max is 3,000,000 and the result is clamped down to 2,000,000.
        long max = Math.max(duration, positionUs);
        long adjustedPositionUs = j != Long.MIN_VALUE ? Math.min(max, j) : max;
        long finalPos;
        // A pending discontinuity is only recomputed, never created here; it is replaced by the
        // clamped position or cleared.
        if (this.isClipped()) {
            finalPos = adjustedPositionUs;
            if (duration >= positionUs) {
                // Keep the discontinuity only if a selected format has non-sync samples.
                boolean keepDiscontinuity = false;
                // A returned position of 0 clears the discontinuity without looking at any format.
                if (duration != 0L) {
                    for (TrackSelector selector : selectors) {
                        if (selector == null)
                            continue;
                        Format2 f = selector.getSelectedFormat();
                        if (!MediaUtil.allSamplesAreSyncSamples(f.sampleMimeType, f.codecs)) {
                            keepDiscontinuity = true;
                            break;
                        }
                    }
                }
                if (!keepDiscontinuity) {
                    finalPos = -9223372036854775807L;
                }
            }
        } else {
            finalPos = -9223372036854775807L;
        }
        this.pendingStartUs = finalPos;
        // An existing wrapper is reused only while it still wraps the same inner stream. Otherwise
        // a new one is made, and null inner streams leave null slots.
        for (int i = 0; i < streams.length; i++) {
            SampleStream s = mediaPeriodStreams[i];
            if (s == null) {
                this.childStreams[i] = null;
            } else {
                ClippingSampleStream[] cArr2 = this.childStreams;
                if (cArr2[i] == null || cArr2[i].wrapped != s) {
                    cArr2[i] = new ClippingSampleStream(this, s);
                }
            }
            // The caller's array is overwritten in place, so it now holds wrappers rather than the
            // streams passed in.
            streams[i] = this.childStreams[i];
        }
        return adjustedPositionUs;
    }

    /**
     * True while an initial discontinuity is still waiting to be read.
     */
    public final boolean isClipped() {
        long pendingInitialDiscontinuityPositionUs = this.pendingStartUs;
        return pendingInitialDiscontinuityPositionUs != -9223372036854775807L;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long wrappedLoadPositionUs = this.wrapped.getNextLoadPositionUs();
        // Long.MIN_VALUE signals the end of loading. It is returned when the wrapped period has
        // finished or has reached endUs; for example, with endUs 5,000,000 a wrapped value of
        // 5,000,000 becomes Long.MIN_VALUE.
        if (wrappedLoadPositionUs != Long.MIN_VALUE) {
            long j = this.endUs;
            if (j == Long.MIN_VALUE || wrappedLoadPositionUs < j) {
                return wrappedLoadPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void maybeThrowPrepareError() {
        // pendingError takes priority over the wrapped period's own error. Both leave through the
        // catch, which rethrows the throwable unchanged even if it is checked.
        try {
            ClippingMediaSource.IllegalClippingException pendingError = this.pendingError;
            if (pendingError != null) {
                throw pendingError;
            }
            this.wrapped.maybeThrowPrepareError();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void handle(MediaPeriod source) {
        // A failed clip never reports itself as prepared to its callback.
        if (this.pendingError != null) {
            return;
        }
        EventHandler cb = this.callback;
        cb.handle(this);
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.wrapped.discardBuffer(positionUs);
    }

    @Override
    public final long seekToUs(long j) {
        // Seeking drops any pending discontinuity and resets sentEos on each wrapper so the
        // streams can deliver samples again.
        this.pendingStartUs = -9223372036854775807L;
        for (ClippingSampleStream c : this.childStreams) {
            if (c != null) {
                c.sentEos = false;
            }
        }
        long seekPositionUs = this.wrapped.seekToUs(j);
        long j2 = this.startUs;
        long j3 = this.endUs;
        long max = Math.max(seekPositionUs, j2);
        // For example, with startUs 1,000,000, a wrapped result of 500,000 comes back as
        // 1,000,000.
        long adjustedSeekPositionUs = j3 != Long.MIN_VALUE ? Math.min(max, j3) : max;
        return adjustedSeekPositionUs;
    }

    @Override
    public final boolean isLoading() {
        return this.wrapped.isLoading();
    }

    @Override
    public final long readDiscontinuity() {
        // The pending value is cleared before the recursive call, so the recursion takes the other
        // branch once. A discontinuity reported by the wrapped period wins over the stored one.
        if (this.isClipped()) {
            long d = this.pendingStartUs;
            this.pendingStartUs = -9223372036854775807L;
            long d2 = this.readDiscontinuity();
            return d2 != -9223372036854775807L ? d2 : d;
        } else {
            long d3 = this.wrapped.readDiscontinuity();
            if (d3 == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            else {
                long j = this.startUs;
                long j2 = this.endUs;
                long max = Math.max(d3, j);
                return j2 != Long.MIN_VALUE ? Math.min(max, j2) : max;
            }
        }
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters parameters) {
        long j = this.startUs;
        // The window start is returned as is, without asking the wrapped period.
        if (positionUs == j) {
            return j;
        }
        // The tolerance before is bounded by 0 and the distance back to startUs, and the tolerance
        // after by 0 and the distance to endUs, which is unbounded when there is no end.
        long before = Defaults3.constrainValue(parameters.toleranceBeforeUs, 0L, positionUs - j);
        long j2 = this.endUs;
        long j3 = j2 == Long.MIN_VALUE ? Long.MAX_VALUE : j2 - positionUs;
        long after = Defaults3.constrainValue(parameters.toleranceAfterUs, 0L, j3);
        // New parameters are created only when a bound actually changed one of the tolerances.
        SeekParameters adjustedParameters = (before != parameters.toleranceBeforeUs || after != parameters.toleranceAfterUs) ? new SeekParameters(before, after) : parameters;
        return this.wrapped.getAdjustedSeekPositionUs(positionUs, adjustedParameters);
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.wrapped.getTrackGroups();
    }

    @Override
    public final void prepare(EventHandler callback, long positionUs) {
        // The callback is stored before this object is handed to the wrapped period, so the
        // forwarding methods have a target.
        this.callback = callback;
        this.wrapped.prepare(this, positionUs);
    }

    @Override
    public final long getBufferedPositionUs() {
        long wrappedBufferedPositionUs = this.wrapped.getBufferedPositionUs();
        // Same end-of-window rule as getNextLoadPositionUs: reaching endUs reports Long.MIN_VALUE.
        if (wrappedBufferedPositionUs != Long.MIN_VALUE) {
            long j = this.endUs;
            if (j == Long.MIN_VALUE || wrappedBufferedPositionUs < j) {
                return wrappedBufferedPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final boolean continueLoading(SnapshotState loadingInfo) {
        return this.wrapped.continueLoading(loadingInfo);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.wrapped.reevaluateBuffer(positionUs);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable propagates; the RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
