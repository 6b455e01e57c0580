package app.core;

/**
 * The event an AppEventListener is handed.
 */
public interface AppEvent {
}
