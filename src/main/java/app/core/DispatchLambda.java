/*
 * Compose restart lambda that, when invoked with a Composer, calls one of three SearchIcons24Cache
 * functions chosen by the index fixed at construction. Each call gets the same stored state and
 * modifier, and invoke returns Unit.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class DispatchLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int index;
    public final ncc state;
    public final Modifier modifier;

    public DispatchLambda(ncc state, Modifier noModifier, int ignored, int index) {
        super(2);
        // The index is fixed per instance, so one class can serve all three targets.
        this.index = index;
        this.state = state;
        this.modifier = noModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer s = (Composer) obj;
        ((Number) obj2).intValue();
        // Index 0 calls n and index 1 calls o; every other value, negatives included, falls
        // through to p.
        switch (i) {
            case 0:
                // Each branch passes RecomposeScopeImplKt.updateChangedFlags(1) rather than the caller's int.
                int v = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchIcons24Cache.n(this.state, this.modifier, s, v);
                return Unit.INSTANCE;
            case 1:
                int v2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchIcons24Cache.o(this.state, this.modifier, s, v2);
                return Unit.INSTANCE;
            default:
                int v3 = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchIcons24Cache.p(this.state, this.modifier, s, v3);
                return Unit.INSTANCE;
        }
    }
}
