/*
 * One Runnable that carries a kind code and an untyped payload and, when run, performs the task
 * for that kind, casting payload to the type that branch expects. Branches cover drag auto-scroll
 * for a RecyclerView, handing over pending state values, resetting bandwidth estimators on network
 * changes, lifecycle pause and stop dispatch, saving a deque to SharedPreferences, releasing a
 * video surface, batching soft-keyboard commands, draining a task queue and flushing key-value
 * snapshots, besides short delegating calls. Two branches post this same object again, so its kind
 * and payload must stay valid across runs. Kinds without their own case, including 29 set by one
 * constructor, take the connection-failure branch.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import kotlin.NoWhenBranchMatchedException;

public final class TypedRunnable implements Runnable {

    /**
     * Picks the branch in run; being final, a reposted instance repeats the same task.
     */
    public final int kind;

    /**
     * Each branch casts this to its own type, so a payload of another type fails with
     * ClassCastException when run.
     */
    public Object payload;

    @Override
    public void run() {
        switch (kind) {
        case 0: {
            // Auto-scrolls the list while an item is dragged past its padded edges, posting itself
            // again each frame until no scroll is needed.
            final Element element = (Element) payload;
            // No dragged holder means no drag, so nothing is scheduled again.
            if (element.selectedHolder == null) {
                return;
            }
            final long currentTime = System.currentTimeMillis();
            // Time since scrolling began, or 0 on the first frame of a scroll run; it feeds the
            // callback's interpolation.
            final long timeElapsed = element.scrollStartTime != Long.MIN_VALUE
                ? currentTime - element.scrollStartTime
                : 0;
            final RecyclerView.LayoutManager lm = element.recyclerView
                .getLayoutManager();
            // tmpRect is created once and reused on every frame.
            if (element.tmpRect == null) {
                element.tmpRect = new Rect();
            }
            final View itemView = element.selectedHolder.itemView;
            final Rect rect = element.tmpRect;
            final RecyclerView recyclerView = lm.b;
            if (recyclerView == null) {
                rect.set(0, 0, 0, 0);
            } else {
                rect.set(recyclerView.N(itemView));
            }
            int dx = 0;
            int dy = 0;
            if (lm.d()) {
                // Moving left, overshoot is the dragged position less tmpRect.left and the left
                // padding. Example: startX 10, dx -30, tmpRect.left 0 and padding 8 give currentX
                // -20 and left -28, so dx becomes -28 before interpolation.
                final int currentX = (int) (element.startX + element.dx);
                final int left = currentX - element.tmpRect.left -
                    element.recyclerView.getPaddingLeft();
                if (element.dx < 0 && left < 0) {
                    dx = left;
                } else if (element.dx > 0) {
                    // Moving right, overshoot is how far the item's width plus tmpRect.right
                    // reaches past the padded right edge. Example: width 100, currentX 950,
                    // tmpRect.right 0, list width 1000 and right padding 20 give 70.
                    final int right = element.selectedHolder.itemView.getWidth() + currentX +
                        element.tmpRect.right -
                        (element.recyclerView.getWidth() - element.recyclerView.getPaddingRight());
                    if (right > 0) {
                        dx = right;
                    }
                }
            }
            if (lm.e()) {
                // The vertical check mirrors the horizontal one using top, bottom, height and
                // vertical padding.
                final int currentY = (int) (element.startY + element.dy);
                final int top = currentY - element.tmpRect.top -
                    element.recyclerView.getPaddingTop();
                if (element.dy < 0 && top < 0) {
                    dy = top;
                } else if (element.dy > 0) {
                    final int bottom = element.selectedHolder.itemView.getHeight() + currentY +
                        element.tmpRect.bottom -
                        (element.recyclerView.getHeight() - element.recyclerView.getPaddingBottom());
                    if (bottom > 0) {
                        dy = bottom;
                    }
                }
            }
            if (dx != 0) {
                // The raw overshoot is replaced by the callback's interpolated amount, which can
                // grow with timeElapsed.
                dx = element.callback.interpolateOutOfBoundsScroll(
                    element.recyclerView, element.selectedHolder.itemView.getWidth(), dx,
                    element.recyclerView.getWidth(),
                    timeElapsed
                );
            }
            if (dy != 0) {
                dy = element.callback.interpolateOutOfBoundsScroll(
                    element.recyclerView, element.selectedHolder.itemView.getHeight(), dy,
                    element.recyclerView.getHeight(),
                    timeElapsed
                );
            }
            if (dx != 0 || dy != 0) {
                // The start time is set only on the first frame that scrolls, so timeElapsed keeps
                // growing over consecutive frames.
                if (element.scrollStartTime == Long.MIN_VALUE) {
                    element.scrollStartTime = currentTime;
                }
                element.recyclerView.scrollBy(dx, dy);
                if (element.selectedHolder != null) {
                    // After scrolling, the dragged item may sit over a new position, so a move is
                    // checked.
                    element.moveIfNeeded(element.selectedHolder);
                }
                // Queued scrollRunnable callbacks are removed before this object is posted for the
                // next animation frame.
                element.recyclerView.removeCallbacks(element.scrollRunnable);
                final View animatedView = element.recyclerView;
                final WeakHashMap viewMap = ViewRegistry.animatorMap;
                animatedView.postOnAnimation(this);
            } else {
                // Resetting to MIN_VALUE restarts the timer at 0 for the next scroll run.
                element.scrollStartTime = Long.MIN_VALUE;
            }
            break;
        }
        case 1: {
            final ResultSink sink = (ResultSink) payload;
            if (sink != null) {
                // A null payload, as left by the kind-only constructor, makes this a no-op.
                sink.deliver(null);
            }
            break;
        }
        case 2: {
            final Object newValue;
            // The pending value is taken and reset to NOT_SET under the lock, and setValue runs
            // after the lock is released, so whatever setValue triggers runs without holding it.
            synchronized (((StateFlowHolder2) payload).lock) {
                final StateFlowHolder2 holder = (StateFlowHolder2) payload;
                newValue = holder.pendingValue;
                holder.pendingValue = StateFlowHolder2.NOT_SET;
            }
            ((StateFlowHolder2) payload).setValue(newValue);
            break;
        }
        case 3:
                    ((ActionCallback4) payload).execute();
            break;
        case 4: {
            StreamUtils.closeQuietly((ByteArrayInputStream) payload);
            break;
        }
        case 5:
                    ((PendingUpdate) payload).apply();
            break;
        case 6: {
            final WeakListenerHolder holder = (WeakListenerHolder) payload;
            // The listener is weakly held; once it has been collected, the change is ignored.
            final NetworkTypeListener listener = (NetworkTypeListener) holder.listenerRef.get();
            if (listener == null) {
                return;
            }

            final int state = holder.owner.getNetworkType();
            switch (listener.kind) {

                case 0: {
                    final BandwidthEstimator target = (BandwidthEstimator) listener.target;
                    synchronized (target) {

                        // An update is applied only while the stored type is 0 or
                        // resetOnNetworkChange is set.
                        if (target.networkType == 0 || target.resetOnNetworkChange) {
                            // The same type with device info already queried means nothing to
                            // redo.
                            if (target.networkType == state && target.deviceInfo != null) {
                                break;
                            }

                            target.networkType = state;
                            // For types 1, 0 and 8 the new type is stored but the estimate and
                            // counters are left alone.
                            if (state == 1 || state == 0 || state == 8) {
                                break;
                            }

                            if (target.deviceInfo == null) {
                                target.deviceInfo = DeviceInfo.query(target.context);
                            }

                            target.bitrateEstimate = target.initialBitrate(state);

                            final long now = SystemClock.elapsedRealtime();
                            // Elapsed time counts only while transfers are active; with none it is
                            // 0.
                            final int sampleElapsedMs = target.activeTransfers > 0
                                ? (int) (now - target.sampleStartMs)
                                : 0;
                            final long sampleBytes = target.sampleBytes;
                            final long bitrate = target.bitrateEstimate;
                            // The sample is skipped only when nothing elapsed, no bytes were
                            // counted and the bitrate equals the last reported one.
                            if (sampleElapsedMs != 0 || sampleBytes != 0L || bitrate != target.lastReportedBitrate) {
                                target.lastReportedBitrate = bitrate;
                                target.eventDispatcher.onBandwidthSample(sampleBytes, bitrate, sampleElapsedMs);
                            }

                            // Counters and the percentile window are reset so later samples
                            // measure only the new network.
                            target.sampleStartMs = now;
                            target.sampleBytes = 0L;
                            target.totalBytes = 0L;
                            target.totalElapsedMs = 0L;
                            final PercentileWindow percentile = target.percentile;
                            percentile.samples.clear();
                            percentile.sortOrder = -1;
                            percentile.nextIndex = 0;
                            percentile.totalWeight = 0;
                        }
                        // This break leaves the listener switch, so kind 0 never runs the default
                        // branch.
                        break;
                    }
                }

                default: {
                    // Other listener kinds drive a BitrateTracker through the same guards; it
                    // pushes the new estimate to its listener instead of reporting a sample and
                    // flags its tracker for reset.
                    final BitrateTracker target = (BitrateTracker) listener.target;
                    synchronized (target) {

                        if (target.networkType == 0 || target.resetOnNetworkChange) {
                            if (target.networkType == state && target.deviceInfo != null) {
                                break;
                            }

                            target.networkType = state;
                            if (state == 1 || state == 0 || state == 8) {
                                break;
                            }

                            if (target.deviceInfo == null) {
                                target.deviceInfo = DeviceInfo.query(target.context);
                            }

                            final long estimate = target.bitrateEstimate = target.initialBitrate(state);
                            target.estimateListener.onEstimate(estimate);
                            final SampleTracker tracker = target.sampleTracker;

                            final PercentileWindow percentile = (PercentileWindow) tracker.percentile;
                            percentile.samples.clear();
                            percentile.sortOrder = -1;
                            percentile.nextIndex = 0;
                            percentile.totalWeight = 0;
                            tracker.resetPending = true;

                        }
                        break;
                    }
                }
            }
            break;
        }
        case 7: {
            // Marks one pending item as finished.
            --((PendingTracker) payload).pending;
            break;
        }
        case 8: {
            ((UpdateQueue) payload).flush();
            break;
        }
        case 9: {
            ((CanvasView) payload).invalidate();
            break;
        }
        case 10: {
            final AppLifecycleTracker liveData = (AppLifecycleTracker) payload;
            final int resumed = liveData.resumedCount;
            final LifecycleDispatcher dispatcher = liveData.dispatcher;
            // ON_PAUSE goes out only when nothing is resumed, and ON_STOP only when nothing is
            // started and a pause was already sent, so stop never comes before pause.
            if (resumed == 0) {
                liveData.pauseSent = true;
                dispatcher.dispatch(LifecycleEvent.ON_PAUSE);
            }
            if (liveData.startedCount == 0 && liveData.pauseSent) {
                dispatcher.dispatch(LifecycleEvent.ON_STOP);
                liveData.stopSent = true;
            }
            break;
        }
        case 11: {
            // Rethrows on whatever thread runs this, with the payload Throwable as the cause.
            throw new RuntimeException(
                "LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state",
                (Throwable) payload);
        }
        case 12: {
            ((RadialLayout) payload).arrangeChildrenInCircle();
            break;
        }
        case 13: {
            ScheduledTask.execute((ScheduledTask) payload);
            break;
        }
        case 14: {
            // A null reference makes this a no-op; otherwise the object is disposed.
            final Releasable disposable = (Releasable) ((DisposableRef) payload).disposable;
            if (disposable != null) {
                disposable.dispose();
            }
            break;
        }
        case 15: {
            ((BackgroundTask) payload).tracker.record("onPostExecuteInner");
            break;
        }
        case 16: {
            final var th = (TypedHolder) payload;
            // Iteration holds the deque's monitor, so the saved list is consistent only if other
            // writers lock the same deque.
            synchronized ((ArrayDeque) th.valueF) {
                final var editor = ((SharedPreferences) th.valueC).edit();
                final var str = (String) th.valueD;
                final var fullList = new StringBuilder();

                // Each item is followed by the separator in valueE, the last one included: items a
                // and b with separator "," give "a,b,".
                for (final var item : (ArrayDeque) th.valueF) {
                    fullList.append(item);
                    fullList.append((String) th.valueE);
                }
                // commit writes synchronously and returns only once the write has finished.
                editor
                    .putString(str, fullList.toString())
                    .commit();
            }
            break;
        }
        case 17: {
            final SurfaceOwner owner = (SurfaceOwner) payload;

            // Players are given a null output surface before the surface and its texture are
            // released, so none keeps rendering into a released surface.
            final Surface oldSurface = owner.surface;
            if (oldSurface != null) {
                for (final SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) owner.listeners) {
                    listener.player.setOutputSurface(null);
                }
            }
            final SurfaceTexture oldSurfaceTexture = owner.surfaceTexture;
            if (oldSurfaceTexture != null) {
                oldSurfaceTexture.release();
            }
            if (oldSurface != null) {
                oldSurface.release();
            }
            // The fields are nulled so a later run finds nothing to release.
            owner.surfaceTexture = null;
            owner.surface = null;
            break;
        }
        case 18: {

            final PlaybackController2 controller = (PlaybackController2) ((ViewAdapter) payload).primary;

            final TaskDispatcher dispatcher = controller.dispatcher;

            // One timestamp is taken for the whole batch, so every listener's callback carries the
            // same time.
            final long currentTime = System.currentTimeMillis();
            for (final PlaybackListener listener : (List<PlaybackListener>) dispatcher.getListeners(controller.listenerKey)) {
                ((Handler) dispatcher.context).post(new TimedCallback(2, currentTime, listener));
            }

            break;
        }
        case 19:
                    ((PlaybackSession) payload).getClass();
            break;
        case 20: {
            ((StaggeredGridLayoutManager) payload).B0();
            break;
        }
        case 21: {
            drainQueue();
            break;
        }
        case 22: {
            final AndroidTextInput inputHandler = (AndroidTextInput) this.payload;
            // Cleared first, so this run is no longer recorded as scheduled.
            inputHandler.scheduledUpdate = null;

            final View view = inputHandler.view;
            final boolean focused = view.isFocused();
            final EventBuffer eventQueue = inputHandler.eventQueue;
            if (!focused) {
                // another text editor holds the focus, so pending commands are dropped
                final View focusedView = view.getRootView().findFocus();
                if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                    eventQueue.clear();
                    return;
                }
            }

            final Object[] elements = eventQueue.items;
            // Only the first size slots of the backing array hold queued commands.
            final int size = eventQueue.size;

            Boolean lastInputRequestedIme = null;
            Boolean lastInputRequestedKeyboard = null;

            // Replays the commands to find the final restart and keyboard wishes: ordinals 0 and 1
            // set both to true or false, and 2 or 3 change only the keyboard wish, ignored after a
            // false restart request. Example: 0 followed by a 2 or 3 that is not ShowKeyboard
            // gives restart true and keyboard false.
            for (int index = 0; index < size; index++) {
                final TextInputCommand event = (TextInputCommand) elements[index];
                switch (event.ordinal()) {
                    case 0:
                        lastInputRequestedIme = Boolean.TRUE;
                        lastInputRequestedKeyboard = lastInputRequestedIme;
                        break;
                    case 1:
                        lastInputRequestedIme = Boolean.FALSE;
                        lastInputRequestedKeyboard = lastInputRequestedIme;
                        break;
                    case 2:
                    case 3:
                        if (!Intrinsics.areEqual(lastInputRequestedIme, Boolean.FALSE)) {
                            lastInputRequestedKeyboard = event == TextInputCommand.ShowKeyboard;
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            eventQueue.clear();

            final InputMethodBridge inputMethod = inputHandler.inputMethod;
            // A true restart request restarts input before the keyboard is shown or hidden, a
            // false one restarts after it, and no request means no restart.
            if (Intrinsics.areEqual(lastInputRequestedIme, Boolean.TRUE)) {
                ((InputMethodManager) ((LazyRef) inputMethod.inputMethodManager).getValue())
                    .restartInput((View) inputMethod.view);
            }
            if (lastInputRequestedKeyboard != null) {
                if (lastInputRequestedKeyboard) {
                    ((LegacySplashInstaller) ((KeyboardController) inputMethod.keyboard).controller).showSoftInput();
                } else {
                    ((LegacySplashInstaller) ((KeyboardController) inputMethod.keyboard).controller).hideSoftInput();
                }
            }
            if (Intrinsics.areEqual(lastInputRequestedIme, Boolean.FALSE)) {
                ((InputMethodManager) ((LazyRef) inputMethod.inputMethodManager).getValue())
                    .restartInput((View) inputMethod.view);
            }
            break;
        }
        case 23: {
            deliverResults();
            break;
        }
        case 24: {
                        ((PositionController) payload).setPosition(0);
            break;
        }
        case 25: {
            final ActionEventTask task = (ActionEventTask) payload;

            task.event.getAction();
            task.callback.complete(null);
            break;
        }



        case 26: {
            final var state2 = (ConfigSupplier) this.payload;
            state2.getClass();
            final var fetchSettingsCallback2 = new LegacySplashInstaller(20);
            fetchSettingsCallback2.value = state2;
            ((TaskExecutor) ((ConfigSupplier) payload).taskQueue).submit(fetchSettingsCallback2);
            break;
        }
        case 27:
                    ((ApiClientHolder) payload).onConnected();
            break;
        case 28: {
            final ApiClientHolder ggApiClient = (ApiClientHolder) ((ClientRef) payload).holder;
            final String reason = ggApiClient.client.getClass().getName().concat(" disconnecting because it was signed out.");
            ((BaseGmsClient) ggApiClient.client).disconnect(reason);
            break;
        }
        default: {
            // Every kind without its own case, including 29 from the ConnectionHandler
            // constructor, reports a failed connection status to the handler's listener.
            final ConnectionStatus connectionResult = new ConnectionStatus(4, null, null);
            ((ConnectionHandler) payload).listener.onFailure(connectionResult);
        }
        }
    }

    public TypedRunnable(final int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * payload stays null until assigned; kind 1 is a branch that accepts a null payload.
     */
    public TypedRunnable(int kind) {
        this.kind = kind;
    }
    
    public TypedRunnable(PlaybackSession session, SessionConfig config, SessionCallback callback) {
        // Always kind 19, with the session as payload.
        this.kind = 19;
        this.payload = session;
    }

    public TypedRunnable(ApiClientHolder owner) {
        super();
        kind = 27;
        // requireNonNull fails at construction on a null owner instead of later inside run.
        payload = Objects.requireNonNull(owner);
    }
    public TypedRunnable(ConnectionHandler owner) {
        super();
        kind = 29;
        payload = Objects.requireNonNull(owner);
    }







    /**
     * Runs tasks one after another until nextTask returns null; each task is fetched under the
     * runner's monitor but run outside it, so other threads can enqueue in the meantime.
     */
    private final void drainQueue() {
        while (true) {
            Task3 task;
            synchronized (((TaskRunner) payload)) {
                task = ((TaskRunner) payload).nextTask();
            }
            if (task == null) {
                return;
            }
            TaskQueue2 queue = task.queue;
            TaskRunner runner = (TaskRunner) payload;
            boolean loggingEnabled = TaskRunner.LOGGER.isLoggable(Level.FINE);
            long startedNs;
            if (loggingEnabled) {
                LegacySplashInstaller backend = queue.taskRunner.backend;
                startedNs = System.nanoTime();
                ResultKt.logMessage(task, queue, "starting");
            } else {
                // -1 marks timing as off; it is read only when loggingEnabled is true.
                startedNs = -1L;
            }
            try {
                TaskRunner.runTask(runner, task);
            } catch (Throwable failure) {
                try {
                    // hand the queue to a fresh worker before propagating the failure
                    ((ThreadPoolExecutor) runner.backend.value).execute(this);
                    throw failure;
                } finally {
                    if (loggingEnabled) {
                        // The value is a nanosecond difference from nanoTime, passed as is to
                        // formatDuration.
                        long elapsedMs = System.nanoTime() - startedNs;
                        ResultKt.logMessage(
                            task, queue, "failed a run in ".concat(ResultKt.formatDuration(elapsedMs)));
                    }
                }
            }
            // A successful run logs its duration and the loop moves on to the next task.
            if (loggingEnabled) {
                long elapsedMs2 = System.nanoTime() - startedNs;
                ResultKt.logMessage(
                    task, queue, "finished run in ".concat(ResultKt.formatDuration(elapsedMs2)));
            }
        }
    }
    /**
     * Clears pendingWrite, copies the store's entries only when keysRef is marked, clears the
     * mark, and writes the copy after both locks are released.
     */
    private final void deliverResults() {
        CustomTabsIntentBuilder builder = (CustomTabsIntentBuilder) this.payload;
        AtomicReference pendingWrite = (AtomicReference) builder.pendingWrite;
        Map results = null;
        pendingWrite.set(null);
        // Locks are taken builder first, then store.
        synchronized (builder) {
            // An unmarked reference leaves results null and skips the write.
            if (((AtomicMarkableReference) builder.keysRef).isMarked()) {
                KeyValueStore store = (KeyValueStore) ((AtomicMarkableReference) builder.keysRef).getReference();
                synchronized (store) {
                    // The entries go into a new HashMap wrapped as unmodifiable, so the write sees
                    // a fixed snapshot even if the store changes later.
                    Map map = Collections.unmodifiableMap(new HashMap(store.entries));

                    results = map;
                }
                AtomicMarkableReference keysRef = (AtomicMarkableReference) builder.keysRef;
                // The same store is kept but unmarked, so another run with no new mark writes
                // nothing.
                keysRef.set((KeyValueStore) keysRef.getReference(), false);
            }
        }
        if (results != null) {
            StoreBinding binding = (StoreBinding) builder.store;
            ((KeySink) binding.sink).write(results, (String) binding.label, builder.scope);
        }
    }
}
