/*
 * Adapts CommentsEffectHandler to the coroutine subtype effect-handler builder. Every effect it
 * receives passes HandledEvent to the handler's listener, and the call returns Unit at once
 * without suspending.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

public final class EffectHandlerAdapter implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
   public final CommentsEffectHandler handler;

   public EffectHandlerAdapter(CommentsEffectHandler handler) {
      this.handler = handler;
   }

   @Override
   public final Object a(Object request, SendChannel effect, InterceptedContinuation continuation) {
      // The cast throws ClassCastException if anything other than a CommentsEffect is routed here.
      CommentsEffect wrapped = (CommentsEffect)request;
      HandledEvent event = HandledEvent.INSTANCE;
      ((EventRelay)this.handler.listener).accept(event);
      return Unit.INSTANCE;
   }
}
