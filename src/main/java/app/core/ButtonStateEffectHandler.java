/*
 * Mobius coroutine effect handler that takes a ButtonState effect and clears one of two boolean
 * toggles in the repository config reached through the held CommentThreadEffectHandler. Which
 * toggle is cleared depends on the state's kind. Nothing is sent on the channel, and Unit is
 * returned.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

import kotlin.NoWhenBranchMatchedException;

public final class ButtonStateEffectHandler implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
    public final CommentThreadEffectHandler holder;

    public ButtonStateEffectHandler(CommentThreadEffectHandler commentThreadEffectHandler) {
        this.holder = commentThreadEffectHandler;
    }

    @Override
    public final Object a(Object obj, SendChannel errorTransformer, InterceptedContinuation interceptedContinuation) {
        ButtonState buttonState = (ButtonState) obj;
        CommentThreadEffectHandler commentThreadEffectHandler = this.holder;
        // Strings2.toIndex turns the kind into a branch index. Index 1 sets firstToggle to false
        // and 2 sets secondToggle to false. Any index other than 0, 1 or 2 throws
        // NoWhenBranchMatchedException.
        int ordinal = Strings2.toIndex(buttonState.kind);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                commentThreadEffectHandler.repository.config.secondToggle.set(Boolean.FALSE);
            } else {
                commentThreadEffectHandler.repository.config.firstToggle.set(Boolean.FALSE);
            }
        } else {
            // the first kind leaves both toggles unchanged
        }
        return Unit.INSTANCE;
    }
}
