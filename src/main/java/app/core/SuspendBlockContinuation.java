/*
 * Runs a one-argument suspend block as a two-step state machine: the first resume invokes the
 * block with this continuation, the second returns the result it was resumed with, and any further
 * resume throws.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

public final class SuspendBlockContinuation extends RestrictedContinuation {
    public int step;
    public final EventHandlerTask block;

    public SuspendBlockContinuation(Continuation completion, EventHandlerTask block) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.step;
        if (i == 0) {
            // step advances before the call, so if the block suspends, the later resume takes the
            // step-1 branch.
            this.step = 1;
            // A failed result rethrows here, before the block runs.
            ResultKt.throwOnFailure(obj);
            Function1 block = this.block;
            FunctionCasts.checkFunctionArity(1, block);
            return block.invoke(this);
        } else if (i != 1) {
            throw new IllegalStateException("This coroutine had already completed");
        } else {
            this.step = 2;
            ResultKt.throwOnFailure(obj);
            return obj;
        }
    }
}
