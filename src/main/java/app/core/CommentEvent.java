package app.core;

/**
 * Type of the comment events; its callers call no members on it.
 */
public interface CommentEvent {
}
