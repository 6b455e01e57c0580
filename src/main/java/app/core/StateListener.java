/*
 * Listener contract for receiving events, resetting, and switching an active flag.
 */
package app.core;

public interface StateListener {
    void onEvent(ListenerEvent listenerEvent);

    void onReset();

    void setActive(boolean z);
}
