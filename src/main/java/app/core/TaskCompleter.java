/*
 * Completes a TaskSource with a result or an exception, after which the task and its listeners see
 * the outcome. The second constructor also registers a listener on another task held by a
 * TaskHolder.
 */
package app.core;

public final class TaskCompleter {
    public final TaskSource taskSource = new TaskSource();

    public TaskCompleter() {
    }

    public final void setResult(Object result) {
        this.taskSource.setResult(result);
    }

    public final void setException(Exception exception) {
        TaskSource taskSource = this.taskSource;
        // A null exception fails here, before the lock is taken.
        Checks.checkNotNull(exception, "Exception must not be null");
        synchronized (taskSource.lock) {
            // Ignored once the task has already completed.
            if (taskSource.complete) {
                return;
            }
            // Both fields change inside the same lock, and listeners are flushed only after it is
            // released.
            taskSource.complete = true;
            taskSource.exception = exception;
        }
        taskSource.listeners.flush(taskSource);
    }

    public final void trySetResult(Object result) {
        this.taskSource.trySetResult(result);
    }

    public TaskCompleter(TaskHolder taskGate) {
        // The field initializer runs for this constructor too, so this completer still owns its
        // own TaskSource.
        TaskHolder listener = new TaskHolder(28, this);
        // Throws NullPointerException when taskGate is null.
        taskGate.getClass();
        ((TaskSource) taskGate.captured).addListener(RetryDefaults.SHORT_BACKOFF, new ResultCallback(3, listener));
    }
}
