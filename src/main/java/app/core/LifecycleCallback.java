/*
 * Callback base whose onStart does nothing unless overridden; subclasses must supply onComplete.
 */
package app.core;

public abstract class LifecycleCallback {

    public void onStart() {
    }

    public abstract void onComplete();
}
