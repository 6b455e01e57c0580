/*
 * Handles key presses for a clickable element that also supports a hold action and a double-press
 * action, keeping one hold job and one pending-press record per key code. Key down starts the hold
 * job. Key up uses whether that job has already finished to choose between running the click,
 * running the double-press action, or starting a pending-press job. Reset and release cancel every
 * outstanding job and forget all per-key state, and a labeled accessibility action is exposed when
 * a hold action exists.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;

import android.view.KeyEvent;

public final class KeyEventHandler2 extends KeyHandlerBase {
    /**
     * Maps a key code to the job launched on its key down; an entry that has stopped running by
     * key up counts as a completed hold.
     */
    public final LongKeyedMap holdJobs;
    /**
     * Maps a key code to a PendingPress created on key up when a double-press action exists and no
     * hold completed.
     */
    public final LongKeyedMap doublePressStates;
    public String actionLabel;
    public Function0 holdAction;
    public Function0 doublePressAction;
    public boolean active;

    public KeyEventHandler2(String actionLabel, String clickLabel, Function0 clickAction, Function0 holdAction, Function0 doublePressAction, ResultMapper mapper, EventSource source, ElementRole role, boolean enabled) {
        super(source, mapper, false, enabled, clickLabel, role, clickAction);
        this.actionLabel = actionLabel;
        this.holdAction = holdAction;
        this.doublePressAction = doublePressAction;
        this.active = true;
        int i = CollectionInit.marker;
        this.holdJobs = new LongKeyedMap(6);
        this.doublePressStates = new LongKeyedMap(6);
    }

    /**
     * Reset and release both cancel and drop all per-key state, so no job launched earlier keeps
     * running afterwards.
     */
    @Override
    public final void onReset() {
        cancelPendingJobs();
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver listener2) {
        // The accessibility action is registered under actionLabel only when a hold action exists,
        // and the action object gets this handler as its receiver.
        if (this.holdAction != null) {
            SwitchLambda action = new SwitchLambda(14);
            action.receiver = this;
            SemanticsUtils.addLabeledAction(listener2, this.actionLabel, action);
        }
    }

    @Override
    public final PointerInputNode createPointerInputNode() {
        return PointerInputFactory.create(new NodeLambda(1, this));
    }

    @Override
    public final void onRelease() {
        cancelPendingJobs();
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        long keyCode = SharedHelpers.keyEventCode(keyEvent);
        Function0 action = this.holdAction;
        boolean handled = false;
        if (action != null) {
            // Repeated key downs for one key keep the first hold job; a new job is launched only
            // when none is stored, and only then is the event reported as handled.
            if (this.holdJobs.get(keyCode) == null) {
                this.holdJobs.put(keyCode, ComposeBridge.launchJob(getScope(), null, 0, new DelayedCallbackCoroutine(this, null), 3));
                handled = true;
            }
        }
        PendingPress pendingPress = (PendingPress) this.doublePressStates.get(keyCode);
        // A key down while the pending-press job is still active cancels it; unless the press was
        // marked fired, the click runs at once and the record is dropped, while a finished job's
        // record is just removed.
        if (pendingPress != null) {
            LaunchedTask job = pendingPress.job;
            if (job.isActive()) {
                job.cancel(null);
                if (!pendingPress.fired) {
                    clickAction.invoke();
                    this.doublePressStates.remove(keyCode);
                    return handled;
                }
            } else {
                this.doublePressStates.remove(keyCode);
            }
        }
        return handled;
    }

    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        boolean holdFired;
        long keyCode = SharedHelpers.keyEventCode(keyEvent);
        // holdFired is true only when a hold job exists and is no longer active; an active job is
        // cancelled so it cannot finish after release, and the hold entry is removed either way.
        if (this.holdJobs.get(keyCode) != null) {
            TaskHandle job = (TaskHandle) this.holdJobs.get(keyCode);
            if (job != null) {
                if (!job.isActive()) {
                    holdFired = true;
                } else {
                    job.cancel(null);
                    holdFired = false;
                }
            } else {
                holdFired = false;
            }
            this.holdJobs.remove(keyCode);
        } else {
            holdFired = false;
        }
        if (this.doublePressAction != null) {
            // An existing pending-press record makes this release a double press: the double-press
            // action runs unless the hold completed, and the record is removed.
            if (this.doublePressStates.get(keyCode) != null) {
                if (!holdFired) {
                    Function0 action = this.doublePressAction;
                    if (action != null) {
                        action.invoke();
                    }
                }
                this.doublePressStates.remove(keyCode);
                return;
            }
            // With no record, a release that did not complete a hold starts a pending-press job
            // for this key instead of clicking.
            if (!holdFired) {
                this.doublePressStates.put(keyCode, new PendingPress(ComposeBridge.launchJob(getScope(), null, 0, new DelayedRefreshContinuation(this, keyCode, null), 3)));
            }
        } else if (!holdFired) {
            clickAction.invoke();
        }
    }

    /**
     * Cancels every stored job before clearing each map, because clear drops the only references
     * to them. Each map is scanned through its raw metadata words, eight one-byte slot markers per
     * word, and the final word is left out because lastIndex is length - 2.
     */
    public final void cancelPendingJobs() {
        LongKeyedMap holdJobs = this.holdJobs;
        Object[] values = holdJobs.values;
        long[] metadata = holdJobs.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // The right-hand literal is 0x8080808080808080L in signed form; a group whose mask
                // test equals it is skipped without reading its slots.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // count is 8 for every group before lastIndex and 7 for the last: with
                    // lastIndex 2, group 0 gives ~(-2) >>> 31 = 0, and group 2 gives ~0 >>> 31 =
                    // 1.
                    int count = 8 - (~(group - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // a control byte below 0x80 marks an occupied slot
                        if ((slots & 0xffL) < 128L) {
                            ((TaskHandle) values[(group << 3) + j]).cancel(null);
                        }
                        // Shifting brings the next slot's marker byte into the low 8 bits.
                        slots >>= 8;
                    }
                    // Only the last group yields a count other than 8, so this ends the scan after
                    // it.
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastIndex) {
                    break;
                }
                group++;
            }
        }
        holdJobs.clear();
        LongKeyedMap doublePressStates = this.doublePressStates;
        Object[] stateValues = doublePressStates.values;
        long[] stateMetadata = doublePressStates.metadata;
        int stateLastIndex = stateMetadata.length - 2;
        if (stateLastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = stateMetadata[group];
                // Same scan as above, but it cancels the job held inside each PendingPress.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - stateLastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((slots & 0xffL) < 128L) {
                            ((PendingPress) stateValues[(group << 3) + j]).job.cancel(null);
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == stateLastIndex) {
                    break;
                }
                group++;
            }
        }
        doublePressStates.clear();
    }
}
