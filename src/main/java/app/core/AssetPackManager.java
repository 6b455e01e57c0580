/*
 * Keeps a shared StateHolder and two providers, and updateState switches the holder's enabled
 * flag. It first reads under the holder's lock whether a request is pending, then sets the flag
 * and notifies under the lock again. It schedules a PackUpdateTask on the executor from
 * executorProvider only when enabling with nothing pending.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackManager {
    public final StateHolder config;
    public final Provider executorProvider;
    public final Provider listener;
    public final Writer2 state;
    public static final LogTag TAG = new LogTag("AssetPackManager", 1);

    public AssetPackManager(Writer2 sessions, Provider controller, StateHolder services, Provider expiryTracker) {
        new Handler(Looper.getMainLooper());
        this.state = sessions;
        this.listener = controller;
        this.config = services;
        this.executorProvider = expiryTracker;
    }

    public final void updateState(boolean z) {
        boolean z2;
        final StateHolder stateHolder = this.config;
        synchronized (stateHolder) {
            Object value = stateHolder.pendingRequest;
            z2 = value != null;
        }
        final StateHolder stateHolder2 = this.config;
        synchronized (stateHolder2) {
            stateHolder2.enabled = z;
            stateHolder2.notifyChanged();
        }
        // z2 was captured before the flag changed, so turning the flag on while a request is
        // already pending schedules no task.
        if (z && !z2) {
            ((Executor) this.executorProvider.get()).execute(new PackUpdateTask(5, this));
        }
    }
}
