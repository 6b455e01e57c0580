/*
 * One-argument callback whose behaviour depends on kind. Kind 0 takes a Uri: a non-null one is
 * stored in the first state and the second state is set to true, while null sends NoValue to the
 * callback. Kind 1 combines a PickRequest with the font family and weight held in the two states.
 * Any other kind stores a new font family, then reports it together with the current weight.
 */
package app.core;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.net.Uri;

public final class UriCallback extends Lambda implements Function1 {
    public final int kind;
    public final Function1 $callback;
    public final MutableState $stateOne;
    public final MutableState $stateTwo;

    public UriCallback(Function1 oneArgFunction, MutableState enabledState, MutableState enabledState2, int i) {
        super(1);
        this.kind = i;
        this.$callback = oneArgFunction;
        this.$stateOne = enabledState;
        this.$stateTwo = enabledState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                // Both states change only for a non-null Uri; on null they keep their old values.
                if (uri != null) {
                    this.$stateOne.setValue(uri);
                    this.$stateTwo.setValue(Boolean.TRUE);
                } else {
                    this.$callback.invoke(NoValue.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                this.$callback.invoke(new ComposedState((PickRequest) obj, (FontFamilyChoice) this.$stateOne.getValue(), (FontWeightChoice) this.$stateTwo.getValue()));
                return Unit.INSTANCE;
            default:
                FontFamilyChoice fontFamilyChoice = (FontFamilyChoice) obj;
                this.$stateOne.setValue(fontFamilyChoice);
                // The family is read back from the state just written, so the result carries the
                // new choice alongside the unchanged weight.
                this.$callback.invoke(new FontResult((FontFamilyChoice) this.$stateOne.getValue(), (FontWeightChoice) this.$stateTwo.getValue()));
                return Unit.INSTANCE;
        }
    }
}
