/*
 * Callback pair reporting when something opens and when it closes.
 */
package app.core;

public interface VisibilityListener {
    void onClose();

    void onOpen();
}
