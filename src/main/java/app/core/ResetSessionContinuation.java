/*
 * Coroutine body that closes the owner's current session, if there is one, and clears the
 * reference. invoke builds a fresh instance through create for each call and runs invokeSuspend
 * directly with Unit. The work therefore happens in the caller and never suspends.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetSessionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionOwner owner;

    public ResetSessionContinuation(SessionOwner sessionOwner, Continuation continuation) {
        super(2, continuation);
        this.owner = sessionOwner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSessionContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetSessionContinuation resetSessionContinuation = (ResetSessionContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetSessionContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the session is touched.
        ResultKt.throwOnFailure(obj);
        SessionOwner sessionOwner = this.owner;
        SessionHandle sessionHandle = sessionOwner.session;
        if (sessionHandle != null) {
            sessionHandle.close();
        }
        // Cleared even when there was no session, so the owner always ends with a null session.
        sessionOwner.session = null;
        return Unit.INSTANCE;
    }
}
