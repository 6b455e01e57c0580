/*
 * Composable lambda that calls SliderKt.Slider with the value, callback, modifier, enabled flag,
 * context, action, state and config captured at construction. It uses the Composer it is invoked
 * with. The constructor's changed argument and invoke's second argument play no part in the call.
 */
package app.core;

import androidx.compose.material3.SliderKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScopeLambda extends Lambda implements Function2 {
    public final float threshold;
    public final Function1 onValue;
    public final Modifier store;
    public final boolean enabled;
    public final SliderContext context;
    public final SliderAction source;
    public final SliderState state;
    public final SliderConfig config;

    public ScopeLambda(float threshold, Function1 onValue, Modifier store, boolean enabled, SliderContext context, SliderAction source, SliderState state, SliderConfig config, int changed) {
        super(2);
        this.threshold = threshold;
        this.onValue = onValue;
        this.store = store;
        this.enabled = enabled;
        this.context = context;
        this.source = source;
        this.state = state;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags for Slider come from the constant 1 through updateChangedFlags, so
        // every invocation passes the same flags.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
        SliderContext sliderContext = this.context;
        SliderAction sliderAction = this.source;
        SliderKt.Slider(this.threshold, this.onValue, this.store, this.enabled, sliderContext, sliderAction, this.state, this.config, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
