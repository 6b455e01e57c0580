/*
 * A no-argument callback that tries to move a ScrollTarget back when mode is 0, or forward for any
 * other mode. It first asks the target whether that move is possible, and only then launches a
 * coroutine task in the held scope. It returns a Boolean telling the caller whether a job was
 * started.
 */
package app.core;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HasPendingCheck extends Lambda implements Function0 {
    public final int mode;
    public final ScrollTarget flow;
    public final CoroutineScope scope;

    public HasPendingCheck(ScrollTarget target, CoroutineScope scope, int mode) {
        super(0);
        this.mode = mode;
        this.flow = target;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        boolean launched = false;
        switch (this.mode) {
            case 0: {
                ScrollTarget stateFlow = this.flow;
                // When canMoveBack is false, nothing is launched and false is returned.
                if (stateFlow.canMoveBack()) {
                    MoveBackTask checkCodeConditions = new MoveBackTask(stateFlow, null);
                    ComposeBridge.launchJob(this.scope, null, 0, checkCodeConditions, 3);
                    launched = true;
                }
                return launched;
            }
            default: {
                ScrollTarget stateFlow = this.flow;
                if (stateFlow.canMoveForward()) {
                    DelayedRetry emitCompositeError = new DelayedRetry(stateFlow, null);
                    ComposeBridge.launchJob(this.scope, null, 0, emitCompositeError, 3);
                    launched = true;
                }
                return launched;
            }
        }
    }
}
