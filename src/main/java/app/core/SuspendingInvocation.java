/*
 * Resumption object for a suspended call into ExecuteEffectHandler. invokeSuspend records the
 * delivered value in input, sets the sign bit of continuationState, and calls owner.a again with
 * null arguments and this object.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public final class SuspendingInvocation extends InterceptedContinuation {
    public Object input;
    public int continuationState;
    public SendChannel lastResult;
    public final ExecuteEffectHandler owner;

    public SuspendingInvocation(ExecuteEffectHandler producePresenter, InterceptedContinuation continuation) {
        super(continuation);
        owner = producePresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        continuationState |= Integer.MIN_VALUE;
        return owner.a(null, null, this);
    }
}
