/*
 * Suspension state for channel.resolve: resuming stores the result, sets the sign bit of state,
 * and calls resolve again with this continuation.
 */
package app.core;

public final class SuspendRunner extends InterceptedContinuation {

    public final MiscHelper channel;

    public String key;

    public Object result;

    public int state;

    public SuspendRunner(MiscHelper channel, InterceptedContinuation continuation) {
        super(continuation);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return channel.resolve(null, null, this);
    }
}
