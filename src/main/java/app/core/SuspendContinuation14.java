/*
 * Continuation frame for SuspendOperation.run. invokeSuspend stores the resumed result, sets the
 * top bit of resultFlags, and calls run again with null arguments and this frame.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public final class SuspendContinuation14 extends InterceptedContinuation {
    public SendChannel state;
    public Object result;
    public int resultFlags;
    public final SuspendOperation owner;

    public SuspendContinuation14(SuspendOperation owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        return this.owner.run(null, null, this);
    }
}
