/*
 * Turns each CodeEvent effect into an IntValueHolder holding its code, and passes it to the
 * comments handler's listener.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

public final class SinkEffectHandler implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
    public final CommentsEffectHandler sink;

    public SinkEffectHandler(CommentsEffectHandler commentsEffectHandler) {
        this.sink = commentsEffectHandler;
    }

    /**
     * Completes without suspending, returning Unit after accept. obj must be a CodeEvent and the
     * listener an EventRelay, or a cast throws.
     */
    @Override
    public final Object a(Object obj, SendChannel errorTransformer, InterceptedContinuation interceptedContinuation) {
        ((EventRelay) this.sink.listener).accept(new IntValueHolder(((CodeEvent) obj).code));
        return Unit.INSTANCE;
    }
}
