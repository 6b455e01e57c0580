/*
 * Handles each DownloadEffect by passing all of its fields to start on the DownloadController held
 * in owner.target. It sends nothing to the events channel and returns Unit once start returns.
 */
package app.core;
import kotlin.Unit;

import kotlinx.coroutines.channels.SendChannel;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

public final class DownloadEffectHandler implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
    public final TaggedWrapper2 owner;

    public DownloadEffectHandler(TaggedWrapper2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object a(Object obj, SendChannel events, InterceptedContinuation continuation) {
        // This cast throws ClassCastException if the handler receives any other effect type.
        DownloadEffect effect = (DownloadEffect) obj;
        ((DownloadController) this.owner.target).start(effect.id, effect.kind, effect.origin, effect.options, effect.uri, effect.fileName, effect.metadata, effect.extras);
        return Unit.INSTANCE;
    }
}
