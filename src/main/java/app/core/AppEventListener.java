package app.core;

/**
 * Callback for an AppEvent; CallbackAdapter2 adapts a function to it.
 */
public interface AppEventListener {
    void onEvent(AppEvent event);
}
