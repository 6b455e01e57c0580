/*
 * Suspend lambda that logs a page view for CreatorTab.ANALYTICS_AUDIENCE through the logger held
 * by the view's audienceStore. create builds a fresh instance bound to the same view for each run.
 * invoke runs that instance's body at once and returns Unit; the body never suspends.
 */
package app.core;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class AudienceSignalCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final AudienceComposeView repository;

    public AudienceSignalCoroutine(final AudienceComposeView repository, final Continuation continuation) {
        // Arity 2 matches the scope and continuation taken by invoke.
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new AudienceSignalCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final AudienceSignalCoroutine audienceSignalCoroutine = (AudienceSignalCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit instance = Unit.INSTANCE;
        audienceSignalCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the resumed result is a failure, before anything is logged.
        ResultKt.throwOnFailure(o);
        ((PageViewLogger)this.repository.audienceStore.logger).logPageView(CreatorTab.ANALYTICS_AUDIENCE);
        return Unit.INSTANCE;
    }
}
