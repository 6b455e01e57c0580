/*
 * Two-argument Compose lambda that renders either PrimaryContent or SecondaryContent with a stored
 * callback and modifier. The choice is fixed at construction: the constructor that takes the
 * callback first sets variant 0, and the one that takes the modifier first sets variant 1.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ProcessFlowLambda extends Lambda implements Function2 {
    public final int variant;
    public final Function1 source;
    public final Modifier options;

    public ProcessFlowLambda(Function1 source, Modifier options, int i) {
        super(2);
        this.variant = 0;
        this.source = source;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composerRef, Object changedFlags) {
        int variant = this.variant;
        Modifier modifier2 = this.options;
        Function1 callback = this.source;
        Composer composer = (Composer) composerRef;
        ((Number) changedFlags).intValue();
        // Variant 0 draws PrimaryContent, and any other value falls through to SecondaryContent
        // with the same composer, callback and modifier. Both pass updateChangedFlags(1) as the
        // changed mask for the child call.
        switch (variant) {
            case 0:
                PrimaryContent.render(RecomposeScopeImplKt.updateChangedFlags(1), composer, callback, modifier2);
                return Unit.INSTANCE;
            default:
                SecondaryContent.render(RecomposeScopeImplKt.updateChangedFlags(1), composer, callback, modifier2);
                return Unit.INSTANCE;
        }
    }

    public ProcessFlowLambda(Modifier modifier2, Function1 callback, int i) {
        super(2);
        this.variant = 1;
        this.options = modifier2;
        this.source = callback;
    }
}
