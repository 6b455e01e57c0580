/*
 * An effect handler that answers every effect it receives by refreshing the source of its host's
 * current route.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

public final class NavigationEffectHandler implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {

    public final ActionEffectHandler host;

    public NavigationEffectHandler(ActionEffectHandler host) {
        this.host = host;
    }

    /**
     * The effect and the error channel are ignored; it always returns Unit, and currentRoute must
     * be a ShowState or the cast fails.
     */
    public final Object a(Object obj, SendChannel errorTransformer, InterceptedContinuation interceptedContinuation) {
        ((ShowState) this.host.currentRoute).source.refresh();
        return Unit.INSTANCE;
    }
}
