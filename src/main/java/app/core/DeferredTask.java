/*
 * A Runnable that dispatches on taskId to one of many deferred actions, casting the mutable target
 * field to the type each case expects. Most cases make a single call on the target. The larger
 * cases load an emoji font and report the outcome to a callback under a lock, run
 * measure-and-layout plus a semantics check, compare tracked content-capture nodes with the
 * current semantics, step a countdown, and drive an auto-scroll that reposts itself each animation
 * frame. Before run, target must hold the matching type, set either by the two-argument
 * constructor or by assignment after the one-argument one; otherwise the cast throws
 * ClassCastException.
 */
package app.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.State;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.spotify.encoreconsumermobile.elements.artwork.ArtworkView;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import kotlin.Unit;

import org.json.JSONObject;

public final class DeferredTask implements Runnable {
    /**
     * Cases 0 to 28 are handled explicitly; any other value binds the target through ViewBinder.
     */
    public final int taskId;
    /**
     * Left non-final so it can be assigned after the one-argument constructor.
     */
    public Object target;

    public DeferredTask(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Fetches the font, builds a Typeface and metadata from a memory-mapped file, and reports
     * either the metadata or the thrown error to target.loaderCallback. cleanUp runs after either
     * report.
     */
    private final void loadEmojiFont() {
        Marker2 target = (Marker2) this.target;
        // If no callback is registered at the start, the method returns without fetching. The
        // check uses the same lock as both reporting blocks.
        synchronized (target.lock) {
            if (target.loaderCallback == null) {
                return;
            }
        }

        Throwable error;
        try {
            FontInfo font = target.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (target.lock) {
                    // only acquires and releases the lock
                }
            }

            // Any non-zero result code, including 2 after the lock step, becomes a
            // RuntimeException that the catch below routes to onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            TaskDispatcher metadata;
            try {
                // The trace sections nest, and each finally ends the section its own try opened,
                // so the sections stay balanced even when an exception is thrown.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = target.context;
                FontInfo[] fonts = new FontInfo[]{font};
                Trace.beginSection(EventFactory.truncateTraceLabel("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceCompatHolder.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }

                MappedByteBuffer byteBuffer = FontFiles.mmap(target.context, font.uri);
                // A null buffer or a null typeface counts as a failure and reaches onFailed
                // through the catch below.
                if (byteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new TaskDispatcher(typeface, MetadataList.read(byteBuffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }

            // The callback is reread under the lock, so a callback cleared during loading is not
            // invoked.
            synchronized (target.lock) {
                AudioUtils callback = target.loaderCallback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }

            target.cleanUp();
            return;
        } catch (Throwable e) {
            error = e;
        }

        synchronized (target.lock) {
            AudioUtils callback = target.loaderCallback;
            if (callback != null) {
                callback.onFailed(error);
            }
        }

        target.cleanUp();
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                ListHolder holder = (ListHolder) this.target;
                ViewGroup viewGroup = holder.mList;
                // Offers the list view itself as a focus candidate up its parent chain.
                viewGroup.focusableViewAvailable(viewGroup);
                break;
            }
            case 1: {
                DispatchingCallable callable = (DispatchingCallable) this.target;
                callable.invoke();
                break;
            }
            case 2: {
                StateInit init = (StateInit) this.target;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");

                try {
                    init.invoke();
                } finally {
                    Trace.endSection();
                }

                break;
            }
            case 3: {
                OwnerView ownerView = (OwnerView) this.target;
                Trace.beginSection("measureAndLayout");

                try {
                    ownerView.layoutDelegate.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }

                Trace.beginSection("checkForSemanticsChanges");

                try {
                    ownerView.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }

                // The pending flag is cleared only after both passes return; if either pass
                // throws, the flag stays set.
                ownerView.measureAndLayoutPending = false;
                break;
            }
            case 4: {
                ContentCaptureHelper helper = (ContentCaptureHelper) this.target;
                boolean enabled = helper.isEnabled();
                SemanticsTree semanticsTree = helper.view;
                // All of the work below, including clearing checkScheduled, happens only while
                // content capture is enabled.
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");

                    try {
                        semanticsTree.measureAndLayout(true);
                        ObjectIntMap nodes = helper.trackedNodes;
                        int[] keys = nodes.keys;
                        long[] metadata = nodes.metadata;
                        // The metadata array is walked as groups of eight one-byte slots per long,
                        // and keys are indexed by group * 8 + slot. The loop covers groups 0
                        // through metadata.length - 2.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // skips groups in which no slot is occupied
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Yields 8 for every group before lastGroup and 7 for
                                    // lastGroup itself. For example, group - lastGroup = -1 gives
                                    // ~(-1) >>> 31 = 0, so 8 slots, while 0 gives ~0 >>> 31 = 1,
                                    // so 7 slots. The loop then stops after that group.
                                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotsInGroup; slot++) {
                                        // A slot byte below 128, with its high bit clear, marks an
                                        // occupied slot whose key is read.
                                        if ((0xffL & slots) < 128L) {
                                            int id = keys[(group << 3) + slot];
                                            // A tracked id that is no longer among the current
                                            // semantics nodes gets an event with code 2, and
                                            // eventChannel is signalled once per such id.
                                            if (!helper.currentSemanticsNodes().containsKey(id)) {
                                                helper.pendingEvents.add(new ContentCaptureEvent(id, helper.timestamp, 2, null));
                                                helper.eventChannel.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotsInGroup != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }

                        Trace.beginSection("ContentCapture:sendAppearEvents");

                        try {
                            // Appear events are derived by comparing the new root with
                            // previousRoot.
                            helper.sendAppearEvents(semanticsTree.getSemanticsOwner().rootNode(), helper.previousRoot);
                        } finally {
                            Trace.endSection();
                        }

                        helper.checkForChanges(helper.currentSemanticsNodes());
                        helper.updateSnapshot();
                        // checkScheduled is cleared only when every preceding step completes
                        // without throwing.
                        helper.checkScheduled = false;
                    } finally {
                        Trace.endSection();
                    }
                }

                break;
            }
            case 5: {
                TaskRunnable task = (TaskRunnable) this.target;
                task.invoke();
                break;
            }
            case 6: {
                TaskRunnable task = (TaskRunnable) this.target;
                task.invoke();
                break;
            }
            case 7: {
                ArtworkView artworkView = (ArtworkView) this.target;
                artworkView.getImageLoaderColorCallback();
                break;
            }
            case 8: {
                CountDown countDown = (CountDown) this.target;
                // Nothing happens once the countdown is cancelled. Each run decrements remaining:
                // reaching exactly zero completes the countdown, and going below zero records an
                // IllegalStateException as failure. For example, 1 becomes 0 and completes; a
                // further run turns 0 into -1 and records the failure.
                synchronized (countDown.lock) {
                    if (!countDown.cancelled) {
                        long remaining = countDown.remaining -= 1L;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                IllegalStateException failure = new IllegalStateException();
                                // Re-entering the same monitor does not block, because Java
                                // monitors are reentrant.
                                synchronized (countDown.lock) {
                                    countDown.failure = failure;
                                }
                            } else {
                                countDown.complete();
                            }
                        }
                    }
                }
                break;
            }
            case 9: {
                CustomTabsIntentBuilder tabsIntentBuilder = (CustomTabsIntentBuilder) this.target;
                Object handler = tabsIntentBuilder.context;
                ConnectivityReceiver receiver = (ConnectivityReceiver) tabsIntentBuilder.receiver;
                ((Context) handler).unregisterReceiver(receiver);
                break;
            }
            case 10: {
                ConnectivityReceiver receiver = (ConnectivityReceiver) this.target;
                boolean active = receiver.state.active;
                if (active) {
                    receiver.owner.player.update(3, false);
                }
                break;
            }
            case 11: {
                ScrollAnimator animator = (ScrollAnimator) this.target;
                // Each frame may reset timing, then either stops or scrolls by a computed delta
                // and reposts itself.
                if (animator.animating) {
                    boolean needsReset = animator.needsReset;
                    ScrollState state = animator.scroller;
                    if (needsReset) {
                        animator.needsReset = false;
                        // A reset sets startTime and lastTime to now and stopTime to -1, so the
                        // ramp-down check below cannot trigger until stopTime is set positive.
                        long startTime = state.startTime = AnimationUtils.currentAnimationTimeMillis();
                        state.stopTime = -1L;
                        state.lastTime = startTime;
                        state.stopValue = 0.5F;
                    }
                    // Stops once stopTime is positive and the current time passes stopTime +
                    // rampDownDuration, or as soon as shouldAnimate returns false.
                    if (state.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + state.rampDownDuration || !animator.shouldAnimate()) {
                        animator.animating = false;
                    } else {
                        boolean needsCancel = animator.needsCancel;
                        View view = animator.target;
                        if (needsCancel) {
                            animator.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Action 3 is MotionEvent.ACTION_CANCEL. It is sent once, when
                            // needsCancel is set, so the view drops any touch sequence in progress
                            // before scrolling starts.
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                            view.onTouchEvent(event);
                            event.recycle();
                        }
                        if (state.lastTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = state.getValueAt(currentTime);
                        long elapsed = currentTime - state.lastTime;
                        state.lastTime = currentTime;
                        // value * 4 - 4 * value² equals 4v(1 - v), which peaks at 1 when v = 0.5.
                        // For example, elapsed 16 ms, value 0.5 and velocity 2 give 16 * 1 * 2 =
                        // 32.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * state.velocity);
                        animator.list.scrollListBy(delta);
                        // Reposting to the next animation frame keeps the loop running until one
                        // of the stop conditions above clears animating.
                        view.postOnAnimation(this);
                    }
                }
                break;
            }
            case 12: {
                PendingRunnable pending = (PendingRunnable) this.target;
                Runnable runnable = pending.runnable;
                if (runnable != null) {
                    runnable.run();
                    // The runnable is cleared only after it returns, so later runs of this task do
                    // nothing.
                    pending.runnable = null;
                }
                break;
            }
            case 13: {
                BroadcastDispatcher.dispatch((BroadcastDispatcher) this.target);
                break;
            }
            case 14: {
                JSONObject json = (JSONObject) this.target;
                UiComposables.openInChromeTab(UiComposables.buildBranchLinkWithTags(json, ""));
                break;
            }
            case 15: {
                PlayerAnalyticsListener listener = (PlayerAnalyticsListener) this.target;
                listener.sendEvent(listener.currentEventTime(), 1028, new TypeDispatcher(28));
                listener.listeners.flush();
                break;
            }
            case 16: {
                PlaybackController controller = (PlaybackController) this.target;
                // A refresh is requested once at least 300000 ms (five minutes) have accumulated,
                // and the counter then restarts from zero.
                if (controller.elapsedSinceRefresh >= 300000L) {
                    ((SessionHolder) controller.sessionRef.value).refreshRequested = true;
                    controller.elapsedSinceRefresh = 0L;
                }
                break;
            }
            case 17: {
                ListenerRemover remover = (ListenerRemover) this.target;
                // The removed flag makes this one-shot: later runs do nothing. The session
                // listener is removed only when a session is present.
                if (!remover.removed) {
                    DrmSessionBase session = remover.session;
                    if (session != null) {
                        session.removeListener(remover.listener);
                    }
                    remover.owner.listeners.remove(remover);
                    remover.removed = true;
                }
                break;
            }
            case 18: {
                ShutdownTask task = (ShutdownTask) this.target;
                task.complete(null);
                break;
            }
            case 19: {
                ArrayList list = (ArrayList) this.target;
                LogHelper.log(4, list);
                break;
            }
            case 20: {
                Throttler throttler = (Throttler) this.target;
                throttler.setEnabled(false);
                break;
            }
            case 21: {
                VideoRenderSink sink = (VideoRenderSink) this.target;
                sink.outputListener.notifyOutput();
                break;
            }
            case 22: {
                DialogHolder holder = (DialogHolder) this.target;
                holder.mOnDismissListener.onDismiss(holder.mDialog);
                break;
            }
            case 23: {
                DrawableHolder holder = (DrawableHolder) this.target;
                holder.pendingUpdate = null;
                holder.drawableStateChanged();
                break;
            }
            case 24: {
                EventSenderGraph graph = (EventSenderGraph) this.target;
                ConstantsKey queue = graph.eventQueue;
                break;
            }
            case 25: {
                ToggleListener listener = (ToggleListener) this.target;
                Integer sessionId = AudioUtilsRest.getAudioManager(listener.context).generateAudioSessionId();
                AudioSession session = listener.audioSession;
                session.sessionId = sessionId;
                AudioSessionTask task = new AudioSessionTask(0);
                task.session = session;
                task.sessionId = sessionId;
                HandlerThreadHolder holder = (HandlerThreadHolder) session.handlerHolder;
                // The task is posted only while the handler's looper thread is alive. Otherwise
                // the new session id is still stored on the session, but the task is not posted.
                if (holder.handler.getLooper().getThread().isAlive()) {
                    holder.post(task);
                }
                break;
            }
            case 26: {
                AnimatorHolder holder = (AnimatorHolder) this.target;
                int state = holder.animationState;
                ValueAnimator animator = holder.animator;
                // State 1 cancels the running animator first, state 2 goes straight on, and any
                // other state returns unchanged. Both accepted states then animate from the
                // current value to 0 over 500 ms and set state 3.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }

                holder.animationState = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                animator.setDuration(500);
                animator.start();
                break;
            }
            case 27: {
                Intent intent = (Intent) this.target;
                IntentHandler.handle(intent);
                break;
            }
            case 28: {
                loadEmojiFont();
                break;
            }
            default: {
                // Any taskId above 28 lands here, and target must then be a CoroutineScopeHolder.
                ViewBinder.bind((CoroutineScopeHolder) this.target);
            }
        }
    }

    /**
     * Sets target at construction, so no later assignment is needed before run.
     */
    public DeferredTask(int i, Object obj) {
        this.taskId = i;
        this.target = obj;
    }
}
