/*
 * A two-argument lambda that repeats a call to Strings.renderItem with an index, modifier, event
 * callback and flag values captured at construction. It takes only the Composer from its caller.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParameterizedLambda extends Lambda implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final Function1 onEvent;
    public final int changedBits;
    public final int defaultBits;

    public ParameterizedLambda(int index, Modifier modifier, Function1 function1, int i, int i2) {
        super(2);
        this.index = index;
        this.modifier = modifier;
        this.onEvent = function1;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument is unboxed but its value is not used. Bit 0 is set on the captured
        // changed flags before they pass through updateChangedFlags, while the default flags are
        // passed unchanged.
        Strings.renderItem(this.index, this.modifier, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
