/*
 * Runs a blocking Function0 inside a coroutine and ties the call to the Job of the calling scope.
 * invoke builds a fresh instance with create, which stores the scope in L$0, and then runs
 * invokeSuspend at once. invokeSuspend registers a BlockingJobHandle through
 * PodcastUiHelpers.invokeOnJobCancel, checks the handle's state, runs the block and disposes the
 * handle afterwards. An InterruptedException from the block is rethrown as a
 * CancellationException, with the interrupt as its cause.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.CancellationException;

public final class BlockingCallCoroutine extends SuspendLambda implements Function2 {

    public Object L$0;
    public final Function0 $block;

    public BlockingCallCoroutine(Function0 block, Continuation continuation) {
        super(2, continuation);
        this.$block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope)this.L$0;
        CoroutineContext context = scope.getCoroutineContext();
        Function0 block = this.$block;

        try {
            // the block may throw InterruptedException without declaring it
            if (false) {
                throw (InterruptedException) null;
            }
            BlockingJobHandle handle = new BlockingJobHandle();
            handle.job = PodcastUiHelpers.invokeOnJobCancel(PodcastUiHelpers.requireJob(context), true, handle);

            // State 0 goes ahead only after a compare-and-set that leaves it at 0, and the loop
            // retries if the value changed in between. States 2 and 3 go ahead directly. Any other
            // state goes to throwInvalidState.
            while(true) {
                int state = BlockingJobHandle.stateUpdater.get(handle);
                if(state != 0) {
                    if(state != 2 && state != 3) {
                        BlockingJobHandle.throwInvalidState(state);
                        throw null;
                    }
                } else if(!BlockingJobHandle.stateUpdater.compareAndSet(handle, state, 0)) {
                    continue;
                }

                try {
                    return block.invoke();
                } finally {
                    // dispose runs whether the block returns or throws, so the registration made
                    // above is always released.
                    handle.dispose();
                }
            }
        } catch (InterruptedException e) {
            throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BlockingCallCoroutine coroutine = new BlockingCallCoroutine(this.$block, continuation);
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The block's result comes straight back from invokeSuspend as the return value.
        return ((BlockingCallCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
