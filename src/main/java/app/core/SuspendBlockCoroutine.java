/*
 * A coroutine step machine that runs block once. On the first resume it calls block with itself as
 * the continuation; on the second it returns the delivered result; any later resume throws
 * IllegalStateException.
 */
package app.core;
import kotlin.ResultKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public final class SuspendBlockCoroutine extends InterceptedContinuation {

    public int state;
    public final EventHandlerTask block;

    public SuspendBlockCoroutine(Continuation completion, CoroutineContext context, EventHandlerTask block) {
        super(completion, context);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0: {
                // state moves forward before throwOnFailure, so a failed result still uses up this
                // step.
                state = 1;
                ResultKt.throwOnFailure(result);
                FunctionTypes.ensureFunctionArity(1, block);
                return block.invoke(this);
            }
            case 1: {
                state = 2;
                ResultKt.throwOnFailure(result);
                return result;
            }
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
