/*
 * Implements five small suspend bodies in one class, chosen by variant. invoke creates a new
 * instance with the same variant, runs its invokeSuspend at once with Unit, and returns Unit, or
 * Boolean.FALSE for variant 3. Variants 4 and above fall to the default branch, which creates
 * variant 4. Each invokeSuspend first hands the incoming result to ResultUtils.throwOnFailure.
 */
package app.core;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import com.spotify.s4p.episodesrepository.model.Episode;
import com.spotify.s4p.episodesrepository.model.EpisodeFileStatusResponse;

public final class EventSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in both invoke and invokeSuspend. Values other than 0 to 3 take the
     * default branch.
     */
    public final int variant;

    public EventSuspendLambda(int i, SuspendContinuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        SuspendContinuation completion = (SuspendContinuation) continuation;
        switch (this.variant) {
            case 0: {
                EventSuspendLambda lambda = new EventSuspendLambda(3, completion, 0);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) value).floatValue();
                EventSuspendLambda lambda = new EventSuspendLambda(3, completion, 1);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                EventSuspendLambda lambda = new EventSuspendLambda(3, completion, 2);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number) scope).intValue();
                new EventSuspendLambda(3, completion, 3).invokeSuspend(Unit.INSTANCE);
                // Variant 3 answers Boolean.FALSE from both invoke and invokeSuspend, where the
                // other variants answer Unit.
                return Boolean.FALSE;
            }
            default: {
                EventSuspendLambda lambda = new EventSuspendLambda(3, completion, 4);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                // Builds an EpisodeFileStatusResponse whose Episode has the failed media status,
                // and the branch still returns Unit.
                new EpisodeFileStatusResponse(new Episode(MediaStatus.EPISODE_SOURCE_MEDIA_STATUS_FAILED, 0.0, null, null, null, 30, null), null, 2, null);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultUtils.throwOnFailure(result);
                return Boolean.FALSE;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
    }
}
