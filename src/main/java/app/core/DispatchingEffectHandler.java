/*
 * Handles request2 effects by turning each one into a ForwardedEvent built from its first and
 * second fields and passing it to the dispatcher's listener. It returns Unit at once, without
 * suspending and without using the send channel.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

public final class DispatchingEffectHandler implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
    public final CommentsEffectHandler dispatcher;

    public DispatchingEffectHandler(CommentsEffectHandler commentsEffectHandler) {
        this.dispatcher = commentsEffectHandler;
    }

    @Override
    public final Object a(Object effect, SendChannel consumer, InterceptedContinuation continuation) {
        request2 effectCallBlock = (request2) effect;
        CommentsEffectHandler effectCallHandler = this.dispatcher;
        ForwardedEvent event = new ForwardedEvent(effectCallBlock.first, effectCallBlock.second);
        ((EventRelay) effectCallHandler.listener).accept(event);
        return Unit.INSTANCE;
    }
}
