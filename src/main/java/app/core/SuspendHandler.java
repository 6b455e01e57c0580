/*
 * Continuation-like contract for finishing a suspended call by resuming, cancelling, or completing
 * with a cancellation callback.
 */
package app.core;

import kotlin.jvm.functions.Function3;

public interface SuspendHandler extends Resumable {
    boolean cancel(Throwable th);

    void completeWith(Object obj, Function3 onCancellation);

    void resume(Object obj);

    ResumeToken tryComplete(Object obj, Function3 onCancellation);
}
