/*
 * Sample stream for one track of a MediaPeriodHost, forwarding reads, skips and readiness checks
 * to that track's queue in owner.queues. While the owner is suspended, it reports nothing read,
 * zero skipped and not ready. Otherwise beforeRead runs before each read or skip, and
 * afterEmptyRead runs after one that yields nothing.
 */
package app.core;

import androidx.media3.exoplayer.drm.DrmSession;

import java.io.IOException;

public final class TrackStream implements SampleReader {
    public final MediaPeriodHost owner;
    public final int track;

    public TrackStream(MediaPeriodHost owner, int track) {
        this.owner = owner;
        this.track = track;
    }

    @Override
    public final int readData(MiscHelper formatHolder, SampleBuffer buffer, int flags) {
        MediaPeriodHost owner = this.owner;
        if(owner.isSuspended()) {
            // -3 signals that nothing was read; the same code coming back from the queue triggers
            // afterEmptyRead below.
            return -3;
        }
        int track = this.track;
        owner.beforeRead(track);
        int result = owner.queues[track].read(formatHolder, buffer, flags, owner.finished);
        if(result == -3) {
            owner.afterEmptyRead(track);
        }
        return result;
    }

    /**
     * Raises errors in priority order: first a DRM session in state 1 with its error, then the
     * loader's fatal error, then the current load task's error once its error count exceeds the
     * retry limit.
     */
    @Override
    public final void maybeThrowError() {
        try {
            MediaPeriodHost owner = this.owner;
            TrackQueue queue = owner.queues[track];
            DrmSessionBase session = queue.drmSession;
            if(session != null && session.getState() == 1) {
                DrmSession.DrmSessionException drmError = queue.drmSession.getError();
                throw drmError;
            }
            int minRetryCount = owner.errorPolicy.minRetryCount(owner.dataKind);
            LoaderState loader = owner.loader;
            IOException fatalError = (IOException)loader.fatalError;
            if(fatalError != null) {
                throw fatalError;
            }
            LoadTask task = (LoadTask)loader.currentTask;
            if(task != null) {
                // Integer.MIN_VALUE from the policy means the task's own default applies; with a
                // default of 3, errorCount 4 throws and errorCount 3 does not.
                int retryLimit = minRetryCount == Integer.MIN_VALUE ? task.defaultMinRetryCount : minRetryCount;
                IOException loadError = task.currentError;
                if(loadError != null && task.errorCount > retryLimit) {
                    throw loadError;
                }
            }
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isReady() {
        MediaPeriodHost owner = this.owner;
        return !owner.isSuspended() && owner.queues[this.track].isReady(owner.finished);
    }

    @Override
    public final int skipData(long positionUs) {
        MediaPeriodHost owner = this.owner;
        if(owner.isSuspended()) {
            return 0;
        }
        int track = this.track;
        owner.beforeRead(track);
        TrackQueue queue = owner.queues[track];
        // The count from skipCount is applied with skip and returned, and a count of zero is
        // treated as an empty read.
        int skipped = queue.skipCount(positionUs, owner.finished);
        queue.skip(skipped);
        if(skipped == 0) {
            owner.afterEmptyRead(track);
        }
        return skipped;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
