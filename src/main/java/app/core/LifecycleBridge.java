/*
 * Lifecycle observer with two modes, chosen by the constructor and stored in kind. In mode 0 it
 * wraps an ObservableLifecycle and a Deferred: start and complete add and remove it as an
 * observer, awaitReady delegates to UiHelpers6.awaitStarted, and destruction cancels the Deferred.
 * In mode 1 it wraps a SessionHost, keeps a lazily computed flag in state, and disposes the host's
 * subscriptions on destruction. The deferred and state fields hold different types in each mode,
 * so every use casts them according to kind.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LifecycleBridge implements ObserverTask, LifecycleCallbacks {
    /**
     * 0 for the lifecycle and Deferred mode, 1 for the SessionHost mode; the callbacks switch on
     * it.
     */
    public final int kind;
    public final Object deferred;
    public final Object state;

    /**
     * Mode 0: state holds the lifecycle being observed and deferred holds the job tied to it.
     */
    public LifecycleBridge(ObservableLifecycle lifecycle, Deferred deferred) {
        this.kind = 0;
        this.state = lifecycle;
        this.deferred = deferred;
    }

    private final void ignoreCreate(LifecycleOwner owner) {
    }

    private final void ignoreStart(LifecycleOwner owner) {
    }

    private final void ignoreResume(LifecycleOwner owner) {
    }

    private final void ignorePause(LifecycleOwner owner) {
    }

    private final void ignoreStop(LifecycleOwner owner) {
    }

    private final void ignoreDestroy(LifecycleOwner owner) {
    }

    private final void ignoreEvent(LifecycleOwner owner) {
    }

    @Override
    public void prepare() {
    }

    @Override
    public Object awaitReady(SuspendFrame frame) {
        // A COROUTINE_SUSPENDED result is passed through so the caller suspends; any other result
        // becomes Unit.
        Object awaitStarted = UiHelpers6.awaitStarted((ObservableLifecycle) this.state, frame);
        return awaitStarted == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitStarted : Unit.INSTANCE;
    }

    @Override
    public void complete() {
        ((ObservableLifecycle) this.state).removeObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                break;
            default:
                if (isEnabled()) {
                    ((SessionHost) this.deferred).services.logger().getClass();
                }
                break;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        switch (this.kind) {
            // The Deferred is cancelled with no cause once the lifecycle is destroyed.
            case 0:
                ((Deferred) this.deferred).cancel(null);
                break;
            default:
                boolean enabled = isEnabled();
                SessionHost host = (SessionHost) this.deferred;
                if (enabled) {
                    host.services.logger().getClass();
                }
                // Disposal runs whether or not the flag is set.
                host.subscriptions.dispose();
                break;
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                break;
            default:
                if (!isEnabled()) {
                    ((SessionHost) this.deferred).services.logger().getClass();
                }
                break;
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                break;
            default:
                if (!isEnabled()) {
                    ((SessionHost) this.deferred).services.logger().getClass();
                }
                break;
        }
    }

    /**
     * Reads the Lazy built by the mode 1 constructor; the first call computes it.
     */
    public boolean isEnabled() {
        return (Boolean) ((Lazy) this.state).getValue();
    }

    @Override
    public void start() {
        ((ObservableLifecycle) this.state).addObserver(this);
    }

    /**
     * Mode 1: the flag is computed on first use from the host through ProviderLambda.
     */
    public LifecycleBridge(SessionHost host) {
        this.kind = 1;
        this.deferred = host;
        ProviderLambda providerLambda = new ProviderLambda(20, host);
        this.state = LazyKt.lazy(providerLambda);
    }
}
