/*
 * Turns a plain Executor into a coroutine dispatcher that also supports delays. Tasks go straight
 * to the executor. Delayed work uses the executor's own scheduling when it is a
 * ScheduledExecutorService. For other executors, or when the executor rejects the task, delayed
 * work falls back to DefaultDelay. A rejection also cancels the job of the context tied to that
 * work. Equality and hashing follow the identity of the wrapped executor, and close shuts the
 * executor down only when it is an ExecutorService.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorDispatcherBase implements DelaySupport {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ExecutorPolicies.policySetter;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = null;
            // Only a ScheduledThreadPoolExecutor gets the reflective policy setter called with
            // TRUE. Any error from that call is swallowed by the empty catch, so construction
            // never fails because of it.
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            }
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = ExecutorPolicies.policySetter;
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final TimeoutHandle scheduleDelayed(long delayMs, Runnable runnable, JobContext context) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture<?> schedule;
        Executor executor = this.executor;
        ScheduledFuture<?> scheduledFuture = null;
        // Only a ScheduledExecutorService can time the runnable itself. For any other executor
        // scheduledFuture stays null, and the call falls through to DefaultDelay below.
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            try {
                schedule = scheduledExecutorService.schedule(runnable, delayMs, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // On rejection, the context's job is cancelled with a CancellationException that
                // carries the rejection as its cause. The delay is then still handed to
                // DefaultDelay below.
                PodcastUiHelpers.cancelJobInContext(context, SharedHelpers2.newCancellationException("The task was rejected", e));
                schedule = null;
            }
            if (schedule != null) {
                scheduledFuture = schedule;
            }
        }
        if (scheduledFuture != null) {
            // The scheduled future is wrapped in a FutureHandle and returned to the caller.
            return new FutureHandle(scheduledFuture);
        }
        return DefaultDelay.instance.scheduleDelayed(delayMs, runnable, context);
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService service;
        // Executors that are not an ExecutorService have no shutdown, so close does nothing for
        // them.
        if (executor instanceof ExecutorService) {
            service = (ExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            service.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two dispatchers are equal only when they wrap the very same executor object, compared by
        // reference rather than by equals.
        if (obj instanceof ExecutorDispatcher) {
            if (((ExecutorDispatcher) obj).executor == this.executor) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The identity hash of the executor agrees with the reference equality in equals.
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void dispatch(JobContext context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            PodcastUiHelpers.cancelJobInContext(context, SharedHelpers2.newCancellationException("The task was rejected", e));
            BaseDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            Dispatcher3.shared.dispatch(context, runnable);
        }
    }

    @Override
    public final void scheduleResume(long delayMs, CancellableTask task) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture<?> schedule;
        Executor executor = this.executor;
        ScheduledFuture<?> scheduledFuture = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            // The cancellable task is wrapped in a TaggedTask bound to this dispatcher, which is
            // what the executor runs after the delay.
            TaggedTask resumeTask = new TaggedTask(this, task, false, 29);
            try {
                schedule = scheduledExecutorService.schedule(resumeTask, delayMs, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellation = SharedHelpers2.newCancellationException("The task was rejected", e);
                // Rejection cancels the job of the task's own context; scheduledFuture stays null,
                // so the resume falls back to DefaultDelay.
                PodcastUiHelpers.cancelJobInContext(task.context, cancellation);
                schedule = null;
            }
            if (schedule != null) {
                scheduledFuture = schedule;
            }
        }
        if (scheduledFuture != null) {
            // A FutureCanceller built on the scheduled future is registered as the task's cancel
            // handler.
            task.invokeOnCancel(new FutureCanceller(0, scheduledFuture));
        } else {
            DefaultDelay.instance.scheduleResume(delayMs, task);
        }
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
