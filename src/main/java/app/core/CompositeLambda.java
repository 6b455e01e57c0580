/*
 * Stores the full argument list of one SectionHeader call and replays it each time Compose invokes
 * this two-argument function with a Composer and an int, returning Unit.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

/**
 * Captures every argument of SectionHeader so that it can be invoked again with a new Composer.
 */
public final class CompositeLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final boolean enabled;
    public final tb3 style;
    public final String label;
    public final Modifier modifier;
    public final long firstValue;
    public final long secondValue;
    public final Function1 action;
    public final int flags;
    public final int extraFlags;

    public CompositeLambda(boolean z, tb3 style, String label, Modifier modifier, long firstValue, long secondValue, Function1 action, int flags, int extraFlags) {
        // Arity 2 matches invoke, which receives the Composer and an int.
        super(2);
        this.enabled = z;
        this.style = style;
        this.label = label;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.action = action;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer s = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.flags;
        // Sets the lowest bit of the stored flags before RecomposeScopeImplKt.updateChangedFlags,
        // which marks the replayed call as forced rather than skippable; for example stored flags
        // 6 become 7 before the update.
        int v = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        // Only the first flags word is updated, and extraFlags is passed through unchanged.
        AtomicReferenceHelper.SectionHeader(this.enabled, this.style, this.label, this.modifier, this.firstValue, this.secondValue, this.action, s, v, this.extraFlags);
        return Unit.INSTANCE;
    }
}
