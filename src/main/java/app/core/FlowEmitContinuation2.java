/*
 * Carries the state of handler.handle across a suspension. invokeSuspend stores the resumed value,
 * sets the top bit of label and calls handle again with null arguments and this object, leaving
 * these fields as the only state passed back in.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public final class FlowEmitContinuation2 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final SecondaryEffectHandler handler;
    public SendChannel collector;

    public FlowEmitContinuation2(SecondaryEffectHandler thisRef, InterceptedContinuation completion) {
        super(completion);
        this.handler = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return handler.handle(null, null, this);
    }
}
