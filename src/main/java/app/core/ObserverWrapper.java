/*
 * Wraps a ValueObserver in a UiComponents subclass, passing the constant 6 to the parent.
 */
package app.core;

public final class ObserverWrapper extends UiComponents {
    public final ValueObserver observer;

    public ObserverWrapper(ValueObserver valueObserver) {
        super(6);
        this.observer = valueObserver;
    }
}
