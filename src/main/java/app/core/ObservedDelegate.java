/*
 * Wraps another SelectionState2 and forwards each call to it unchanged, with one exception.
 * notifyObserver first pushes an ObserverWrapper around NoOpObserver.INSTANCE into the observer,
 * and only then returns the delegate's result.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

public final class ObservedDelegate implements SelectionState2 {
    public final ScopedProperties observer;
    public final SelectionState2 delegate;

    public ObservedDelegate(ScopedProperties observer, SelectionState2 delegate) {
        this.observer = observer;
        this.delegate = delegate;
    }

    @Override
    public Snapshot getSnapshot() {
        return this.delegate.getSnapshot();
    }

    @Override
    public ExtractorFactory getHistory() {
        return this.delegate.getHistory();
    }

    @Override
    public LocaleInfo getLocale() {
        return this.delegate.getLocale();
    }

    @Override
    public PollEffects notifyObserver() {
        // The observer is updated before the delegate is called, so if update throws, the delegate
        // is never notified.
        this.observer.update(new ObserverWrapper(NoOpObserver.INSTANCE));
        return this.delegate.notifyObserver();
    }

    @Override
    public SessionState getSession() {
        return this.delegate.getSession();
    }

    @Override
    public SessionPair getSettings() {
        return this.delegate.getSettings();
    }

    @Override
    public LifecycleOwner getStatus() {
        return this.delegate.getStatus();
    }

    @Override
    public void setConfig(ViewModelState viewModelState) {
        this.delegate.setConfig(viewModelState);
    }
}
