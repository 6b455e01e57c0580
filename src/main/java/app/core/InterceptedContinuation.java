package app.core;

import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class InterceptedContinuation extends BaseContinuation {
    private final CoroutineContext _context;
    /**
     * Null until the first intercepted() call; EmptyContinuation after release.
     */
    private transient Continuation<Object> intercepted;

    public InterceptedContinuation(Continuation<Object> continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        return this._context;
    }

    /**
     * Computed once and cached. With a Dispatch element in the context, this is wrapped in a
     * DispatchedContinuation; otherwise this is returned.
     */
    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            ContextElement contextElement = (ContextElement) getContext().get(Dispatch.Key);
            Continuation created;
            if (contextElement != null) {
                Sink sink = (Sink) contextElement;
                created = new DispatchedContinuation(sink, this);
            } else {
                created = this;
            }
            this.intercepted = created;
            return created;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Only a wrapper needs releasing; the cast holds because intercepted() creates no other
        // type.
        if (continuation != null && continuation != this) {
            ContextElement contextElement = (ContextElement) getContext().get(Dispatch.Key);
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater updater;
            // Wait while the continuation is still claimed for reuse.
            do {
                updater = DispatchedContinuation.STATE_UPDATER;
            } while (updater.get(dispatchedContinuation) == CommentsUtils.REUSABLE_CLAIMED_SYMBOL);
            // State is read again after the wait, and a CancelHandler found there is released.
            Object obj = updater.get(dispatchedContinuation);
            CancelHandler bb = null;
            if (obj instanceof CancelHandler) {
                bb = (CancelHandler) obj;
            }
            if (bb != null) {
                bb.release();
            }
        }
        // Set even when nothing was released, so a later intercepted() returns EmptyContinuation
        // instead of wrapping again.
        this.intercepted = EmptyContinuation.INSTANCE;
    }

    public InterceptedContinuation(Continuation<Object> continuation) {
        // The context comes from the completion; a null completion gives a null context.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
