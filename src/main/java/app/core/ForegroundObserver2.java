/*
 * Publishes whether a lifecycle is in the foreground as a StateFlow: onStart sets it to FOREGROUND
 * and onStop sets it to BACKGROUND, while the other callbacks do nothing. The owner passed in is
 * only stored.
 */
package app.core;

import anchor.util.lifecycle.AppLifecycleObserver.AppState;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ForegroundObserver2 implements androidx.lifecycle.DefaultLifecycleObserver {
    public final SessionOwner owner;

    public final MutableStateFlow state;

    @Override
    public void onCreate(LifecycleOwner source) {
    }

    @Override
    public void onStart(LifecycleOwner source) {
        this.state.setValue(AppState.FOREGROUND);
    }

    @Override
    public void onResume(LifecycleOwner source) {
    }

    @Override
    public void onPause(LifecycleOwner source) {
    }

    @Override
    public void onStop(LifecycleOwner source) {
        this.state.setValue(AppState.BACKGROUND);
    }

    @Override
    public void onDestroy(LifecycleOwner source) {
    }

    public ForegroundObserver2(final SessionOwner owner) {
        this.owner = owner;
        // Starts as BACKGROUND, so collectors see background until the observed lifecycle first
        // reaches started.
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(AppState.BACKGROUND);
    }
}
