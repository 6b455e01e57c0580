/*
 * Implements Listener's onStart and onStop as empty methods; subclasses override only the ones
 * they need.
 */
package app.core;

public abstract class NoOpListener implements Listener {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
