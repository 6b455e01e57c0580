/*
 * Coroutine callback that turns each upload progress report into progress output for the episode
 * upload worker. Its counters live in MutableInt and TimestampBox holders passed in from outside
 * and shared by every copy made through create, so the last reported percent and the timestamps
 * persist across reports. Each run checks that the worker is still running and publishes a failed
 * status when progress has stalled for over a minute. Otherwise it publishes the new percent when
 * it changes, and it publishes a failed status if any step throws.
 */
package app.core;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.spotify.s4p.episodeuploadapi.impl.EpisodeUploadWorker;

import java.util.LinkedHashMap;

public final class UploadProgressMonitor extends SuspendLambda implements Function2 {
    public Object result;
    public final EpisodeUploadWorker worker;
    public final MutableInt lastProgress;
    public final TimestampBox lastProgressTime;
    public final TimestampBox lastReportTime;

    public UploadProgressMonitor(EpisodeUploadWorker episodeUploadWorker, MutableInt lastProgress, TimestampBox lastProgressTime, TimestampBox lastReportTime, Continuation continuation) {
        super(2, continuation);
        this.worker = episodeUploadWorker;
        this.lastProgress = lastProgress;
        this.lastProgressTime = lastProgressTime;
        this.lastReportTime = lastReportTime;
    }

    /**
     * Each call builds a new instance bound to the same worker and holder objects and stores the
     * progress report in result.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UploadProgressMonitor uploadProgressMonitor = new UploadProgressMonitor(this.worker, this.lastProgress, this.lastProgressTime, this.lastReportTime, continuation);
        uploadProgressMonitor.result = obj;
        return uploadProgressMonitor;
    }

    /**
     * Runs the body at once with Unit as the resumed value and returns Unit; invokeSuspend here
     * never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UploadProgressMonitor uploadProgressMonitor = (UploadProgressMonitor) create((UploadProgress) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        uploadProgressMonitor.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TimestampBox lastReportTime = this.lastReportTime;
        Unit unit = Unit.INSTANCE;
        MutableInt lastProgress = this.lastProgress;
        EpisodeUploadWorker worker = this.worker;
        // Rethrows when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        UploadProgress progress = (UploadProgress) this.result;
        Exception failure;
        attempt: {
            int previousProgress;
            long currentTimeMillis;
            try {
                // If the worker check or reading state throws, control breaks out of the labeled
                // block to the failure report at the end.
                worker.verifyRunning();
                currentTimeMillis = System.currentTimeMillis();
                previousProgress = lastProgress.value;
            } catch (Exception e) {
                failure = e;
                break attempt;
            }
            TimestampBox lastProgressTime = this.lastProgressTime;
            try {
                // give up when progress has stalled for more than a minute
                if (previousProgress > 0 && currentTimeMillis - lastProgressTime.value > 60000L) {
                    // previousProgress above 0 means a positive percent was already stored; with
                    // the last progress time at 10000 ms and now at 70001 ms, the 60001 ms gap
                    // triggers the failed status.
                    LogTreeRegistry.defaultEntry.warn("EpisodeUploadWorkerV2: Upload stuck - no progress for 60000ms, failing fast");
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put("EPISODE_URI", worker.episodeUri);
                    linkedHashMap.put("FILE_NAME", worker.fileName);
                    linkedHashMap.put("OUTPUT_KEY_STATUS", UploadStatus.UPLOAD_FAILED.code());
                    ClipPayload payload = new ClipPayload(linkedHashMap);
                    SharedHelpers2.toByteArray(payload);
                    worker.publishProgress(payload);
                    return unit;
                }
                long total = progress.total;
                int percent;
                // Percent uses floored integer division, so 512 of 2048 bytes gives 25, and a zero
                // or negative total reports 0.
                if (total > 0L) {
                    percent = (int) (progress.uploaded * 100 / total);
                } else {
                    percent = 0;
                }
                boolean changed = percent != previousProgress;
                boolean intervalElapsed = currentTimeMillis - lastReportTime.value >= 100L;
                // Any change in percent passes this test, since two different ints differ by at
                // least 1; an unchanged percent is never republished, however much time passes.
                if (changed && (percent == 100 || previousProgress == -1 || intervalElapsed || Math.abs(percent - previousProgress) >= 1)) {
                    // Debug logging happens only at 0, 25, 50, 75 and 100 percent.
                    if (percent % 25 == 0 || percent == 100) {
                        LogTreeRegistry.defaultEntry.debug("EpisodeUploadWorkerV2: Upload Progress: " + percent + "%");
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put("EPISODE_URI", worker.episodeUri);
                    linkedHashMap.put("FILE_NAME", worker.fileName);
                    linkedHashMap.put("OUTPUT_KEY_PROGRESS", (long) percent);
                    linkedHashMap.put("OUTPUT_KEY_STATUS", UploadStatus.UPLOADING.code());
                    ClipPayload payload = new ClipPayload(linkedHashMap);
                    SharedHelpers2.toByteArray(payload);
                    worker.publishProgress(payload);
                    // The stored percent and times become the baseline for the next report's
                    // change and stall checks.
                    lastProgress.value = percent;
                    long reportedAt = lastReportTime.value = currentTimeMillis;
                    if (percent != -1) {
                        lastProgressTime.value = reportedAt;
                        return unit;
                    }
                }
                return unit;
            } catch (Exception e) {
                failure = e;
            }
        }
        // Reached from either try block; this payload carries the failed status without a progress
        // value.
        LogTreeRegistry.defaultEntry.error("EpisodeUploadWorkerV2: Failed to update progress - failing fast " + failure, failure);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("EPISODE_URI", worker.episodeUri);
        linkedHashMap.put("FILE_NAME", worker.fileName);
        linkedHashMap.put("OUTPUT_KEY_STATUS", UploadStatus.UPLOAD_FAILED.code());
        ClipPayload payload = new ClipPayload(linkedHashMap);
        SharedHelpers2.toByteArray(payload);
        worker.publishProgress(payload);
        return unit;
    }
}
