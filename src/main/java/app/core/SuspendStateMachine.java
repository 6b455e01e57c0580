/*
 * Carries the resumed state for UiHelpers4.awaitFloatResult. invokeSuspend records the value, sets
 * label's top bit, then re-enters that method with null, 0.0F and this same object. target is left
 * untouched here.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends InterceptedContinuation {
    public jjb target;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return UiHelpers4.awaitFloatResult(null, 0.0F, this);
    }
}
