/*
 * Coroutine body that calls refresh() on an episode repository.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EpisodeRefreshLambda extends SuspendLambda implements Function2 {
    public final EpisodeRepository resource;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public EpisodeRefreshLambda(EpisodeRepository episodeRepository, Continuation continuation) {
        super(2, continuation);
        this.resource = episodeRepository;
    }

    /**
     * Each run gets a fresh instance that shares the same repository.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpisodeRefreshLambda(this.resource, continuation);
    }

    /**
     * Runs the body at once with Unit and returns Unit, because invokeSuspend never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        EpisodeRefreshLambda lambda =
                (EpisodeRefreshLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, so refresh runs only on success.
        ResultKt.throwOnFailure(obj);
        this.resource.refresh();
        return Unit.INSTANCE;
    }
}
