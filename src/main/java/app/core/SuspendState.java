/*
 * Holds the saved state of a suspended preloadLottieComposition call; invokeSuspend stores the
 * resumed value, sets the label's sign bit and re-enters that function with this state.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendState extends InterceptedContinuation {
    public String name;
    public Object result;
    public String tag;
    public Object context;
    public Object input;
    public int label;

    public SuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return UiHelpers4.preloadLottieComposition(null, null, null, null, null, null, this);
    }
}
