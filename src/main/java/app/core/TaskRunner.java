/*
 * Runs tasks from named TaskQueue2 queues on a thread pool, with at most one active task per
 * queue. readyQueues holds idle queues that have future tasks; runningQueues holds queues whose
 * task is executing. Worker threads call nextTask to take the earliest due task. If none is due,
 * one of them waits on this object's monitor until the nearest due time or a notify from
 * scheduleQueue. nextTask and scheduleQueue use wait and notify, so callers must hold the runner's
 * lock; runTask takes that lock itself around finishTask.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner {
    public final LegacySplashInstaller backend;
    public final TypedRunnable runnable;
    public final ArrayList runningQueues;
    public final ArrayList readyQueues;
    public int nextQueueId;
    public boolean waiting;
    public long nextWakeupNanos;
    public static final TaskRunner INSTANCE;
    public static final Logger LOGGER;
    static {
        // The shared runner's threads are named from NAME_PREFIX followed by " TaskRunner" and are
        // marked as daemon threads.
        String str = StringBuilders.concat(new StringBuilder(), EmptyBytes.NAME_PREFIX, " TaskRunner");
        TaskBackendBuilder builder = new TaskBackendBuilder();
        builder.name = str;
        builder.daemon = true;
        LegacySplashInstaller backend = new LegacySplashInstaller(builder);
        INSTANCE = new TaskRunner(backend);
        LOGGER = Logger.getLogger(TaskRunner.class.getName());
    }

    public TaskRunner(LegacySplashInstaller backend) {
        this.backend = backend;
        // Queue ids start at 10000 and only increase, under the runner's lock in newQueue.
        this.nextQueueId = 10000;
        this.runningQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        TypedRunnable r = new TypedRunnable(21, this);
        this.runnable = r;
    }

    /**
     * The thread carries the task's name while the task runs and gets its old name back
     * afterwards, whether execute returns or throws.
     */
    public static final void runTask(TaskRunner runner, Task3 task) {
        runner.getClass();
        byte[] empty = EmptyBytes.EMPTY;
        Thread thread = Thread.currentThread();
        String name = thread.getName();
        String str = task.name;
        thread.setName(str);
        long j;
        try {
            // The returned value is the delay before the task runs again; -1 means it should not
            // be rescheduled.
            j = task.execute();
        } catch (Throwable e) {
            synchronized (runner) {
                // A failed task is finished with -1 so it is never rescheduled, and the error
                // still reaches the caller.
                runner.finishTask(task, -1L);
            }
            thread.setName(name);
            throw e;
        }
        synchronized (runner) {
            runner.finishTask(task, j);
        }
        thread.setName(name);
    }

    public final void finishTask(Task3 task, long j) {
        byte[] empty = EmptyBytes.EMPTY;
        TaskQueue2 queue = task.queue;
        // Only the queue's active task may be finished; anything else throws
        // IllegalStateException.
        if (queue.activeTask != task) {
            throw new IllegalStateException("Check failed.");
        }
        boolean rerun = queue.rerun;
        queue.rerun = false;
        queue.activeTask = null;
        this.runningQueues.remove(queue);
        // The task is rescheduled only when it asked for a delay, no rerun was pending and the
        // queue is not cancelled.
        if (j != -1L && !rerun && !queue.cancelled) {
            queue.reschedule(task, j, true);
        }
        // The queue left readyQueues when its task started, so adding it back cannot create a
        // duplicate.
        if (!queue.futureTasks.isEmpty()) {
            this.readyQueues.add(queue);
        }
    }

    public final Task3 nextTask() {
        byte[] empty = EmptyBytes.EMPTY;
        while (true) {
            if (this.readyQueues.isEmpty()) {
                return null;
            }
            LegacySplashInstaller backend = this.backend;
            long nanoTime = System.nanoTime();
            Iterator iterator = this.readyQueues.iterator();
            Task3 t = null;
            long j = Long.MAX_VALUE;
            boolean coordinatorWaiting = false;
            while (iterator.hasNext()) {
                // Only each queue's first future task is checked; a queue in readyQueues is
                // expected to have at least one.
                Task3 task = (Task3) ((TaskQueue2) iterator.next()).futureTasks.get(0);
                long waitTimeNanos = Math.max(0L, task.executeAtNanos - nanoTime);
                if (waitTimeNanos > 0) {
                    j = Math.min(waitTimeNanos, j);
                } else if (t != null) {
                    coordinatorWaiting = true;
                    break;
                } else {
                    t = task;
                }
            }
            Task3 task = t;
            if (task != null) {
                byte[] empty2 = EmptyBytes.EMPTY;
                // -1 marks the task as no longer scheduled; its queue moves from ready to running
                // and records it as active.
                task.executeAtNanos = -1L;
                TaskQueue2 queue = task.queue;
                queue.futureTasks.remove(task);
                this.readyQueues.remove(queue);
                queue.activeTask = task;
                this.runningQueues.add(queue);
                // Another worker is started when more due work exists, or when nobody is waiting
                // yet queues remain, so some thread will wait for them.
                if (coordinatorWaiting || (!this.waiting && !this.readyQueues.isEmpty())) {
                    ((ThreadPoolExecutor) backend.executor).execute(this.runnable);
                }
                return task;
            }
            // Only one thread waits at a time. Another caller notifies it only if the new earliest
            // due time is sooner than its planned wakeup, then returns null.
            if (this.waiting) {
                if (j < this.nextWakeupNanos - nanoTime) {
                    notify();
                }
                return null;
            }
            this.waiting = true;
            this.nextWakeupNanos = nanoTime + j;
            try {
                // The delay is split for wait(long, int); for example, 2,500,000 ns becomes 2 ms
                // plus 500,000 ns.
                long millis = j / 1000000;
                long nanos = j - (1000000 * millis);
                if (millis > 0 || j > 0) {
                    wait(millis, (int) nanos);
                }
            } catch (InterruptedException e) {
                // An interrupt cancels every running and ready queue, and ready queues left
                // without tasks are dropped.
                int i = this.runningQueues.size() - 1;
                while (-1 < i) {
                    TaskQueue2 q = (TaskQueue2) this.runningQueues.get(i);
                    q.cancel();
                    i--;
                }
                int j2 = this.readyQueues.size() - 1;
                while (-1 < j2) {
                    TaskQueue2 q = (TaskQueue2) this.readyQueues.get(j2);
                    q.cancel();
                    if (q.futureTasks.isEmpty()) {
                        this.readyQueues.remove(j2);
                    }
                    j2--;
                }
            } finally {
                // waiting is cleared in every case, then the loop scans again.
                this.waiting = false;
            }
        }
    }

    public final void scheduleQueue(TaskQueue2 taskQueue) {
        byte[] empty = EmptyBytes.EMPTY;
        // A queue with an active task is left alone; it is put back into readyQueues by finishTask
        // instead.
        if (taskQueue.activeTask == null) {
            boolean futureTasksEmpty = taskQueue.futureTasks.isEmpty();
            if (!futureTasksEmpty) {
                if (!this.readyQueues.contains(taskQueue)) {
                    this.readyQueues.add(taskQueue);
                }
            } else {
                this.readyQueues.remove(taskQueue);
            }
        }
        // A waiting thread is woken to rescan; otherwise a new worker is submitted to the pool.
        boolean wait = this.waiting;
        LegacySplashInstaller backend = this.backend;
        if (wait) {
            notify();
        } else {
            ((ThreadPoolExecutor) backend.executor).execute(this.runnable);
        }
    }

    public final TaskQueue2 newQueue() {
        int id;
        synchronized (this) {
            id = this.nextQueueId++;
        }
        // The name is built from the new id and "Q".
        String str = StringConcat.concatInt(id, "Q");
        return new TaskQueue2(this, str);
    }
}
