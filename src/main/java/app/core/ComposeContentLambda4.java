/*
 * A composable content lambda over a BoxScope with two variants chosen by kind. Kind 0 fills the
 * whole box with a Container whose content is a ComposeContentLambda3 of kind 29, built from the
 * box scope, screen state and callback. Any other kind remembers three Function0 actions built
 * from the callback, the third also from the screen state. It then renders SnackbarContent with
 * the screen's title and content, those actions and a kind-0 instance of this class as its slot.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposeContentLambda4 extends Lambda implements Function3 {

    public final int kind;

    public final ScreenState screenState;

    public final Function1 callback;

    public ComposeContentLambda4(ScreenState screenState, Function1 function1, int i) {
        super(3);
        this.kind = i;
        this.screenState = screenState;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Function1 function1 = this.callback;
        ScreenState screenState = this.screenState;
        switch (i) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // fillMaxSize with fraction 1.0 takes all of the incoming constraints. The inner
                // content goes through rememberLambda under a fixed key together with the current
                // composer.
                AnimatorUtils.Container(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, null, null, null, false, null, null, null, ComposableLambdas.rememberLambda(-180699944, new ComposeContentLambda3(boxScope, screenState, function1, 29), composer), composer, 0, 48, 2046);
                return Unit.INSTANCE;
            default:
                BoxScope eventProcessor = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                ScreenTitle screenTitle = screenState.screenTitle;
                // All three remembered actions sit in one replace group, so their slot positions
                // stay fixed across recompositions. Each one is rebuilt only when its inputs
                // change or its slot is still empty.
                composer2.startReplaceGroup(5004770);
                boolean changed = composer2.changed(function1);
                Object rememberedValue = composer2.rememberedValue();
                // getEmpty marks a slot that was never written, so the first composition always
                // creates the kind-15 dispatcher.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActionDispatcher5(function1, 15);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                // BitUtils.changed plays the same role here as composer.changed above: a true
                // result makes a fresh kind-16 dispatcher replace the remembered one.
                boolean changed2 = BitUtils.changed(5004770, composer2, function1, false);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new ActionDispatcher5(function1, 16);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                // The bitwise | makes both checks run every time, so changedInstance is never
                // skipped. A change to either the callback or the screen state rebuilds the third
                // action.
                boolean changed3 = BitUtils.changed(-1633490746, composer2, function1, false) | composer2.changedInstance(screenState);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new ActionRunner6(13, function1, screenState);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                Function0 function03 = (Function0) rememberedValue3;
                composer2.endReplaceGroup();
                ComposableLambda content = ComposableLambdas.rememberLambda(-1180140689, new ComposeContentLambda4(screenState, function1, 0), composer2);
                UiHelpers7.SnackbarContent(screenTitle, screenState.screenContent, function0, function02, function03, null, content, composer2, 1572864);
                return Unit.INSTANCE;
        }
    }
}
