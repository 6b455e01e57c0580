/*
 * Answers each AcceptEffect by pushing the single AcceptedEvent into the owning
 * CommentsEffectHandler's listener and returning Unit at once, without suspending or using the
 * consumer.
 */
package app.core;

import kotlin.Unit;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

import app.core.lbc;

public final class AcceptUnitEffectHandler implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
    public final CommentsEffectHandler owner;

    public AcceptUnitEffectHandler(CommentsEffectHandler commentsEffectHandler) {
        this.owner = commentsEffectHandler;
    }

    @Override
    public final Object a(Object obj, lbc consumer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        // Any effect that is not an AcceptEffect fails this cast with a ClassCastException.
        AcceptEffect request = (AcceptEffect) obj;
        ((EventRelay) this.owner.listener).accept(AcceptedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
