/*
 * Declares three lifecycle hooks: start, stop and release.
 */
package app.core;

public interface ViewCallbacks {
    void onStart();
    void onStop();
    void onRelease();
}
