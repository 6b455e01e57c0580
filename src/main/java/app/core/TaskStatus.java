package app.core;

/**
 * The status a Task reports; its callers read no members of it.
 */
public interface TaskStatus {
}
