/*
 * Four-argument composable lambda: content object, Function1, Composer and changed flags. Unless
 * composition may skip, it shows SelectionHost with a remembered EpisodeScreenLambda built from
 * the captured state and both call arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function4;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

public final class ScreenContentLambda extends Lambda implements Function4 {
    public final SelectionState2 navigator;
    public final InputState inputState;
    public final ThemeProvider theme;
    public final Context context;
    public final ComposableLambdaImpl callbacks;

    public ScreenContentLambda(SelectionState2 selectionState2, InputState inputState, ThemeProvider themeProvider, Context context, ComposableLambdaImpl composableLambda2) {
        super(4);
        this.navigator = selectionState2;
        this.inputState = inputState;
        this.theme = themeProvider;
        this.context = context;
        this.callbacks = composableLambda2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        Function1 function1 = (Function1) object2;
        Composer composer2 = (Composer) object3;
        int n7 = ((Number) object4).intValue();
        int n4;
        // When the caller gave no change information for the first argument, the composer decides:
        // 4 if it changed, 2 if not. Bit 8 picks an instance check over an equality check.
        if ((n7 & 6) == 0) {
            n4 = (((n7 & 8) == 0 ? composer2.changed(object) : composer2.changedInstance(object)) ? 4 : 2) | n7;
        } else {
            n4 = n7;
        }
        // The same is done for function1 (32 if changed, 16 if not); the group is skipped only
        // when the masked flags show no change and the composer allows skipping.
        if ((((n7 & 48) == 0 ? n4 | (composer2.changedInstance(function1) ? 32 : 16) : n4) & 147) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Context context = this.context;
            ComposableLambdaImpl callbacks = this.callbacks;
            InputState inputState = this.inputState;
            ThemeProvider theme = this.theme;
            SelectionState2 selectionState2 = this.navigator;
            SelectionHost.show(selectionState2, ComposableLambdas.rememberMemoized(-1371843186,
                    new EpisodeScreenLambda(inputState, theme, selectionState2, context, callbacks, object, function1),
                    composer2), composer2, 0x30);
        }
        return Unit.INSTANCE;
    }
}
