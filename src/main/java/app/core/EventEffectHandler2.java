/*
 * Mobius coroutine effect handler that turns a TokenEffect into a TokenFlag with the same token
 * and flag and passes it to the sink's listener. It returns Unit without suspending.
 */
package app.core;
import kotlin.Unit;

import kotlinx.coroutines.channels.SendChannel;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

public final class EventEffectHandler2 implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler
{
    public final CommentsEffectHandler sink;

    public EventEffectHandler2(final CommentsEffectHandler sink) {
        this.sink = sink;
    }

    @Override
    public final Object a(final Object o, final SendChannel errorTransformer, final InterceptedContinuation interceptedContinuation) {
        // Any other effect type throws ClassCastException here.
        final TokenEffect effect = (TokenEffect)o;
        final CommentsEffectHandler sink = this.sink;
        final TokenFlag tokenFlag = new TokenFlag(effect.token, effect.flag);
        ((EventRelay)sink.listener).accept(tokenFlag);
        return Unit.INSTANCE;
    }
}
