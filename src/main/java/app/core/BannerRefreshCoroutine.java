/*
 * Two-argument coroutine body that calls refresh on the held EpisodeRepository once and completes
 * with Unit. create and invoke build a fresh instance per run, so each run has its own
 * continuation.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BannerRefreshCoroutine extends SuspendLambda implements Function2 {
    public final EpisodeRepository repository;

    public BannerRefreshCoroutine(EpisodeRepository episodeRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = episodeRepository;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Copies only the repository reference, so every new body refreshes the same repository.
        return new BannerRefreshCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // invoke ignores invokeSuspend's return value and always hands back Unit.
        BannerRefreshCoroutine coroutine = (BannerRefreshCoroutine) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // If the coroutine is resumed with a failure result, this rethrows it, and refresh is not
        // called.
        ResultKt.throwOnFailure(object);
        this.repository.refresh();
        return Unit.INSTANCE;
    }
}
