/*
 * Runs one of twenty-two jobs, picked by type in invoke: numbered cases 0 to 20 and a default.
 * Each job reads payload, casting it where needed, so a payload of another type fails with
 * ClassCastException. The jobs range from reading UI state (offsets, sizes, drag positions) and
 * clearing pending layout, through draining subscriber sets under a lock and sending a
 * RemoteAction's intent, to WorkManager tasks: enqueueing a continuation in a database transaction
 * and, in the default case, cancelling every scheduled job, running a DAO update and rescheduling.
 */
package app.core;

import androidx.work.Configuration;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Zero-argument callback whose work is chosen by {@code type}; {@code payload} is the object
 * that work acts on.
 */
public final class WorkCallable implements Function0 {
    public final int type;

    public Object payload;

    @Override
    public Object invoke() {
        switch (this.type) {
            // Stores the clips effect resolved from the node and a DismissEffect built from its
            // fields, or null for both when none is found.
            case 0: {
                LayoutNode node = (LayoutNode) this.payload;
                ClipsLoadEffect effect = (ClipsLoadEffect) ContextServiceKt.resolveClipsEffect(node,
                        ScopeKeys.CLIPS_EFFECT_KEY);
                node.clipsEffect = effect;
                DismissEffect dismissEffect;
                if (effect == null) {
                    dismissEffect = null;
                } else dismissEffect = new DismissEffect(effect.context, effect.args, effect.timestamp,
                        effect.bounds);
                node.dismissEffect = dismissEffect;
                return Unit.INSTANCE;
            }
            case 1: {
                ComputedState state = (ComputedState) this.payload;
                long value = ((Offset) state.getValue()).packedValue;
                return new Offset(value);
            }
            case 2:
                // Returns the payload itself, with no cast.
                return this.payload;
            case 3: {
                PollTree tree = (PollTree) this.payload;
                return PollUtils.computeTreeHash(tree, tree.children);
            }
            case 4: {
                SizeState sizeState = (SizeState) this.payload;
                PackedSize packedSize = (PackedSize) sizeState.sizeHolder.getValue();
                // check if size is unspecified
                long value = packedSize.packedValue;
                // Null for the sentinel packed value or an empty size, so cache.compute only
                // receives a usable size.
                if (value == 9205357640488583168L ||
                        PackedSize.isEmpty(((PackedSize) sizeState.sizeHolder.getValue()).packedValue)) {
                    return null;
                } else {
                    long value0 = ((PackedSize) sizeState.sizeHolder.getValue()).packedValue;
                    return sizeState.cache.compute(value0);
                }
            }
            case 5: {
                CachedProvider provider = (CachedProvider) this.payload;
                String query = provider.createQuery();
                Database database = (Database) provider.database;
                // Both checks run before any connection is opened; the query is then compiled on
                // the writable database.
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                return database.getOpenHelper().getWritableDatabase().compileStatement(query);
            }
            case 6: {
                PendingBatch batch = (PendingBatch) this.payload;
                // Repeats the drain while batch.hasPending() reports work, which picks up items
                // queued during a drain.
                do {
                    // The draining flag is read and set under the lock, so a call arriving
                    // mid-drain skips the body, including a re-entrant one from an action on the
                    // same thread, since Java monitors are reentrant.
                    synchronized (batch.lock) {
                        if (!batch.draining) {
                            batch.draining = true;
                            try {
                                Object[] subscribers = batch.queue.items;
                                int length = batch.queue.count;
                                // Each queued subscriber's set is visited and then cleared, so an
                                // element reaches its action once per drain.
                                for (int i = 0; i < length; ++i) {
                                    Subscriber subscriber = (Subscriber) subscribers[i];
                                    HashedSet set = subscriber.set;
                                    Object[] elements = set.elements;
                                    long[] metadata = set.metadata;
                                    // lastGroup is the final metadata word to inspect, two below
                                    // the array length; an array shorter than two words leaves
                                    // nothing to visit.
                                    int lastGroup = metadata.length - 2;
                                    // Visits every occupied slot, eight metadata bytes per group
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = metadata[group];
                                            // -9187201950435737472L equals 0x8080808080808080L, so
                                            // a word is skipped when every byte has its high bit
                                            // set and its low bit clear.
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // The last group visits 7 slots and the others 8:
                                                // for group 2 with lastGroup 2, ~0 >>> 31 is 1,
                                                // giving 7, and the break below then ends the scan.
                                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slots; slot++) {
                                                    // A byte below 128, with its high bit clear, is
                                                    // taken as a slot holding an element at index group
                                                    // * 8 + slot.
                                                    if ((word & 0xffL) < 128L) {
                                                        Object element = elements[(group << 3) + slot];
                                                        subscriber.action.invoke(element);
                                                    }
                                                    word >>= 8;
                                                }
                                                if (slots != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    set.clear();
                                }
                            } finally {
                                // Reset in finally so an action that throws does not leave
                                // draining set to true.
                                batch.draining = false;
                            }
                        }
                    }
                } while (batch.hasPending());
                return Unit.INSTANCE;
            }
            case 7:
                return Deferreds.completed(((SourceHolder) this.payload).source);
            case 8: {
                FlowHolder holder = (FlowHolder) this.payload;
                return holder.deliver(Utils.collectWithModifier(holder.flow, null, 3));
            }
            case 9: {
                PendingLayoutNode node = (PendingLayoutNode) this.payload;
                // Clears the pending layout, then runs the alignment-line, invalidation and
                // remeasure steps in that order; case 16 does the same for its holder.
                node.pendingLayout = null;
                LayoutNodeAlignmentLines.alignmentLines_delegate(node);
                Snapshot.invalidate(node);
                LayoutNodeLayoutDelegate.requestRemeasure(node);
                return true;
            }
            case 10: {
                PendingIntent actionIntent = ((RemoteAction) this.payload).getActionIntent();
                // On API 34 and above the intent is sent with options allowing a background
                // activity start, and a cancelled intent is only logged; below 34 the
                // CanceledException is rethrown unchecked via sneakyThrow.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        actionIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(
                                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
                    } catch (PendingIntent.CanceledException canceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " +
                                canceledException);
                    }
                } else {
                    try {
                        actionIntent.send();
                    } catch (PendingIntent.CanceledException canceledException) {
                        throw sneakyThrow(canceledException);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                BaseNode node = (ContextMenuNode) this.payload;
                // A disabled node yields TextContextMenuData.EMPTY instead of a hit path.
                return node.enabled ? ComposeHelpers4.buildHitPathNodes(node) :
                        TextContextMenuData.EMPTY;
            }
            case 12: {
                DragState dragState = (DragState) this.payload;
                // Disabled with a non-touch pointer gives the same packed constant as the size
                // check above; otherwise it gives the offset for the text position.
                return (!dragState.enabled && dragState.pointer.type.getValue() != PointerType.Touch) ?
                        new Offset(9205357640488583168L) : new Offset
                        (ComposeUiUtils.offsetForTextPosition(dragState.mode, dragState.pointer,
                                dragState.position, ((ViewConfig) dragState.size.getValue()).packedValue));
            }
            case 13:
                return (BoundsProvider) this.payload;
            case 14: {
                PairSource pair = ((TextLayout) this.payload).source;
                LeftValue lValue = (LeftValue) pair.left.getValue();
                // Null when either side is null; the right side is read only after the left is
                // non-null.
                if (lValue == null) return null;
                RightValue rValue = (RightValue) pair.right.getValue();
                return rValue == null ? null : pair.combine(lValue, rValue);
            }
            case 15: {
                long time = ((TimerSource) this.payload).nextValue();
                return new TimerValue(time);
            }
            case 16: {
                PendingNodeHolder holder = (PendingNodeHolder) this.payload;
                holder.pendingNode = null;
                LayoutNodeAlignmentLines.alignmentLines_delegate(holder);
                Snapshot.invalidate(holder);
                LayoutNodeLayoutDelegate.requestRemeasure(holder);
                return true;
            }
            case 17: {
                ToggleItem item = (ToggleItem) this.payload;
                // Passes the negated checked value to onToggle without changing checked here.
                item.onToggle.invoke(!item.checked);
                return Unit.INSTANCE;
            }
            case 18:
                // Error type labelled with the type parameter's string form.
                return ErrorUtils.createErrorType(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND,
                        ((TypeParameterRef) this.payload).toString());
            case 19:
                return (List) ((ListHolder) this.payload).wrapper.getValue();
            case 20: {
                WorkContinuation cont = (WorkContinuation) this.payload;
                String logTag = WorkTags.TAG;
                HashSet currentSet = new HashSet();
                // Cycle check: if any of the continuation's ids is among the ancestors
                // collectAncestors returns, enqueueing is refused.
                currentSet.addAll(cont.ids);
                HashSet prerequisites = WorkContinuation.collectAncestors(cont);
                Iterator iterator = currentSet.iterator();
                boolean cycleExists;
                while (true) {
                    if (iterator.hasNext()) {
                        if (prerequisites.contains((String) iterator.next())) {
                            cycleExists = true;
                            break;
                        }
                    } else {
                        currentSet.removeAll(cont.ids);
                        cycleExists = false;
                        break;
                    }
                }
                if (cycleExists) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + cont + ")");
                }
                WorkManagerImpl workManager = cont.workManager;
                WorkDatabase db = workManager.database;
                Configuration config = workManager.config;
                // The trigger-limit check and continuation processing share one transaction; if
                // either throws, endTransaction runs without setTransactionSuccessful and the
                // transaction is rolled back.
                db.beginTransaction();
                boolean checkPruning;
                try {
                    ComposeHelpersKt.checkContentUriTriggerLimit(db, config, cont);
                    checkPruning = WorkTags.processContinuation(cont);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // Scheduling happens only after the transaction has ended, and only when
                // processContinuation returned true.
                if (checkPruning) {
                    WorkSchedulers.schedule(config, workManager.database, workManager.options);
                }
                return Unit.INSTANCE;
            }
            default: {
                WorkManagerImpl workManager = (WorkManagerImpl) this.payload;
                Context context = workManager.context;
                JobScheduler jobScheduler;
                // On API 34 and above, every job of the scheduler from JobSchedulerCompat is
                // cancelled first.
                if (Build.VERSION.SDK_INT >= 34) {
                    jobScheduler = JobSchedulerCompat.getJobScheduler(context);
                    jobScheduler.cancelAll();
                }
                String logTag0 = JobHelpers.TAG;
                JobScheduler jobScheduler1 = (JobScheduler) context.getSystemService("jobscheduler");
                // Then each pending job of the system scheduler is cancelled by id; a null or
                // empty list cancels nothing.
                ArrayList jobInfoList = JobHelpers.getPendingJobs(context, jobScheduler1);
                if (jobInfoList != null && !jobInfoList.isEmpty() == true) {
                    Iterator iterator = jobInfoList.iterator();
                    while (iterator.hasNext()) {
                        int id = ((JobInfo) iterator.next()).getId();
                        JobHelpers.cancelJob(jobScheduler1, id);
                    }
                }
                WorkDatabase db = workManager.database;
                // Run the DAO's shared statement inside a transaction
                DaoHolder workSpecDao = db.C();
                Database db1 = (WorkDatabase_Impl) workSpecDao.database;
                db1.assertNotSuspendingTransaction();
                CachedProvider dao = (WorkDao) workSpecDao.statement;
                // The outer finally returns the statement to the DAO even if beginTransaction or
                // the update throws, and the inner finally rolls the transaction back when the
                // update fails.
                SupportSqliteStatement statement = dao.get();
                try {
                    db1.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        db1.setTransactionSuccessful();
                    } finally {
                        db1.endTransaction();
                    }
                } finally {
                    dao.release(statement);
                }
                // Rescheduling runs after the update has committed.
                WorkSchedulers.schedule(workManager.config, db, workManager.options);
                return Unit.INSTANCE;
            }
        }
    }

    public WorkCallable(final int type, final Object value) {
        this.type = type;
        this.payload = value;
    }

    /**
     * Leaves payload null until it is assigned; every case reads payload.
     */
    public WorkCallable(final int type) {
        this.type = type;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original exception propagates as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
