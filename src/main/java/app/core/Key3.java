package app.core;

/**
 * Type of EventHandlerTask and PollUpdate2 cast to it; its callers call no members on it.
 */
public interface Key3 {
}
