/*
 * Zero-argument click handler that sends one fixed value to callback, chosen by kind. Most kinds
 * pass an object singleton such as ClipMenuClosed or SheetClosed. Kinds 1 and 2 pass PAUSED and
 * PLAYING, kind 5 passes Boolean.FALSE, kind 21 passes a StatsMetric constant, and kind 10
 * resolves a shared player request and then passes it. Several kinds send the same value, so the
 * callback cannot tell which of those kinds fired.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetClickLambda extends Lambda implements Function0 {
    /**
     * Set at construction. Values 0 to 28 have their own branch, and every other value, negatives
     * included, reaches the default.
     */
    public final int kind;
    /**
     * Receives the chosen value; its return value is dropped.
     */
    public final Function1 callback;

    public SheetClickLambda(Function1 callback, int kind) {
        super(0);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Every branch invokes callback exactly once, ignores its return value and returns Unit.INSTANCE.
        switch (this.kind) {
            case 0: {
                ClipMenuClosed value = ClipMenuClosed.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            // Kinds 1 and 2 differ only in the PlaybackState they send: PAUSED here and PLAYING in
            // kind 2.
            case 1: {
                PlaybackState state = PlaybackState.PAUSED;
                callback.invoke(state);
                return Unit.INSTANCE;
            }
            case 2: {
                PlaybackState state = PlaybackState.PLAYING;
                callback.invoke(state);
                return Unit.INSTANCE;
            }
            case 3: {
                DetailsOpened value = DetailsOpened.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 4: {
                DetailsClosed value = DetailsClosed.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 5: {
                // Sends a boxed Boolean, so the callback must accept Boolean as well as the event
                // objects the other kinds send.
                Boolean flag = Boolean.FALSE;
                callback.invoke(flag);
                return Unit.INSTANCE;
            }
            // Kinds 6 through 9 all send the same ReactionsCleared singleton.
            case 6: {
                ReactionsCleared value = ReactionsCleared.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 7: {
                ReactionsCleared value = ReactionsCleared.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 8: {
                ReactionsCleared value = ReactionsCleared.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 9: {
                ReactionsCleared value = ReactionsCleared.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 10: {
                // The request is changed in place, so any other holder of PlayerRequests.DEFAULT
                // also sees the new result.
                PlayerRequest event = PlayerRequests.DEFAULT;
                // The result is resolved before the callback runs, so the callback reads this
                // call's result, not one the shared request held from earlier.
                event.result = event.resolver.resolve(event.source, event.target, event.options);
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 11: {
                MenuConfirmed value = MenuConfirmed.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 12: {
                MenuCancelled value = MenuCancelled.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 13: {
                MenuDismissed value = MenuDismissed.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            // Sends the same value as kind 13.
            case 14: {
                MenuDismissed value = MenuDismissed.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 15: {
                NavigateBack value = NavigateBack.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 16: {
                EditRequested value = EditRequested.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 17: {
                DeleteRequested value = DeleteRequested.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 18: {
                DialogDismissed value = DialogDismissed.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            // Sends the same value as kind 18.
            case 19: {
                DialogDismissed value = DialogDismissed.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 20: {
                RetryRequested value = RetryRequested.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 21: {
                // Sends a StatsMetric constant instead of an event object.
                StatsMetric option = StatsMetric.SPOTIFY_PLAYS;
                callback.invoke(option);
                return Unit.INSTANCE;
            }
            case 22: {
                SheetClosed value = SheetClosed.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 23: {
                SheetConfirmed value = SheetConfirmed.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            // Sends the same value as kind 22.
            case 24: {
                SheetClosed value = SheetClosed.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 25: {
                SheetSkipped value = SheetSkipped.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 26: {
                ErrorRetried value = ErrorRetried.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 27: {
                ErrorDismissed value = ErrorDismissed.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 28: {
                SheetReturned value = SheetReturned.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            // Handles kind 29 and above and any negative kind.
            default: {
                DefaultSelection value = DefaultSelection.INSTANCE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
