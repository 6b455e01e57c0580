package app.core;

import kotlin.Unit;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

import app.core.ee3;
import app.core.lbc;

public final class AcceptUnitEffectHandler implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
    public final CommentsEffectHandler owner;

    public AcceptUnitEffectHandler(CommentsEffectHandler commentsEffectHandler) {
        this.owner = commentsEffectHandler;
    }

    @Override
    public final Object a(Object obj, lbc consumer, ee3 continuation) {
        AcceptEffect request = (AcceptEffect) obj;
        ((EventRelay) this.owner.listener).accept(AcceptedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
