/*
 * Runs a two-argument suspend block once as a restricted continuation, passing the stored receiver
 * and this continuation. The label drives a two-step state machine.
 */
package app.core;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class SuspendStepCoroutine extends RestrictedContinuation {
    public int label;
     
    public final InterceptedContinuation receiver;
    public final Function2 block;
    
    public SuspendStepCoroutine(InterceptedContinuation completion, InterceptedContinuation receiver, Function2 extFunction0) {
        super(completion);
        this.block = extFunction0;
        this.receiver = receiver;
    }

    
    public final Object invokeSuspend(Object obj) {
        int intValue = this.label;
        // Label 1 means the block suspended and is now being resumed: the label moves to 2 and the
        // resumed value, or its failure, becomes the result.
        if (intValue != 0) {
            if (intValue == 1) {
                this.label = 2;
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            // Any label other than 0 or 1 means the result was already delivered, so a further
            // resume is rejected.
            throw new IllegalStateException("This coroutine had already completed");
        }
        // The label is advanced before invoking the block, so that a resume after suspension takes
        // the label-1 path instead of running the block again.
        this.label = 1;
        ResultKt.throwOnFailure(obj);
        Function2 block = this.block;
        IconCache.ensureFunctionArity(2, block);
        // The block gets this object as its continuation; if it suspends, its return value is the
        // suspension marker and completion arrives later through invokeSuspend.
        return block.invoke(this.receiver, this);
    }
}
