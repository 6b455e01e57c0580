/*
 * Contract for starting, stopping and clearing an object with add/remove listener operations.
 */
package app.core;

public interface ActionCallbacks {
    void start();

    void stop();

    void addListener(EventSource2 listener);

    void removeListener(EventSource2 listener);

    void clear();
}
