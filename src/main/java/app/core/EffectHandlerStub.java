/*
 * Effect handler for StubEffect values. Method a casts the incoming effect to StubEffect, so any
 * other type fails with ClassCastException, and it never sends anything to the output channel.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

public final class EffectHandlerStub implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {

    public EffectHandlerStub() {}

    @Override
    public Object a(Object effect, SendChannel output, Continuation continuation) {
        StubEffect eff = (StubEffect) effect;
        // Every effect handled here ends in a NullPointerException.
        throw null;
    }

}
