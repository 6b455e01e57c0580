/*
 * Coroutine step that turns one progress report into a worker progress update. create builds a
 * fresh instance bound to the same ClipWorker and stores the incoming pair in adoptElement, and
 * invoke runs that copy's invokeSuspend, so concurrent calls never share an argument.
 * invokeSuspend logs the percent and counts, derives a Status in state IN_PROGRESS from the
 * worker's current status, serializes it, and sends it to both SharedHelpers2.event and
 * publishProgress. Any exception on that path is logged and swallowed, and the step always ends
 * with Unit.
 */
package app.core;

import kotlin.Pair;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.spotify.s4p.clipsoptions.api.Status;
import com.spotify.s4p.clipsoptions.impl.worker.ClipWorker;

import java.util.LinkedHashMap;

/**
 * Reports a clip's upload progress to the worker as a JSON-encoded status.
 * The input is a pair of (progressPercent, ProgressInfo).
 */
public final class ClipProgressUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument slot written by create and read once by invokeSuspend; it holds the Pair being
     * reported.
     */
    public Object adoptElement;
    public final ClipWorker popSymbol;

    public ClipProgressUpdater(ClipWorker clipWorker, ContinuationRef continuation) {
        super(2, continuation);
        this.popSymbol = clipWorker;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        ClipProgressUpdater clipProgressUpdater = new ClipProgressUpdater(this.popSymbol, continuation);
        clipProgressUpdater.adoptElement = obj;
        return clipProgressUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClipProgressUpdater) create((Pair) obj, (ContinuationRef) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ClipWorker clipWorker = this.popSymbol;
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        Pair pair2 = (Pair) this.adoptElement;
        // The pair's first component is a Number, so any numeric boxed type works; it is truncated
        // to an int percent.
        int iIntValue = ((Number) pair2.ensureVisible).intValue();
        ProgressInfo progressInfo = (ProgressInfo) pair2.isInsnFolded;
        try {
            LogTreeRegistry.defaultEntry.info("ClipWorker: Upload Progress: " + iIntValue + "% (" + progressInfo.icdNumberOfOccurrences + '/' + progressInfo.iconBytes + ')');
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Reads the worker's lazily held JSON mapper and current Status, then serializes a
            // derived Status carrying IN_PROGRESS, progressInfo.fontName and the percent.
            Object status = ((JsonMapper) clipWorker.trace.getValue()).adapter(Status.class).toJson(Status.iconName((Status) clipWorker.propagateControlFlow.getValue(), null, ClipState.IN_PROGRESS, progressInfo.fontName, iIntValue, 2033));
            linkedHashMap.put("clip_status", status);
            ClipPayload clipPayload = new ClipPayload(linkedHashMap);
            // The same payload instance goes to the event hook first and then to publishProgress.
            SharedHelpers2.event(clipPayload);
            clipWorker.publishProgress(clipPayload);
        } catch (Exception e) {
            LogTreeRegistry.defaultEntry.error("ClipWorker: Failed to update progress", e);
        }
        return Unit.INSTANCE;
    }
}
