/*
 * Captures the arguments of one Composables.combinedClickable call and, each time it is invoked
 * with a Composer, repeats that call with the same captured values.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda5 extends Lambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final Function0 $label;
    public final Function0 $modifier;
    public final int $modifier2;

    public final boolean $composer;
    public final Modifier $parentAlpha;
    public final ComposableLambda $format;
    public final int $resolvedAccentTone;
    public ComposableLambda5(int r1, int r2, Function0 r3, Function0 r4, int r5, boolean r6, Modifier r7, ComposableLambda r8, int r9) {
        super(2);
        this.$changed = r1;
        this.$changed1 = r2;
        this.$label = r3;
        this.$modifier = r4;
        this.$modifier2 = r5;
        this.$composer = r6;
        this.$parentAlpha = r7;
        this.$format = r8;
        this.$resolvedAccentTone = r9;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        Composer composer = (Composer) v1;
        ((Number) v2).intValue();
        int i = this.$resolvedAccentTone;
        // The stored flags held in $resolvedAccentTone get their lowest bit set and pass through
        // updateChangedFlags before reaching combinedClickable; the int given as the second
        // argument has no effect on them.
        Composables.combinedClickable(this.$changed, this.$changed1, this.$label, this.$modifier, this.$modifier2, this.$composer, this.$parentAlpha, this.$format, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
