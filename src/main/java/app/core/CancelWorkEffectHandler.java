package app.core;

import kotlin.Unit;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

import java.util.UUID;

public final class CancelWorkEffectHandler implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
    public final TaggedWrapper2 repository;

    public CancelWorkEffectHandler(TaggedWrapper2 taggedWrapper) {
        this.repository = taggedWrapper;
    }

    /**
     * The effect must be a CancelWorkEffect or the cast throws. Cancels the work with its workId,
     * then returns Unit.INSTANCE right after scheduling.
     */
    @Override
    public final Object a(Object effect, lbc streamCollector, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        CancelWorkEffect cancelWork = (CancelWorkEffect) effect;
        TaggedWrapper2 account = this.repository;
        UUID workId = cancelWork.workId;
        c7f workManager = c7f.V(((ContextHolder) ((PodcastClipsRepository) account.payload).config.source).component.context);
        d77.T(workManager.t.m, "CancelWorkById", (b60) workManager.v.b, new k(18, workManager, workId));
        return Unit.INSTANCE;
    }
}
