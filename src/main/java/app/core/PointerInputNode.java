/*
 * Feeds pointer events from a Compose node to suspended readers. processChanges records the event,
 * starts the handler job on first use and resumes each waiting reader whose pass matches the
 * phase. Readers register through awaitPointerEvent, which adds a PointerAwaiter to
 * pointerHandlers under that vector's lock. dispatchToHandlers copies the registrations into
 * awaitingHandlers under the same lock and walks the copy, so a registration made during a walk is
 * only seen by the next dispatch. Cancel, removal and reset all cancel the job.
 */
package app.core;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputResetException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class PointerInputNode extends Modifier.Node implements VideoController, Marker, PointerDensityScope {
    public Object key1;

    public Object key2;

    public PointerInputEventHandler eventHandler;

    public PointerInputBlock pointerHandler;

    public final HandlerVector pointerHandlers;

    // Same instance as pointerHandlers; also serves as the registration lock
    public final HandlerVector handlersSnapshot;

    /**
     * Scratch copy filled from pointerHandlers at the start of each dispatch and emptied in its
     * finally block, so it is empty between dispatches.
     */
    public final HandlerVector awaitingHandlers;

    /**
     * Holds the event of the latest Initial pass; dispatchPendingChanges also replaces it with its
     * synthetic event.
     */
    public PointerChangeEvent currentChanges;

    /**
     * processChanges sets this to the event when any change fails UiHelpers6.isFullyVisible and to
     * null otherwise; dispatchPendingChanges reads it and clears it.
     */
    public PointerChangeEvent lastChanges;

    /**
     * Launched lazily by processChanges and cancelled by cancelPointerInput; null means the next
     * event starts a new job.
     */
    public kotlinx.coroutines.Job pointerJob;

    /**
     * The long passed to the latest processChanges call, returned by getSize.
     */
    public long pointerSize;

    public PointerInputNode(Object key1, Object key2, PointerInputEventHandler pointerInputEventHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.eventHandler = pointerInputEventHandler;

        PointerChangeEvent empty = PointerEvents.EMPTY;
        this.currentChanges = empty;

        // Each vector gets its own 16-slot backing array.
        PointerAwaiter[] awaiters = new PointerAwaiter[16];

        var handlers = new HandlerVector(0, awaiters);
        this.pointerHandlers = handlers;
        this.handlersSnapshot = handlers;

        PointerAwaiter[] awaiters2 = new PointerAwaiter[16];

        this.awaitingHandlers = new HandlerVector(0, awaiters2);

        this.pointerSize = 0L;
    }

    @Override
    public final long getSize() {
        return this.pointerSize;
    }

    /**
     * Cancels with PointerInputResetException and drops the reference, so the next processChanges
     * launches a fresh PointerInputRunner.
     */
    public final void cancelPointerInput() {
        kotlinx.coroutines.Job pointerJob = this.pointerJob;
        if (pointerJob != null) {
            pointerJob.cancel(new PointerInputResetException());
        }
        this.pointerJob = null;
    }

    @Override
    public final void dispatchPendingChanges() {
        // Does nothing unless the kept event exists and has at least one pressed change. Even with
        // several pressed changes, the event is rebuilt and sent only once.
        PointerChangeEvent lastChanges = this.lastChanges;
        if (lastChanges != null) {
            var list = lastChanges.changes;
            Collection collection = list;
            var list2 = collection;
            var size = ((Collection<?>) collection).size();
            int i = 0;
            while (true) {
                if (!(i < size)) {
                    break;
                }
                if (((PointerChangeData) ((List<?>) list2).get(i)).pressed) {
                    var list3 = list;
                    var arrayList = new ArrayList(((List<?>) list3).size());
                    var size2 = ((Collection<?>) collection).size();
                    int i2 = 0;
                    while (true) {
                        if (!(i2 < size2)) {
                            break;
                        }
                        var change = (PointerChangeData) ((List<?>) list3).get(i2);
                        // Each copy keeps id, pressure and type, repeats uptime and position in
                        // the later slots, and puts false in the fourth argument. It passes the
                        // old pressed value in two slots and 0L last.
                        arrayList.add(new PointerChangeData(change.id, change.uptime, change.position, false, change.pressure, change.uptime, change.position, change.pressed, change.pressed, change.type, 0L));
                        i2++;
                    }
                    PointerChangeEvent event = new PointerChangeEvent(arrayList, null);
                    this.currentChanges = event;
                    // Runs the synthetic event through the three phases in order, then clears
                    // lastChanges so it is sent only once.
                    dispatchToHandlers(event, LoadPhase.Initial);
                    dispatchToHandlers(event, LoadPhase.Main);
                    dispatchToHandlers(event, LoadPhase.Final);
                    this.lastChanges = null;
                    break;
                } else {
                    i++;
                }
            }
        }
    }

    public final void dispatchToHandlers(PointerChangeEvent event, LoadPhase loadPhase) {
        // Copying under the registration lock stops awaitPointerEvent from changing the list
        // during this walk. This method leaves the registrations in pointerHandlers.
        synchronized (this.handlersSnapshot) {
            HandlerVector pending = this.awaitingHandlers;
            HandlerVector handlers = this.pointerHandlers;
            pending.addAll(pending.size, handlers);
        }
        try {
            int ordinal = loadPhase.ordinal();
            // Ordinals 0 and 2 walk the copy from first to last; ordinal 1 walks from last to
            // first, so awaiters A, B, C resume as C, B, A.
            if (ordinal == 0 || ordinal == 2) {
                var pending = this.awaitingHandlers;
                var items = pending.content;
                var size = pending.size;
                for (int i = 0; i < size; i++) {
                    var awaiter = (PointerAwaiter) items[i];
                    if (loadPhase == awaiter.pass) {
                        var continuation = awaiter.continuation;

                        if (continuation != null) {
                            // The continuation is cleared before resuming, so later passes skip
                            // this awaiter until it has a new continuation.
                            awaiter.continuation = null;
                            continuation.resumeWith(event);
                        }
                    }
                }
            } else if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            } else {
                var pending = this.awaitingHandlers;
                var size = pending.size - 1;
                var items = pending.content;
                // For an empty copy, size is -1 and the loop is skipped.
                if (0 <= size && size < items.length) {
                    while (true) {
                        var awaiter = (PointerAwaiter) items[size];
                        if (loadPhase == awaiter.pass) {

                            var continuation = awaiter.continuation;
                            if (continuation != null) {
                                awaiter.continuation = null;
                                continuation.resumeWith(event);
                            }
                        }
                        if (size == 0) {
                            break;
                        }
                        size -= 1;
                    }
                }
            }
        } finally {
            // Runs even when a resumed continuation throws, so no leftover entry carries into the
            // next dispatch.
            this.awaitingHandlers.clear();
        }
    }

    @Override
    public final float getDensity() {
        // Density and font scale are read from the node coordinator's density provider at call
        // time.
        ComposeAnimationControl composeAnimationControl = CommentUiHelpers.getNodeCoordinator(this).densityProvider;


        return composeAnimationControl.getDensity();
    }

    @Override
    public final float getFontScale() {
        var nc = CommentUiHelpers.getNodeCoordinator(this);
        return nc.densityProvider.getFontScale();
    }

    @Override
    public final boolean isAnimating() {
        return false;
    }

    @Override
    public final void onCancel() {
        cancelPointerInput();
    }

    @Override
    public final void onMeasure() {
    }

    @Override
    public final void onRemoved() {
        cancelPointerInput();
    }

    @Override
    public final void onReset() {
        cancelPointerInput();
    }

    @Override
    public final void processChanges(PointerChangeEvent event, LoadPhase loadPhase, long j) {
        boolean z = false;

        // The size is stored before dispatch, so readers resumed below already see it through
        // getSize.
        this.pointerSize = j;
        LoadPhase loadPhase2 = LoadPhase.Initial;
        if (loadPhase == loadPhase2) {
            this.currentChanges = event;
        }
        if (this.pointerJob == null) {
            // Started before dispatch on the first event after creation or cancellation.
            this.pointerJob = ComposeBridge.launchJob(getCoroutineScope(), null, 4, new PointerInputRunner(this, null), 1);
        }
        dispatchToHandlers(event, loadPhase);

        var list = event.changes;
        Collection collection = list;

        var size = ((Collection<?>) collection).size();
        int i = 0;
        while (true) {
            if (!(i < size)) {
                break;
            }


            PointerChangeData change = (PointerChangeData) ((List<?>) list).get(i);


            // A single change failing isFullyVisible is enough to keep the whole event for
            // dispatchPendingChanges.
            if (!UiHelpers6.isFullyVisible(change)) {
                z = true;
                break;
            }
            i++;
        }
        this.lastChanges = z ? event : null;
    }

    /**
     * Suspends the caller until a dispatch resumes the new awaiter. It registers the awaiter under
     * the lock, starts composeLambda7 through ComposeUpdater.createCoroutine bound to the awaiter,
     * and installs a cancellation handler before returning the cancellable result.
     */
    public final Object awaitPointerEvent(Function2 composeLambda7, SuspendContinuation continuation) {
        var sg = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
        var cc = new CancellableTask(1, sg);
        cc.initCancellation();
        final var awaiter = new PointerAwaiter(this, cc);
        synchronized(this.handlersSnapshot) {
            this.pointerHandlers.add(awaiter);
            var coroutine = ComposeUpdater.createCoroutine(awaiter, awaiter, composeLambda7);
            var sgv = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(coroutine);
            var sg2 = new SafeResumeContinuation(sgv);
            sg2.resumeWith(Unit.INSTANCE);
        }
        var actionLambda4 = new ActionLambda4(3, awaiter);
        cc.invokeOnCancellation(actionLambda4);
        return cc.getResult();
    }

    @Override
    public final long toDpFromPx(final int i) {
        // Divides by density first, then converts that value with UiComposables.convertPxToSp.
        return UiComposables.convertPxToSp(this, toDpFromPxInt(i));
    }

    @Override
    public final long toPxFromDp(float f) {

        // Divides by density, then converts the result through toSp.
        return toSp(toDpFromPxFloat(f));
    }

    @Override
    public long toPxFromSize(long j) {
        return UiComposables.convertSpToPx(j, this);
    }

    @Override
    public long toDpSize(long j) {
        return ComposeHelpers2.dpSizeToPx(j, this);
    }

    @Override
    public long toSpSize(long j) {
        return ComposeHelpers2.packDpSize(j, this);
    }

    @Override
    public long toDpFromSize(long j) {
        return ComposeHelpers2.spToPx(j, this);
    }

    @Override
    public final float toDpFromPxInt(int i) {
        // Example: with density 2.0, 10 px gives 5.0.
        return i / getDensity();
    }

    @Override
    public int roundToPx(float f) {
        return ComposeHelpers2.dpToPx(this, f);
    }

    @Override
    public float toPxFromSp(float f) {
        var density = getDensity();
        // Multiplies by density, the reverse of toDpFromPxFloat; with density 2.0, 3.0 becomes
        // 6.0.
        return f * density;
    }

    @Override
    public long toSp(float f) {
        return UiComposables.convertPxToSp(this, f);
    }


    @Override
    public float toDpFromPxFloat(float f) {
        return f / getDensity();
    }
}
