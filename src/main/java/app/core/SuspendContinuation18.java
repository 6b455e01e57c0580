/*
 * On each resume, stores obj in result and sets label's sign bit while keeping its lower bits,
 * then re-enters owner.handle with null arguments and this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
public final class SuspendContinuation18 extends InterceptedContinuation {
    public final EffectHandler owner;
    public Object result;
    public Effect cursor;
    public int label;
    public SuspendContinuation18(final EffectHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
