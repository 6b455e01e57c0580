/*
 * Continuation for PayloadEffectHandler.handle: on resumption it stores the result, flags its
 * label and re-enters handle with null arguments and itself. handle then continues from the saved
 * label, with state keeping a SendChannel across suspensions.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public final class SuspendContinuation24 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SendChannel state;
    public Object result;
    public int label;
    public final PayloadEffectHandler owner;

    public SuspendContinuation24(PayloadEffectHandler payloadEffectHandler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = payloadEffectHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit tells the handler that it is resuming a suspended call
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
