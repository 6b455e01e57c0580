package app.core;

/**
 * Callback for an AppEvent; AppEventListenerAdapter adapts a function to it.
 */
public interface AppEventListener {
    void onEvent(AppEvent event);
}
