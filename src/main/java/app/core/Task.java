/*
 * Contract for a cancellable unit of work that reports its status and whether it has finished.
 */
package app.core;

public interface Task {
    public void cancel();
    public TaskStatus getStatus();
    public boolean isDone();
}
