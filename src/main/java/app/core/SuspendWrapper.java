/*
 * The continuation for a suspending process call on the owner. It stores the resumed result and
 * re-enters process with itself so the call can continue.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public final class SuspendWrapper extends InterceptedContinuation {
    public Object result;
    public final RequestEffectHandler owner;
    public int label;
    public SendChannel state;

    public SuspendWrapper(RequestEffectHandler owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption, so process continues from its
        // saved point rather than starting over.
        this.label |= 0x80000000;
        return this.owner.process(null, null, this);
    }
}
