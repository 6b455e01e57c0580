/*
 * Handles cancellation for a cancellable continuation, with behaviour chosen by the kind given at
 * construction. Kind 0 reports itself cancellable and cancels the continuation with a cause
 * obtained from the parent job. If the continuation is reusable and its state has been claimed,
 * the cause is handed to that shared state instead. Any other kind is not cancellable, and its
 * cancellation callback resumes the continuation with Unit.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ContinuationCancelHandler extends CancelHandlerBase {
    public final int kind;
    public final CancellableContinuation continuation;

    public ContinuationCancelHandler(CancellableContinuation cancellableContinuation, int i) {
        this.kind = i;
        this.continuation = cancellableContinuation;
    }

    @Override
    public boolean isCancellable() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onCancelled(Throwable th) {
        switch (this.kind) {
            case 0:
                // The cause comes from the continuation given the parent job, so cancellation
                // reflects why the parent ended.
                ReferrerResultHandler parentJob = getParentJob();
                CancellableContinuation cancellableContinuation = this.continuation;
                Throwable cause = cancellableContinuation.getCancellationCause(parentJob);
                if (cancellableContinuation.isReusable()) {
                    ContinuationState continuationState = (ContinuationState) cancellableContinuation.delegate;
                    // Hand the cause to a claimed reusable continuation, or release the current state
                    while (true) {
                        AtomicReferenceFieldUpdater updater = ContinuationState.STATE_UPDATER;
                        Object obj2 = updater.get(continuationState);
                        Symbol symbol = CommentsUtils.REUSABLE_CLAIMED_SYMBOL;
                        // A claimed state takes the cause in place of the claim marker, and the
                        // handler returns without cancelling. A failed compare-and-set loops to
                        // read the state again.
                        if (Intrinsics.areEqual(obj2, symbol)) {
                            if (AudioUtils.compareAndSet(updater, continuationState, symbol, cause)) {
                                return;
                            }
                        } else {
                            // A throwable already stored means a cause was handed over earlier, so
                            // nothing more is done.
                            if (obj2 instanceof Throwable) {
                                return;
                            }
                            // Otherwise the state is cleared to null and a normal cancel follows;
                            // losing the race retries the loop.
                            if (AudioUtils.compareAndSet(updater, continuationState, obj2, null)) {
                                break;
                            }
                        }
                    }
                }
                cancellableContinuation.cancel(cause);
                // Only non-reusable continuations detach from their parent after cancelling.
                if (!cancellableContinuation.isReusable()) {
                    cancellableContinuation.detachChild();
                }
                return;
            default:
                this.continuation.resumeWith(Unit.INSTANCE);
                return;
        }
    }
}
