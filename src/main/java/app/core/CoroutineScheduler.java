/*
 * Adapts a coroutine dispatcher to an RxJava Scheduler. One job is created, and one scope is built
 * from that job plus the dispatcher. Workers get a running id along with the shared job and
 * dispatcher. Direct tasks are scheduled in the scope after their delay is converted to
 * milliseconds. shutdown cancels the shared job.
 */
package app.core;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScopeKt;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class CoroutineScheduler extends Scheduler {
    public static final AtomicLongFieldUpdater WORKER_COUNTER_UPDATER = AtomicLongFieldUpdater.newUpdater(CoroutineScheduler.class, "workerCounter$volatile");
    public final CoroutineDispatcher dispatcher;
    public final JobHandle job;
    public final ScopeHandle scope;
    /**
     * Source of worker ids; it has to be a volatile long because WORKER_COUNTER_UPDATER updates it
     * atomically by field name.
     */
    private volatile long workerCounter$volatile;

    public CoroutineScheduler(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.job = UiHelpersKt.createEmptyState();
        this.scope = CoroutineScopeKt.CoroutineScope(AppHelpers2.plusCoroutineContext(job, dispatcher));
        // Ids start at 1. Each createWorker call takes the current value and then increments it,
        // so the first worker gets 1, the next 2, and so on.
        this.workerCounter$volatile = 1;
    }


    @Override
    public final Scheduler.Worker createWorker() {
        long andIncrement = WORKER_COUNTER_UPDATER.getAndIncrement(this);

        JobHandle job = this.job;
        CoroutineDispatcher dispatcher = this.dispatcher;
        return new DispatcherWorker(andIncrement, dispatcher, job);
    }

    @Override
    public final Disposable scheduleDirect(Runnable block, long delay, TimeUnit unit) {
        // The delay is converted to milliseconds before scheduling, so sub-millisecond delays
        // round down to zero.
        long delayMs = unit.toMillis(delay);

        Factory factory = new Factory(21);
        factory.owner = this;

        return UiHelpers2.scheduleDelayed(scope, block, delayMs, factory);
    }


    @Override
    public final void shutdown() {
        // The job is cancelled with a null cause. The scope was built on this same job.
        this.job.cancel(null);
    }


    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
