/*
 * Effect handler that passes an EventMessage's payload to the presenter's logger, cast to
 * Analytics, for tracking, and then returns Unit without sending anything on the channel. Any
 * throwable raised while tracking is caught and handed to EventPresenter.logError, so it does not
 * propagate out of the handler.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

public final class EventEffectHandler implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
    public final EventPresenter host;

    public EventEffectHandler(EventPresenter eventPresenter) {
        this.host = eventPresenter;
    }

    @Override
    public final Object a(Object obj, SendChannel errorTransformer, InterceptedContinuation interceptedContinuation) {
        // The cast assumes only EventMessage effects are routed here; any other type throws
        // ClassCastException before the try block.
        EventMessage eventMessage = (EventMessage) obj;
        EventPresenter eventPresenter = this.host;
        try {
            ((Analytics) eventPresenter.logger).track(eventMessage.payload);
        } catch (Throwable throwable) {
            EventPresenter.logError(throwable);
        }
        return Unit.INSTANCE;
    }
}
