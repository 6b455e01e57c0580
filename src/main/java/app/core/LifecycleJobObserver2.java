/*
 * Starts a coroutine when startEvent arrives and keeps the running job in a shared JobHolder. The
 * job is launched in scope and runs a LifecycleJob built from collector and block. On stopEvent,
 * the stored job, if any, gets g(null) and the holder is cleared. On ON_DESTROY the stored
 * continuation is resumed with Unit.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleJobObserver2 implements ResultListener {

     public final SuspendLambda block;
     public final LifecycleEvent startEvent;
     public final LifecycleEvent stopEvent;
     public final JobHolder jobHolder;
     public final Continuation continuation;
     public final CoroutineScope scope;
     public final Collector collector;

    public LifecycleJobObserver2(LifecycleEvent lifecycleEvent, JobHolder jobHolder, CoroutineScope coroutineScope, LifecycleEvent lifecycleEvent2, Continuation continuation, Collector collector, Function2 composeLambda7) {
        super();
        this.startEvent = lifecycleEvent;
        this.jobHolder = jobHolder;
        this.scope = coroutineScope;
        this.stopEvent = lifecycleEvent2;
        this.continuation = continuation;
        this.collector = collector;
        // The Function2 is cast to SuspendLambda here, so any other kind of function fails at
        // construction.
        this.block = (SuspendLambda) composeLambda7;
    }

    @Override
    public final void onResult(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        JobHolder jobHolder = this.jobHolder;
        // A start event returns early and never reaches the ON_DESTROY check. If stopEvent is
        // ON_DESTROY, that one event both clears the job and resumes the continuation.
        if (event == this.startEvent) {
            jobHolder.job = ComposeBridge.launchJob(this.scope, null, 0, new LifecycleJob(this.collector, (Function2) this.block, null), 3);
            return;
        } else {
            if (event == this.stopEvent) {
                Deferred deferred = (Deferred) jobHolder.job;
                if (deferred != null) {
                    deferred.g(null);
                }
                jobHolder.job = null;
            }
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
