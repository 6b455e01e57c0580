/*
 * A coroutine body that, once started in a CoroutineScope, launches two child coroutines in that
 * scope: EpisodeInitBlock first, then EpisodeLoadBlock. Both get the same controller and config.
 * create copies those values into a new instance and keeps the scope in receiver. invoke runs
 * create and then starts the body with Unit.
 */
package app.core;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EpisodeLoadContinuation extends SuspendLambda implements Function2 {
    /**
     * Set by create to the scope the body runs in; invokeSuspend casts it back to CoroutineScope.
     */
    public Object receiver;
    public final VideoController videoController;
    public final EpisodeConfig episodeConfig;

    public EpisodeLoadContinuation(VideoController videoController, EpisodeConfig episodeConfig, Continuation continuation) {
        super(2, continuation);
        this.videoController = videoController;
        this.episodeConfig = episodeConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start, so a run never shares receiver with an earlier run.
        EpisodeLoadContinuation episodeLoadContinuation = new EpisodeLoadContinuation(this.videoController, this.episodeConfig, continuation);
        episodeLoadContinuation.receiver = obj;
        return episodeLoadContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EpisodeLoadContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the body was resumed with a failure result, before anything is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        // The first launch is not awaited, so both blocks run alongside each other in the scope.
        // The value returned is the result of the second launch call.
        CoroutineBuilders.launch$default(coroutineScope, null, 4, new EpisodeInitBlock(this.videoController, this.episodeConfig, null), 1);
        return CoroutineBuilders.launch$default(coroutineScope, null, 4, new EpisodeLoadBlock(this.videoController, this.episodeConfig, null), 1);
    }
}
