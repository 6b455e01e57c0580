/*
 * Coroutine body that reads the sort order held by a SubscriptionState and, when one is set, hands
 * a SortRequest wrapping it to the onEmit callback. Each invoke goes through create to build a
 * fresh instance bound to the given continuation and runs it at once. The body never suspends and
 * completes with Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContentEmitterLambda extends SuspendLambda implements Function2 {
    public final Function1 onEmit;
    public final SubscriptionState source;

    public ContentEmitterLambda(SubscriptionState source, Function1 onEmit, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.onEmit = onEmit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContentEmitterLambda(this.source, this.onEmit, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContentEmitterLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedFunctions.throwIfError(result);
        // Read once per run, so the request carries the order present when the body executes.
        SortOrder sortOrder = this.source.sortOrder;
        if (sortOrder != null) {
            this.onEmit.invoke(new SortRequest(sortOrder));
        }
        return Unit.INSTANCE;
    }
}
