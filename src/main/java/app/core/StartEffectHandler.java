/*
 * Mobius effect handler that, for each effect, starts the config of the owner's current route and
 * returns Unit without sending anything on the channel. The current route must be a ShowState, or
 * the cast throws.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

public final class StartEffectHandler implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
    public final ActionEffectHandler owner;

    public StartEffectHandler(ActionEffectHandler actionEffectHandler) {
        this.owner = actionEffectHandler;
    }

    @Override
    public final Object a(Object object, SendChannel errorTransformer, InterceptedContinuation interceptedContinuation) {
        ((ShowState)this.owner.currentRoute).config.start();
        return Unit.INSTANCE;
    }
}
