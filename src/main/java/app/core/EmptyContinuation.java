/*
 * Two fixed continuations selected by caseIndex. COMPLETED (case 0) refuses any use: getContext
 * and resumeWith both throw IllegalStateException. UNIT (any other index) reports
 * EmptyCoroutineContext and accepts any result. toString returns the completion message for case 0
 * and Object's default text otherwise.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation COMPLETED = new EmptyContinuation(0);
    public static final EmptyContinuation UNIT = new EmptyContinuation(1);
    public final int caseIndex;

    public EmptyContinuation(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    private final void discard(Object obj) {
    }

    @Override
    public final CoroutineContext getContext() {
        switch (this.caseIndex) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        switch (this.caseIndex) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                // Success and failure results alike are dropped without being rethrown.
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.caseIndex) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
