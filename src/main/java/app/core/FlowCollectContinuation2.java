/*
 * Carries the state of handler.handle across a suspension. invokeSuspend stores the resumed value,
 * sets the top bit of label and calls handle again with null arguments and this object, leaving
 * these fields as the only state passed back in.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public final class FlowCollectContinuation2 extends InterceptedContinuation {
    public SendChannel collector;
    public Object result;
    public int label;
    public final DelegatingEffectHandler3 handler;

    public FlowCollectContinuation2(DelegatingEffectHandler3 thisRef, InterceptedContinuation completion) {
        super(completion);
        handler = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, null, this);
    }
}
