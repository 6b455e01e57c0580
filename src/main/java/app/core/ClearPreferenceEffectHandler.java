/*
 * Mobius coroutine effect handler that, for each ClearPreferenceEffect, writes false under
 * ReviewInfoPreferences.FLAG_KEY in the review-info preference store.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

public final class ClearPreferenceEffectHandler implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
    public final CommentsEffectHandler host;

    public ClearPreferenceEffectHandler(CommentsEffectHandler host) {
        this.host = host;
    }

    @Override
    public final Object a(Object action, SendChannel event, Continuation event2) {
        ClearPreferenceEffect effect = (ClearPreferenceEffect) action;
        // The host's repository must be a CommentsRepositoryImpl, otherwise this cast throws
        // ClassCastException.
        ReviewInfoPreferences reviewInfo = ((CommentsRepositoryImpl) this.host.repository).config.reviewInfo;
        BaseWriter writer = reviewInfo.store.preferences().edit();
        writer.putBooleanPref(ReviewInfoPreferences.FLAG_KEY, false);
        // No event is sent on the channel; the handler returns Unit once apply has been called.
        writer.apply();
        return Unit.INSTANCE;
    }
}
