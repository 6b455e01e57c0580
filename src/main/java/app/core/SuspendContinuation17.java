/*
 * Resumption state for a suspending call on SuspendTask, holding the last result, a state label
 * and a channel slot.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public final class SuspendContinuation17 extends InterceptedContinuation {
    public Object result;
    public final SuspendTask owner;
    public int label;
    public SendChannel collector;

    public SuspendContinuation17(SuspendTask owner, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label so the resumed call knows it is continuing.
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with null for both ordinary arguments and passes this object, which
        // now carries the result and the flagged label.
        return this.owner.execute(null, null, this);
    }
}
