/*
 * Resumption state for ProviderDelegate.invokeProvider. It stores the resumed result, sets the
 * sign bit of its state to mark a resumed continuation, and calls invokeProvider again with null
 * arguments and itself.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public final class ProviderContinuation extends InterceptedContinuation {
    public SendChannel transformer;
    public final ProviderDelegate owner;
    public Object result;
    public int resultState;

    public ProviderContinuation(ProviderDelegate provider, InterceptedContinuation completion) {
        super(completion);
        owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return owner.invokeProvider(null, null, this);
    }
}
