/*
 * Handles a tracking effect inside a Mobius coroutine effect loop by passing the effect's event to
 * the tracker of the owning comments handler. It sends nothing on the channel and returns Unit
 * straight away.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

public final class EffectHandlerAdapter2 implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {

  public final CommentsEffectHandler owner;

  public EffectHandlerAdapter2(CommentsEffectHandler owner) {
    this.owner = owner;
  }

  @Override
  public final Object a(Object effect, SendChannel sender, Continuation continuation) {
    TrackEffect trackEffect = (TrackEffect) effect;
    CommentsEffectHandler owner = this.owner;
    TrackEvent event = trackEffect.event;
    ((Analytics) owner.tracker).track(event);
    return Unit.INSTANCE;
  }
}
