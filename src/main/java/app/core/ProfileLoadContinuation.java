/*
 * Coroutine state object for ProfileLoader.load. It keeps the resumed result, the state label and
 * a channel slot across suspensions.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public final class ProfileLoadContinuation extends InterceptedContinuation {
    public SendChannel outputState;
    public Object result;
    public int label;
    public final ProfileLoader owner;

    public ProfileLoadContinuation(ProfileLoader owner, InterceptedContinuation interceptor) {
        super(interceptor);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells load it is resuming, so it takes its state from this object;
        // that is why null arguments are passed.
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, null, this);
    }
}
